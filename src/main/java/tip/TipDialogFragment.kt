/*
 * Shows a tip popup. TipInflater builds the binding: it inflates popup_tip, attaches it to the
 * parent if asked, and looks up the three required children, throwing a NullPointerException that
 * names any missing ID. onViewCreated then fills the title and description from the Tip parcelable
 * stored under "TIP" and makes the OK button close the dialog.
 */
package tip

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.binding.PopupTipBinding
import app.ui2.BindingDialogFragment
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.tip.Tip

class TipDialogFragment : BindingDialogFragment<PopupTipBinding>(TipInflater) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonOk.setOnClickListener {
            dismiss()
        }

        // Color value 0 is fully transparent, so only the card layout shows and not the dialog
        // window's own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        // With no arguments or no TIP entry, the texts keep their layout values.
        arguments?.getParcelable<Tip>("TIP")?.let {
            binding.textViewTipTitle.text = it.name
            binding.textViewTipDescription.text = it.text
        }
    }

    object TipInflater : (LayoutInflater, ViewGroup?, Boolean) -> PopupTipBinding {

        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): PopupTipBinding {
            // attachToRoot is false, so the parent is used only for layout params; attaching
            // happens below when requested.
            val view = inflater.inflate(R.layout.popup_tip, group, false)
            if (attach) {
                // group must be non-null whenever attach is true.
                group!!.addView(view)
            }

            val button_ok_tip: Button = ViewBindings.findChildViewById(view, R.id.buttonOk)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttonOk)}")

            val textView_tipDescription: TextView = ViewBindings.findChildViewById(view, R.id.textViewTipDescription)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textViewTipDescription)}")

            val textView_tipTitle: TextView = ViewBindings.findChildViewById(view, R.id.textViewTipTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textViewTipTitle)}")

            val root = view as androidx.cardview.widget.CardView
            return PopupTipBinding(
                root,
                button_ok_tip,
                textView_tipDescription,
                textView_tipTitle,
            )
        }
    }
}
