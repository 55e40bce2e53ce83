/*
 * Loads the period lists of the news and promotions tabs, then builds a paged feed for each tab,
 * filtered by the selected period and the search text. onFirstViewAttach must fill promoPages and
 * newsPages before searchPromos and searchNews run, because each search reads its selected period
 * from those lists. Each page request passes through a data listener that converts the server
 * result into recycler items and moves the tab's section value: Fourth when a search starts, Third
 * on success, First on error, and Second when the first news page is empty. Each tab has its own
 * CompositeDisposable, which is cleared when a new search starts, and all of them are cleared in
 * onDestroy.
 */
package app.promotions

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import api.service.PromotionsAndNewsService
import app.format.getActionTarget
import app.format.groupByKeys
import app.presenter.BasePresenter
import app.recycler.model.RecyclerNewsModel
import app.recycler.model.SectionItem.NewsSection
import app.recycler.model.PeriodModel2
import app.recycler.model.SectionItem.PromotionsSection
import app.recycler.model.RecyclerItem
import app.recycler.model.RecyclerItem.Card
import app.recycler.model.RecyclerItem.Title
import app.promotions.copyWith
import app.promotions.findSelected
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import text.TextValue.TextResource
import app.promotions.toMonthNumbers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import ru.telrazo.app.R
import java.util.concurrent.TimeUnit

/**
 * Pager calls this factory each time it needs a new paging source, so every source it creates gets
 * the same captured year, months and search text.
 */
private typealias NewsPagingFactory = () -> PagingSource<Int, RecyclerNewsModel>
private typealias PromoPagingFactory = () -> PagingSource<Int, RecyclerItem>

