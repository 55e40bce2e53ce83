/*
 * Debounced export button: at most once per 750 ms, it reads the format switch and the input text
 * and asks the presenter to send the statement.
 */
package app.syviDor.sendDetails

import android.view.View
import ru.telrazo.app.databinding.SyviDorSendDetailsBinding
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

class ExportClickListener(
    val fragment: SyviDorSendDetailsFragment,
    val binding: SyviDorSendDetailsBinding,
) : View.OnClickListener {
    var lastClickTime = 0L
    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            // A checked switch selects "pdf", an unchecked one "excel".
            val isPdf = binding.formatSwitch.isChecked
            val format = if (isPdf) "pdf" else "excel"
            val presenter = fragment.presenter
            // The recipient is the trimmed text of amountInput, or an empty string when the text
            // is null.
            presenter.sendDetails(
                recipient = binding.amountInput.text?.toString()?.trim().orEmpty(),
                format = format
            )
        }
    }
}
