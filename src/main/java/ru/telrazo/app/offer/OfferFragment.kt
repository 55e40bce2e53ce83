/*
 * Shows a title and an HTML-formatted body of terms, with a back button and window-inset padding
 * on the root. Both strings come first from the hosting activity's intent extras and otherwise
 * from the fragment arguments.
 */
package ru.telrazo.app.offer

import android.os.Bundle
import android.view.View
import app.ui2.BindingFragment
import app.text.fromHtml
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import app.ui.binding.FragmentOfferBinding
import app.ui.views.show

internal class OfferFragment : BindingFragment<FragmentOfferBinding>(FragmentOfferBinding::inflate) {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An intent extra wins over an argument with the same key; if neither is present the value
        // is an empty string rather than null.
        val title =
            activity?.intent?.getStringExtra(OFFER_TITLE)
                ?: arguments?.getString(OFFER_TITLE)
                ?: ""
        val text =
            activity?.intent?.getStringExtra(OFFER_TEXT)
                ?: arguments?.getString(OFFER_TEXT)
                ?: ""

        binding.textViewTitle.text = title
        // Only the body is parsed as HTML; the title is shown as plain text.
        binding.textViewTerms.text = text.fromHtml()
        binding.container.show()

        binding.backBtn.setOnClickListener {
            handleBackPress()
        }

        binding.root.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.PADDING)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    private companion object {
        const val OFFER_TITLE = "OFFER_TITLE"
        const val OFFER_TEXT = "OFFER_TEXT"
    }
}
