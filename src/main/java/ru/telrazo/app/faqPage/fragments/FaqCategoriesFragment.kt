/*
 * Lists FAQ categories page by page. onViewCreated asks the presenter to load categories.
 * showProgress marks a load in progress and shows a shimmer. showCategories either builds the list
 * on the first result or appends later pages to the existing adapter. The isLoading and
 * hasMorePages flags are state updated by these callbacks and left public, and the scroll listener
 * is handed this fragment. Selecting a category navigates to its questions screen with the
 * category id and name.
 */
package ru.telrazo.app.faqPage.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BindingFragment
import app.net.tls.ListSpacingDecoration
import app.faq2.FaqCategoriesComparator
import faq.FaqCategoriesFragmentDirections
import app.faq2.FaqCategoriesScrollListener
import app.faq3.FaqCategoriesPresenter
import app.faq3.FaqCategoriesView
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import navigation.navigateSafely
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentCategoriesBinding
import app.faq.CategoryClickListener
import app.faq.FaqCategoriesAdapter as FaqCategoryAdapter
import ru.telrazo.domain.entities.responses.faq.FaqCategories
import views.hideView
import views.showView
import javax.inject.Inject

class FaqCategoriesFragment :
    BindingFragment<FragmentCategoriesBinding>(FragmentCategoriesBinding::inflate),
    FaqCategoriesView, CategoryClickListener {

    @Inject
    lateinit var presenter: FaqCategoriesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadCategories()
        // The bottom window inset is applied as padding on the list, so its last rows stay above
        // that inset.
        binding.categoriesList.windowInsetsListener { insets -> applyBottomInset(insets, InsetsTarget.PADDING) }
    }

    /**
     * Starts true and becomes false once a page arrives; showProgress sets it back to true.
     */
    var isLoading = true
    var hasMorePages = true

    override fun onCategorySelected(categoryId: Int, categoryName: String) {
        navigateSafely(
            this,
            FaqCategoriesFragmentDirections.actionFaqToQuestions(categoryId, categoryName)
        )
    }

    override fun showProgress() {
        isLoading = true
        showView(binding.shimmer.root)
    }

    override fun showCategories(data: List<FaqCategories.Result>) {
        // a full page of 30 items means more pages may follow
        hasMorePages = data.size >= 30
        hideView(binding.shimmer.root)
        isLoading = false
        binding.categoriesList.apply {
            // A null adapter means this is the first result, so the list is set up once and that
            // first page is sorted with FaqCategoriesComparator. Later calls skip this branch, and
            // their pages are appended in arrival order without re-sorting. An empty later page
            // changes no rows, though hasMorePages still becomes false.
            if (adapter == null) {
                val manager = LinearLayoutManager(context)
                layoutManager = manager
                adapter = FaqCategoryAdapter(
                    getString(R.string.faq_title),
                    ArrayList(data.sortedWith(FaqCategoriesComparator())),
                    this@FaqCategoriesFragment
                )
                // Spacing values are read from dimension resources and truncated to whole pixels
                // by toInt().
                addItemDecoration(
                    ListSpacingDecoration(
                        resources.getDimension(R.dimen.size_0).toInt(),
                        resources.getDimension(R.dimen.margin_xxlarge).toInt(),
                        resources.getDimension(R.dimen.size_0).toInt()
                    )
                )
                // The listener receives the same layout manager instance set on the list, together
                // with this fragment.
                addOnScrollListener(FaqCategoriesScrollListener(manager, this@FaqCategoriesFragment))
            } else if (data.isNotEmpty()) {
                (binding.categoriesList.adapter as FaqCategoryAdapter).apply {
                    val items = categories as ArrayList<FaqCategories.Result>
                    // The cast expects categories to be the ArrayList created in the first branch;
                    // new items are added to it in place, so the adapter sees them without a new
                    // list.
                    items.addAll(data)
                    // The new rows follow the header (position 0) and the rows already shown.
                    var position = items.size - data.size + 1
                    // For example, with 30 rows already shown and 30 new ones, items.size is 60
                    // and position starts at 60 - 30 + 1 = 31. Insertions are then notified at
                    // positions 31 through 60, one for each new item.
                    data.forEach {
                        notifyItemInserted(position)
                        position++
                    }
                }
            }
        }
    }

    /**
     * Base error handling runs first, then the shimmer is hidden so it does not stay on screen
     * after a failed load.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        hideView(binding.shimmer.root)
    }

    /** The binder moxy looks up by the class name (FaqCategoriesFragment$$PresentersBinder): FaqCategoriesPresenterFactory. */
    class `$PresentersBinder` : moxy.PresenterBinder<FaqCategoriesFragment>() { @Suppress("UNCHECKED_CAST") override fun getPresenterFields() = app.faq2.FaqCategoriesPresenterFactory().presenterFields as List<moxy.presenter.PresenterField<in FaqCategoriesFragment>> }
}
