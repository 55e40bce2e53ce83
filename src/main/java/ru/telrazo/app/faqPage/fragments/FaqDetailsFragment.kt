/*
 * Shows one FAQ answer, whose question id comes from the navigation arguments. onViewCreated asks
 * the presenter to load that question, and showProgress shows a shimmer. showQuestion hides the
 * shimmer, sets the title and renders the HTML description in a WebView with a transparent
 * background.
 */
package ru.telrazo.app.faqPage.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui2.BindingFragment
import app.faq2.FaqDetailsFragmentArgs
import app.faq3.FaqDetailsPresenter
import app.faq3.FaqQuestionView
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import ru.telrazo.app.databinding.FragmentAnswersDetailsBinding
import ru.telrazo.domain.entities.responses.faq.FaqQuestion
import views.hideView
import views.showView
import javax.inject.Inject

class FaqDetailsFragment :
    BindingFragment<FragmentAnswersDetailsBinding>(FragmentAnswersDetailsBinding::inflate),
    FaqQuestionView {

    @Inject
    lateinit var presenter: FaqDetailsPresenter

    private val viewModel: FaqDetailsFragmentArgs by navArgs()
    /**
     * Resolved lazily from the navigation arguments on first use, which is the load call in
     * onViewCreated, and then kept for the life of this fragment instance.
     */
    private val questionId: Int by lazy { viewModel.questionId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadQuestionById(questionId)
        // 0x00000000 is fully transparent ARGB, so whatever lies behind the content view shows
        // through.
        binding.content.setBackgroundColor(0x00000000)
        binding.root.windowInsetsListener { insets -> applyBottomInset(insets, InsetsTarget.PADDING) }
    }

    override fun showProgress() {
        showView(binding.shimmer.root)
    }

    override fun showQuestion(faqQuestion: FaqQuestion) {
        hideView(binding.shimmer.root)
        binding.title.text = faqQuestion.name
        binding.content.apply {
            // This is paired with the charset in the MIME type passed to loadData, so non-ASCII
            // text in the answer is decoded as UTF-8.
            settings.defaultTextEncodingName = "utf-8"
            // loadData treats its data like a URL, so a raw '#' would start a fragment and cut off
            // the rest of the HTML. The null encoding means the data is passed as plain text, not
            // base64.
            loadData(
                // '#' is escaped before the HTML is handed to loadData
                faqQuestion.description.replace("#","&num;"),
                "text/html; charset=utf-8", null
            )
        }
    }

    /** The binder moxy looks up by the class name (FaqDetailsFragment$$PresentersBinder): FaqDetailsPresenterFactory. */
    class `$PresentersBinder` : moxy.PresenterBinder<FaqDetailsFragment>() { @Suppress("UNCHECKED_CAST") override fun getPresenterFields() = app.faq2.FaqDetailsPresenterFactory().presenterFields as List<moxy.presenter.PresenterField<in FaqDetailsFragment>> }
}
