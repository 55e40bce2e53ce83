/*
 * Thanks dialog shown after a report. Its only wiring is the confirm button, whose taps go to a
 * SecondaryClickDispatcher built with code 13 and this fragment.
 */
package app.solrivel

import android.os.Bundle
import android.view.View
import app.ui.click2.SecondaryClickDispatcher
import app.ui2.BindingDialogFragment
import ru.telrazo.app.databinding.DialogThanksForReportBinding

class ThanksForReportFragment :
    BindingDialogFragment<DialogThanksForReportBinding>(DialogThanksForReportBinding::inflate) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.confirm.setOnClickListener(SecondaryClickDispatcher(13, this))
    }
}
