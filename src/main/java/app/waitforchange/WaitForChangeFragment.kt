/*
 * Dialog fragment that inflates the wait-for-change popup layout through its binding and dismisses
 * itself when the OK button is tapped.
 */
package app.waitforchange

import android.os.Bundle
import android.view.View
import app.ui2.BindingDialogFragment
import ru.telrazo.app.databinding.PopupWaitForChangeBinding

class WaitForChangeFragment : BindingDialogFragment<PopupWaitForChangeBinding>(
    PopupWaitForChangeBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.buttonOk.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
