package contacts

import app.contacts.ContactsView
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Support contacts: loads the operator's contact info and shows its first entry.
 */
class ContactsPresenter : BasePresenter<ContactsView>() {

    @Inject
    lateinit var interactor: ContactInfoSource

    private val requests = CompositeDisposable()

    fun loadContactInfo() {
        requests.add(
            interactor.getContactInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    info.results.firstOrNull()?.let { viewState.showContact(it) }
                }, { viewState.onError(it) })
        )
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }
}
