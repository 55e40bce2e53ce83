/*
 * Shows the questions of one FAQ category as a list and opens a question's details when one is
 * clicked. The category id and name come from navigation arguments. onViewCreated sets the title
 * and asks the presenter for questions, and the presenter replies through showProgress,
 * showQuestions and onError. The first showQuestions call sorts its data and builds the adapter
 * and a scroll listener that is given this fragment. Later calls append their data unsorted to the
 * same adapter list.
 */
package ru.telrazo.app.faqPage.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.faq.FaqQuestionsAdapter
import app.faq.QuestionClickListener
import app.ui2.BindingFragment
import ru.telrazo.app.databinding.FragmentQuestionsBinding
import app.ui.views.hide
import app.ui.views.show
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import navigation.navigateSafely
import app.faq3.FaqQuestionsPresenter
import app.faq2.FaqQuestionComparator
import app.faq2.FaqQuestionsFragmentArgs
import app.faq2.FaqQuestionsScrollListener
import app.faq2.FaqQuestionsToDetailsAction
import ru.telrazo.domain.entities.responses.faq.FaqQuestion
import app.faq3.FaqQuestionsListView

class FaqQuestionsFragment :
    BindingFragment<FragmentQuestionsBinding>(FragmentQuestionsBinding::inflate),
    QuestionClickListener,
    FaqQuestionsListView {

    private val viewModel by navArgs<FaqQuestionsFragmentArgs>()
    val faqId: Int by lazy { viewModel.categoryId }
    private val title: String by lazy { viewModel.categoryName }
    /**
     * Starts true, so the screen counts as loading until the first batch arrives, and is set true
     * again by showProgress.
     */
    var isLoading = true

    /**
     * Must be assigned before onViewCreated, which calls loadQuestions on it; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: FaqQuestionsPresenter

    override fun onQuestionSelected(questionId: Int) =
        navigateSafely(FaqQuestionsToDetailsAction(questionId))

    override fun showProgress() {
        // Loading again: bring back the shimmer placeholder
        binding.shimmer.root.show()
        isLoading = true
    }

    override fun showQuestions(data: List<FaqQuestion>) = with(binding) {
        shimmer.root.hide()
        isLoading = false

        // A missing adapter marks the first batch, so the layout manager, adapter and scroll
        // listener are each set up only once.
        if (questionsList.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(questionsList.context)
            questionsList.layoutManager = linearLayoutManager

            // Only this first batch is sorted; it is copied into an ArrayList because later
            // batches are added to this list in place.
            val mappedList = ArrayList(data.sortedWith(FaqQuestionComparator()))

            questionsList.adapter = FaqQuestionsAdapter(mappedList, this@FaqQuestionsFragment)

            questionsList.addOnScrollListener(
                FaqQuestionsScrollListener(linearLayoutManager, this@FaqQuestionsFragment)
            )
        } else {
            // An empty later batch changes nothing and sends no notification.
            if (data.isNotEmpty()) {
                with(questionsList.adapter as FaqQuestionsAdapter) {
                    // The old size is the position of the first new row: with 20 rows and 10 new
                    // questions, rows 20 through 29 are announced, one notification each.
                    val listSize = questions.size
                    (questions as ArrayList<FaqQuestion>).addAll(data)

                    var index = listSize
                    data.forEach {
                        notifyItemRangeInserted(index, 1)
                        index++
                    }
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        super.onError(error)

        // Hides the placeholder on failure; isLoading keeps its previous value.
        binding.shimmer.root.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            title.text = this@FaqQuestionsFragment.title

            presenter.loadQuestions(faqId)

            // Pads the list's bottom by the window inset so its last rows are not covered by
            // system bars.
            questionsList.windowInsetsListener { insets ->
                applyBottomInset(insets, InsetsTarget.PADDING)
            }
        }

    }

    /** The binder moxy looks up by the class name (FaqQuestionsFragment$$PresentersBinder): FaqQuestionsPresenterFactory. */
    class `$PresentersBinder` : moxy.PresenterBinder<FaqQuestionsFragment>() { @Suppress("UNCHECKED_CAST") override fun getPresenterFields() = app.faq2.FaqQuestionsPresenterFactory().presenterFields as List<moxy.presenter.PresenterField<in FaqQuestionsFragment>> }
}
