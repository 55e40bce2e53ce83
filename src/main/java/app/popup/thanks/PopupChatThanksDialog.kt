/*
 * Shows a thanks popup that cannot be cancelled; its one interaction is a button that dismisses
 * it. The binding factory inflates R.layout.popup_chat_thanks and requires both the OK button and
 * the title text view to be present. It then packs the root card and the button into the
 * CardButtonBinding that onViewCreated reads as binding.
 */
package app.popup.thanks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding.CardButtonBinding
import app.ui2.BindingDialogFragment
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R

class PopupChatThanksDialog : BindingDialogFragment<CardButtonBinding>(
    inflateDialog = PopupChatThanksBindingFactory
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Turns off back-press and outside-tap cancelling on the fragment, and also on its Dialog
        // if one already exists.
        isCancelable = false
        this.dialog?.also { dialog ->
            dialog.setCancelable(isCancelable)
        }
        // The transparent window background leaves only the inflated card visible.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    interface PopupChatThanksListener {
        fun onConfirmed()
    }

    object PopupChatThanksBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> CardButtonBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): CardButtonBinding {

            // The root is inflated unattached and added by hand below only when asked; that branch
            // needs a non-null parent.
            val root = layoutInflater.inflate(R.layout.popup_chat_thanks, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            // id holds the view being looked up, buttonOk first and then textViewTitle, so the
            // exception names whichever view is missing. The title is only checked for presence
            // and is not kept in the binding.
            var id = R.id.buttonOk
            (ViewBindings.findChildViewById<View>(root, id) as Button?)?.let { button ->
                id = R.id.textViewTitle
                (ViewBindings.findChildViewById<View>(root, id) as TextView?)?.run {
                    return CardButtonBinding(root as CardView, button)
                }
            }
            // Reached only when one of the two lookups returned null.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(id)
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    /** A host told when the rating flow is over (the chat screen then closes). */
    interface Listener {
        fun onRateAction()
    }
}
