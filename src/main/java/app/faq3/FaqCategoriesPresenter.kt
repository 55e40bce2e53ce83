package app.faq3

import api.service.FaqApi
import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * FAQ categories, paged by offset in pages of [PAGE_SIZE]; each page goes to the view, which
 * stops asking for more after a short page.
 */
class FaqCategoriesPresenter : BasePresenter<FaqCategoriesView>() {

    /** The view state moxy looks up by the presenter's name (FaqCategoriesPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.faq3.FaqCategoriesViewDispatcher()
    }

    @Inject
    lateinit var api: FaqApi

    init {
        // Set before any load, from the FAQ screens' injector.
        AppComponentHolder.get().fifthComponent.get().onFirstEvent(this)
    }

    private val requests = CompositeDisposable()

    /** Offset of the next page to load. */
    private var offset = 0

    fun loadCategories() {
        // Called again when the fragment's view comes back (from a question): the view state
        // replays what is loaded, so loading it again would append it a second time.
        if (offset > 0) return
        loadPage()
    }

    fun loadNextPage() = loadPage()

    private fun loadPage() {
        viewState.showProgress()
        requests.add(
            api.getFaqCategories(PAGE_SIZE, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    offset += page.results.size
                    viewState.showCategories(page.results)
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
