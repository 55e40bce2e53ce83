/*
 * Checkbox listener whose kind picks the target and the action. Kind 0 updates the MNP phone
 * presenter, kind 1 refreshes the NorlaTor fragment's submit button, and any other value enables
 * the bank-info dialog's OK button to match the box. The target must be the type its kind expects,
 * or the cast throws ClassCastException.
 */
package app.launcher

import android.widget.CompoundButton
import ru.telrazo.app.databinding.DialogBankInfoEnableBinding as CardDetailBinding
import app.offers.BankInfoDialogFragment as CardDetailDialog
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment

class CheckedChangeListener(
    val kind: Int,
    val target: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as EnterPhoneNumberMNPActivity
                val presenter = activity.presenter
                presenter.isCheckboxChecked = isChecked
                // Example: a ticked box with an invalid phone gives setVisibleState(true) and
                // setChecked(false). setChecked gets true only when both flags are true.
                presenter.viewState.setVisibleState(!presenter.isPhoneValid)
                presenter.viewState.setChecked(presenter.isCheckboxChecked && presenter.isPhoneValid)
            }
            1 -> {
                val fragment = target as NorlaTorFragment
                fragment.updateSubmitButton()
            }
            else -> {
                val dialog = target as CardDetailDialog
                val binding = dialog.binding!! as CardDetailBinding
                binding.button.isEnabled = isChecked
            }
        }
    }
}

private fun NorlaTorFragment.updateSubmitButton() = refreshSubmitButton()

/** The bank-info dialog's OK button. */
private val CardDetailBinding.button get() = buttonOk
