/*
 * Binds the two top-level section rows of the promotions-and-news screen, each hosting its own
 * nested RecyclerView. The holder's binding type picks the branch, and the item must be the
 * matching section subtype or nothing is bound. Each branch attaches the fragment's paging adapter
 * with a load-state footer, fills the not-found and error texts and wires the retry button. It
 * then shows at most one of list, shimmer, error or not-found view by comparing the section with
 * its four variants, and applies the fragment's bottom insets when present.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ru.telrazo.app.databinding.ItemNewsListBinding
import ru.telrazo.app.databinding.ItemPromotionsListBinding
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.promotions.NewsSearchClickListener
import app.promotions.PromoSearchClickListener
import app.promotions.SpanSizeProvider
import app.recycler.model.SectionItem
import ru.telrazo.app.R

internal class MainListBinder(
    private val fragment: PromotionsAndNewsMainFragment
) : (BaseListAdapter.BindingViewHolder<*>, SectionItem, Int) -> Unit {
    override fun invoke(
        holder: BaseListAdapter.BindingViewHolder<*>,
        typedItem: SectionItem,
        position: Int
    ) {
        // A binding of any other type matches no branch and is left untouched.
        when (val typedBinding = holder.binding) {
            is ItemPromotionsListBinding -> {
                // The safe cast covers an item whose type does not match the inflated layout: that
                // item returns early instead of throwing.
                val section = typedItem as? SectionItem.PromotionsSection
                if (section == null) return
                // withLoadStateFooter wraps both adapters in a ConcatAdapter, so the load-state
                // footer follows the last promotion; a new wrapper is built on every bind.
                val adapter = fragment.promotionsPagingAdapter
                    .withLoadStateFooter(fragment.promotionsLoadStateAdapter)
                typedBinding.rvPromotionsList.adapter = adapter
                // Two-column grid, with the span of each position decided by SpanSizeProvider
                // built on the fragment.
                val layoutManager = GridLayoutManager(fragment.requireContext(), 2).apply {
                    spanSizeLookup = SpanSizeProvider(fragment)
                }
                with(typedBinding.rvPromotionsList) {
                    this.layoutManager = layoutManager
                    itemAnimator = null
                }
                with(typedBinding.tvPromotionsNotFound) {
                    root.text = fragment.getString(R.string.promotions_not_found)
                }
                with(typedBinding.vgPromotionsLoadingError) {
                    errorText.text = fragment.getString(R.string.promotions_loading_error)
                    btnRetryToLoad.setOnClickListener(PromoSearchClickListener(fragment))
                }
                // Third shows the list, Fourth the shimmer, First the error view and Second the
                // not-found text. All four flags are written on every bind, so a recycled holder
                // keeps no view from its previous state.
                val style = section
                typedBinding.rvPromotionsList.isVisible = (style == SectionItem.PromotionsSection.PromotionsSectionThird)
                typedBinding.shimmer.root.isVisible = (style == SectionItem.PromotionsSection.PromotionsSectionFourth)
                typedBinding.vgPromotionsLoadingError.root.isVisible = (style == SectionItem.PromotionsSection.PromotionsSectionFirst)
                typedBinding.tvPromotionsNotFound.root.isVisible = (style == SectionItem.PromotionsSection.PromotionsSectionSecond)
                // With no insets on the fragment, padding stays as it is. Otherwise the bottom
                // inset goes into the padding of both the list and the shimmer content, so either
                // one clears it.
                fragment.insets?.apply {
                    typedBinding.rvPromotionsList.applyBottomInset(this, InsetsTarget.PADDING)
                    typedBinding.shimmer.vgContent.applyBottomInset(this, InsetsTarget.PADDING)
                }
            }

            is ItemNewsListBinding -> {
                // Same early return as the promotions branch when the item is not a news section.
                val section = typedItem as? SectionItem.NewsSection
                if (section == null) return
                val adapter = fragment.newsAdapter
                    .withLoadStateFooter(fragment.newsLoadStateAdapter)
                // Unlike the promotions grid, no layout manager is set here; only the adapter and
                // the item animator change.
                typedBinding.rvNewsList.adapter = adapter
                with(typedBinding.rvNewsList) {
                    itemAnimator = null
                }
                with(typedBinding.tvNewsNotFound) {
                    root.text = fragment.getString(R.string.news_not_found)
                }
                with(typedBinding.vgNewsLoadingError) {
                    errorText.text = fragment.getString(R.string.news_loading_error)
                    btnRetryToLoad.setOnClickListener(NewsSearchClickListener(fragment))
                }
                // Same four-way mapping as promotions: Third list, Fourth shimmer, First error,
                // Second not found.
                val style = section
                typedBinding.rvNewsList.isVisible = (style == SectionItem.NewsSection.NewsSectionThird)
                typedBinding.shimmer.root.isVisible = (style == SectionItem.NewsSection.NewsSectionFourth)
                typedBinding.vgNewsLoadingError.root.isVisible = (style == SectionItem.NewsSection.NewsSectionFirst)
                typedBinding.tvNewsNotFound.root.isVisible = (style == SectionItem.NewsSection.NewsSectionSecond)
                fragment.insets?.apply {
                    typedBinding.rvNewsList.applyBottomInset(this, InsetsTarget.PADDING)
                    typedBinding.shimmer.vgContent.applyBottomInset(this, InsetsTarget.PADDING)
                }
            }
        }
    }
}
