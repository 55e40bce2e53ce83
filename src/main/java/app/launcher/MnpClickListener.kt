/*
 * Click listener for the MNP phone screen. Kind 0 submits the number and any other kind opens the
 * help dialog. The submit hides the keyboard, turns on the progress state and stores the checkbox.
 * It then sends the number with 7 prepended, routes the reply to PhoneNumberCheckHandler and
 * failures to PhoneNumberErrorHandler, and keeps the subscription in the presenter's disposables.
 */
package app.launcher

import android.view.View
import app.ui.binding.PhoneFormBinding
import app.dialog.mnp.HelpMnpDialog as DialogHelper
import keyboard.KeyboardHelper
import app.presenter.PasswordChangeViewHandler as PhoneNumberCheckHandler
import app.presenter.OffersLoadErrorHandler as PhoneNumberErrorHandler
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import rx.applySchedulers
import app.events.SettingsView
import interactors.PhoneNumberInteractor

class MnpClickListener(val activity: EnterPhoneNumberMNPActivity, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // A null view does nothing, since hiding the keyboard needs the view.
                if (v != null) {
                    KeyboardHelper.hideKeyboard(activity, v)
                    val presenter = activity.presenter
                    val rawPhoneNumber = (activity.binding as PhoneFormBinding).phoneInput.getRawPhoneNumber()
                    val checked = (activity.binding as PhoneFormBinding).checkBox.isChecked
                    presenter.viewState.setProgressVisible(true)
                    // The box is saved before the request, so it stays stored even if the submit
                    // fails.
                    presenter.interactor.saveCheckboxState(checked)
                    // A raw number such as 1234567890 is sent as 71234567890.
                    val single = presenter.interactor.submitPhoneNumber(rawPhoneNumber)
                        .applySchedulers()
                    val onSuccess = PhoneNumberCheckHandler(presenter)
                    val onError = PhoneNumberErrorHandler(presenter)
                    val observer = single.subscribe(onSuccess, onError)
                    presenter.disposables.add(observer)
                }
            }
            else -> {
                DialogHelper(activity).show()
            }
        }
    }
}

/** The progress overlay of the MNP phone screen. */
private fun SettingsView.setProgressVisible(visible: Boolean) = setEnabledState(visible)

/** The bank-info agreement box is stored as the DEMO_BANK flag. */
private fun PhoneNumberInteractor.saveCheckboxState(checked: Boolean) = setDemoBank(checked)

/** Sends the SMS password to the number (ten digits typed; sent and saved as 7XXXXXXXXXX, as the sign-in does). */
private fun PhoneNumberInteractor.submitPhoneNumber(phone: String) = changePassword("7$phone")
