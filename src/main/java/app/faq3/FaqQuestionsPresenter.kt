package app.faq3

import api.service.FaqApi
import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Questions of one FAQ category, paged by offset; a page past the end comes back empty.
 */
class FaqQuestionsPresenter : BasePresenter<FaqQuestionsListView>() {

    /** The view state moxy looks up by the presenter's name (FaqQuestionsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.faq3.FaqQuestionsViewDispatcher()
    }

    @Inject
    lateinit var api: FaqApi

    init {
        // Set before any load, from the FAQ screens' injector.
        AppComponentHolder.get().fifthComponent.get().onThirdEvent(this)
    }

    private val requests = CompositeDisposable()

    /** Offset of the next page to load. */
    private var offset = 0

    fun loadQuestions(categoryId: Int) {
        // Called again when the fragment's view comes back (from an answer): the view state
        // replays what is loaded, so loading it again would append it a second time.
        if (offset > 0) return
        loadPage(categoryId)
    }

    fun loadNextPage(categoryId: Int) = loadPage(categoryId)

    private fun loadPage(categoryId: Int) {
        viewState.showProgress()
        requests.add(
            api.getCategoryQuestions(categoryId, PAGE_SIZE, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ questions ->
                    offset += questions.size
                    viewState.showQuestions(questions)
                }, { viewState.onError(it) })
        )
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
