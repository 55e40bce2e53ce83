package app.faq3

import api.service.FaqApi
import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * One FAQ question with its HTML answer.
 */
class FaqDetailsPresenter : BasePresenter<FaqQuestionView>() {

    /** The view state moxy looks up by the presenter's name (FaqDetailsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.faq3.FaqQuestionViewDispatcher()
    }

    @Inject
    lateinit var api: FaqApi

    init {
        // Set before any load, from the FAQ screens' injector.
        AppComponentHolder.get().fifthComponent.get().onSecondEvent(this)
    }

    private val requests = CompositeDisposable()

    fun loadQuestionById(questionId: Int) {
        viewState.showProgress()
        requests.add(
            api.getFaqQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showQuestion(it) }, { viewState.onError(it) })
        )
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }
}