class PromotionsAndNewsPresenter(
    private val promotionsAndNewsInteractor: PromotionsAndNewsService
) : BasePresenter<PromotionsMainView>() {

    /** The view state moxy looks up by the presenter's name (PromotionsAndNewsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * A new dispatcher is created on every call.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = PromoViewDispatcher()
    }

    //Данные для последующих запросов новостей/акций
    var promoPages: List<PeriodModel2> = emptyList()
    // Replaced in onFirstViewAttach, and in selectNewsMonth only when the year changes; it stays
    // empty when the server returns no news periods.
    var newsPages: List<PeriodModel2> = emptyList()

    // Each news page request is added to this through doOnSubscribe, and searchNews clears it, so
    // page requests from an earlier search are disposed; clear(), unlike dispose(), leaves the
    // container usable for the next requests.
    private val newsDisposable: CompositeDisposable = CompositeDisposable()
    private val promoDisposable: CompositeDisposable = CompositeDisposable()

    // The initial load of the periods of both tabs.
    private val disposableBag: CompositeDisposable = CompositeDisposable()

    /**
     * Query of a news or promotions page: the year, the months (comma-separated) and the search
     * text, each only when set.
     */
    private fun filterParams(year: Int?, months: List<Int>, searchText: String): Map<String, String> =
        buildMap {
            // Unset parts are left out. For example, year null, months [3, 4] and a blank text
            // give only months=3,4.
            if (year != null) put("year", year.toString())
            if (months.isNotEmpty()) put("months", months.joinToString(","))
            if (searchText.isNotBlank()) put("search_text", searchText)
        }

    // Both tab values are sent together by showTabs, promotions first, so each setter re-sends the
    // other tab's current value.
    private var promoFilter: PromotionsSection = PromotionsSection.PromotionsSectionFourth
    private var newsFilter: NewsSection = NewsSection.NewsSectionFourth

    // Loads one page of news and reports the loading state through the news tab filter
    private val newsPagingListener: MonthPagingSource.DataListener =
        MonthPagingSource.DataListener { loadSize, page, year, months, searchText ->
            promotionsAndNewsInteractor.getNews(loadSize, page, filterParams(year, months, searchText))
                .map { news ->
                    news.results.orEmpty().mapIndexed { idx, element ->
                        with(element) {
                            // The id is the item's position inside its own page, starting at zero.
                            RecyclerNewsModel(
                                id = idx.toLong(),
                                title = title.orEmpty(),
                                description = content.orEmpty(),
                                date = created,
                                documentText = document?.label.orEmpty(),
                                documentLink = document?.link.orEmpty()
                            )
                        }
                    }
                }
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { setNewsFilter(NewsSection.NewsSectionThird) }
                .doOnError {
                    // The section value is set before handleError runs; the error then continues
                    // downstream, where MonthPagingSource turns it into LoadResult.Error.
                    setNewsFilter(NewsSection.NewsSectionFirst)
                    handleError(it, null)
                }
                .doOnSubscribe { newsDisposable.add(it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    // Loads one page of promotions and reports the loading state through the promotions tab filter
    private val promoPagingListener: PromoPagingSource.DataListener =
        PromoPagingSource.DataListener { loadSize, page, year, months, searchText ->
            promotionsAndNewsInteractor.getPromoactions(loadSize, page, filterParams(year, months, searchText))
                .map { promos ->
                    promos.results.flatMap { element ->
                        with(element) {
                            // A result with archiveFirst true yields a past title followed by its
                            // card, so a page can hold more items than loadSize. For example, 15
                            // results with one archiveFirst flag give 16 items.
                            buildList<RecyclerItem> {
                                if (archiveFirst == true) {
                                    add(Title(text = TextResource(R.string.promotions_and_news_past_text)))
                                }

                                // A null archive counts as not past, and missing texts and links
                                // become empty strings.
                                add(
                                    Card(
                                        id = id.toLong(),
                                        title = title.orEmpty(),
                                        description = content.orEmpty(),
                                        imageLink = previews?.phone.orEmpty(),
                                        date = created,
                                        documentText = document?.label.orEmpty(),
                                        documentLink = document?.link.orEmpty(),
                                        callToActionText = action?.label.orEmpty(),
                                        callToActionLink = getActionTarget(),
                                        isPast = archive ?: false
                                    )
                                )
                            }
                        }
                    }
                }
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { setPromoFilter(PromotionsSection.PromotionsSectionThird) }
                .doOnError {
                    setPromoFilter(PromotionsSection.PromotionsSectionFirst)
                    handleError(it, null)
                }
                .doOnSubscribe { promoDisposable.add(it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    // Only true changes the tab. MonthPagingSource calls this after the listener's doOnSuccess, so
    // an empty first page goes from Third to Second, while a non-empty one stays at Third.
    private val newsNotFoundCallback: (Boolean) -> Unit = { isEmpty ->
        if (isEmpty) {
            setNewsFilter(NewsSection.NewsSectionSecond)
        }
    }

    // Passed to PromoPagingSource; only true moves the promotions tab to Second, otherwise the
    // value set by the listener stays.
    private val promoNotFoundCallback: (Boolean) -> Unit = { isEmpty ->
        if (isEmpty) {
            setPromoFilter(PromotionsSection.PromotionsSectionSecond)
        }
    }

    // All three containers are cleared before the base presenter is destroyed, so no page or
    // period request calls the view afterwards.
    override fun onDestroy() {
        newsDisposable.clear()
        promoDisposable.clear()
        disposableBag.clear()
        super.onDestroy()
    }

    // The loading state is shown before the period requests start; zip emits only after both date
    // requests succeed, and an error in either one goes to handleError alone, with no searches
    // started.
    override fun onFirstViewAttach() {
        viewState.showLoading()
        with(promotionsAndNewsInteractor) {
            // Added to disposableBag so that onDestroy can drop the initial period request.
            disposableBag.add(
                Single
                    .zip(
                        getNewsDates().map { it.groupByKeys() },
                        getPromoactionsDates().map { it.groupByKeys() },
                        BiFunction<List<PeriodModel2>, List<PeriodModel2>, Pair<List<PeriodModel2>, List<PeriodModel2>>> { t1, t2 -> Pair(t1, t2) }
                    )
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (news, promos) ->
                            viewState.hideContent()

                            // A trailing period item is appended only when periods were loaded
                            if (promos.isNotEmpty()) {
                                // When periods were loaded, a WholePeriod(true) item is appended.
                                // For example, two grouped periods give a list of three; an empty
                                // result leaves promoPages empty.
                                promoPages = promos + listOf(PeriodModel2.WholePeriod(true))
                            }

                            if (news.isNotEmpty()) {
                                newsPages = news + listOf(PeriodModel2.WholePeriod(true))
                            }

                            // Both searches start with empty text, only after both period lists
                            // have been assigned.
                            searchPromos("")
                            searchNews("")
                        },
                        { handleError(it, null) }
                    )
            )
        }
    }

    // Builds a new news pager for the current selected period and text, and hands its flow to the
    // view.
    fun searchNews(searchText: String) {
        newsDisposable.clear()

        // With no selected period, the year is null and the month list is empty, so the query
        // carries no period filter.
        val selectedPeriod: PeriodModel2? = newsPages.findSelected()
        val selectedMonths: List<Int> = selectedPeriod?.months?.toMonthNumbers() ?: emptyList()

        val pagingSourceFactory: NewsPagingFactory = {
            MonthPagingSource(
                year = selectedPeriod?.year,
                months = selectedMonths,
                searchText = searchText,
                dataListener = newsPagingListener,
                isNewsNotFoundCallback = newsNotFoundCallback
            )
        }

        // PagingConfig(15, 15) sets a page size of 15 and a prefetch distance of 15; the initial
        // load size defaults to three pages. For example, the first load is key 0 with 45 items
        // and nextKey 45, then key 45 with 15 items and nextKey 60.
        val pagingLoader = Pager(PagingConfig(15, 15), pagingSourceFactory = pagingSourceFactory)

        // The tab is set to Fourth before the new flow is shown; the page listeners then move it
        // to another value as pages load.
        setNewsFilter(NewsSection.NewsSectionFourth)
        viewState.showPagedNews(pagingLoader.flow)
    }

    // Mirrors searchNews for promotions; the PromoPagingSource arguments are positional, in the
    // order year, months, text, listener, callback.
    fun searchPromos(searchText: String) {
        promoDisposable.clear()

        val selectedPeriod: PeriodModel2? = promoPages.findSelected()
        val selectedMonths: List<Int> = selectedPeriod?.months?.toMonthNumbers() ?: emptyList()

        val pagingSourceFactory: PromoPagingFactory = {
            PromoPagingSource(
                selectedPeriod?.year,
                selectedMonths,
                searchText,
                promoPagingListener,
                promoNotFoundCallback
            )
        }

        // Same configuration as the news pager: 15 per page and a prefetch distance of 15.
        val pagingLoader = Pager(PagingConfig(15, 15), pagingSourceFactory = pagingSourceFactory)

        setPromoFilter(PromotionsSection.PromotionsSectionFourth)
        viewState.showPagedPromos(pagingLoader.flow)
    }

    // The view always gets the updated years and months. newsPages is replaced, and the feed
    // reloaded, only when the chosen item's year differs from the previously selected year; for a
    // month in the same year, newsPages keeps its old selection.
    fun selectNewsMonth(item: PeriodModel2, searchText: String) {
        val newPages = newsPages.copyWith(item)
        val newSelectedMonths = newPages.findSelected()?.months ?: emptyList()
        val oldModel = newsPages.findSelected()
        val prevSelectedYear = oldModel?.year

        viewState.showYears(newPages)
        viewState.showPromos(newSelectedMonths, true, false)

        // A null previous selection compared with a set item year counts as a change, so the list
        // is replaced and the feed reloaded.
        if (prevSelectedYear != item.year) {
            newsPages = newPages
            searchNews(searchText)
        }
    }

    // Synchronized on the presenter instance, the same lock setPromoFilter uses, so the two tab
    // values are updated and sent one at a time.
    @Synchronized
    fun setNewsFilter(newNewsFilter: NewsSection) {
        newsFilter = newNewsFilter
        val tabFilters = listOf(promoFilter, newsFilter).toList()
        viewState.showTabs(tabFilters)
    }

    // Same flow as selectNewsMonth, but on promoPages and searchPromos.
    fun selectPromoMonth(item: PeriodModel2, searchText: String) {
        val newPages = promoPages.copyWith(item)
        val newSelectedMonths = newPages.findSelected()?.months ?: emptyList()
        val oldModel = promoPages.findSelected()
        val prevSelectedYear = oldModel?.year

        viewState.showYears(newPages)
        viewState.showPromos(newSelectedMonths, true, false)

        // The list is replaced and the feed reloaded only on a year change; otherwise only the
        // view changed.
        if (prevSelectedYear != item.year) {
            promoPages = newPages
            searchPromos(searchText)
        }
    }

    // Shares the presenter's lock with setNewsFilter.
    @Synchronized
    fun setPromoFilter(newPromoFilter: PromotionsSection) {
        promoFilter = newPromoFilter
        val tabFilters = listOf(promoFilter, newsFilter).toList()
        viewState.showTabs(tabFilters)
    }

    /** The search bar's commands to the view, sent by its clear and cancel clicks. */
    val tracker = SearchBarTracker()

    // Inner, so its calls reach the presenter's current viewState.
    inner class SearchBarTracker {
        /** Clear click: the query is emptied and the search field stays open. */
        fun refresh() = viewState.resetSearch()

        /** Cancel click: the query is emptied and the search and filter rows collapse. */
        fun trackTabClick() = viewState.showEmptyState()
    }
}
