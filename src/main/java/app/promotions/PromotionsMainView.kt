/*
 * Declares the view operations that the promotions-and-news presenter drives: loading and empty
 * states, month, year and tab lists, and search field updates. Paged promo and news content
 * arrives as a Flow of PagingData.
 */
package app.promotions

import androidx.paging.PagingData
import app.recycler.model.RecyclerMonthModel
import app.recycler.model.RecyclerNewsModel
import app.recycler.model.PeriodModel2
import app.recycler.model.RecyclerItem
import app.recycler.model.SectionItem
import app.events.BaseView
import kotlinx.coroutines.flow.Flow

interface PromotionsMainView : BaseView {

    fun showLoading()

    fun showPromos(
        months: List<RecyclerMonthModel>,
        isDownloadAll: Boolean,
        showLoader: Boolean
    )

    fun showPagedPromos(pagedData: Flow<PagingData<RecyclerItem>>)

    fun showYears(years: List<PeriodModel2>)

    fun showTabs(tabs: List<SectionItem>)

    /**
     * SearchTextChangedHandler forwards both the previous and the new text here unchanged.
     */
    fun updateSearchText(
        oldText: String?,
        newText: String
    )

    fun resetSearch()

    fun showPagedNews(pagedData: Flow<PagingData<RecyclerNewsModel>>)

    fun showEmptyState()
}
