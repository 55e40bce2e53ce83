package app.launcher

import android.view.View
import app.ui.binding.PhoneFormBinding
import help.DialogHelper
import keyboard.KeyboardHelper
import presenters.PhoneNumberCheckHandler
import presenters.PhoneNumberErrorHandler
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import rx.applySchedulers

/**
 * kind 0 submits the phone number; any other kind opens the help dialog.
 */
class MnpClickListener(val activity: EnterPhoneNumberMNPActivity, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // With no view there is nothing to hide the keyboard from, so nothing is
                // submitted.
                if (v != null) {
                    KeyboardHelper.hideKeyboard(activity, v)
                    val presenter = activity.presenter
                    val rawPhoneNumber = (activity.binding as PhoneFormBinding).phoneInput.getRawPhoneNumber()
                    val checked = (activity.binding as PhoneFormBinding).checkBox.isChecked
                    presenter.viewState.setProgressVisible(true)
                    // The checkbox state is saved before the request starts, whatever the outcome.
                    presenter.interactor.saveCheckboxState(checked)
                    val single = presenter.interactor.submitPhoneNumber(rawPhoneNumber)
                        .applySchedulers()
                    val onSuccess = PhoneNumberCheckHandler(presenter)
                    val onError = PhoneNumberErrorHandler(presenter)
                    val observer = ga.f_2(onSuccess::invoke, onError::invoke)
                    single.a(observer)
                    // Kept in the presenter's disposables so the request goes away with the
                    // presenter.
                    presenter.disposables.b(observer)
                }
            }
            else -> {
                DialogHelper(activity).show()
            }
        }
    }
}
