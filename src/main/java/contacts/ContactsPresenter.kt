package contacts

import app.contacts.ContactsView
import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Support contacts: loads the operator's contact info and shows its first entry.
 */
class ContactsPresenter : BasePresenter<ContactsView>() {

    /** The view state moxy looks up by the presenter's name (ContactsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.contacts.ContactsBroadcaster()
    }

    @Inject
    lateinit var interactor: ContactInfoSource

    init {
        // Set before any load, from the session's contact info source.
        AppComponentHolder.get().thirdComponent.get().onEvent(this)
    }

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
