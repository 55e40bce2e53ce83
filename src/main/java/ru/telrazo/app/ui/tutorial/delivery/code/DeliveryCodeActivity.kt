/*
 * Confirms a delivery order with an SMS code. The screen reads DeliveryData from the launching
 * intent, puts its phone into the title and sends the code for confirmation each time the field
 * holds six characters. The injected presenter drives the resend timer and reports back through
 * the view methods. A confirmed order opens the completion screen in a new task with the order id.
 * isFirstInput links errors to input: showGenericError sets it and marks the field red, and the
 * next keystroke clears it and restores the normal style and hint.
 */
package ru.telrazo.app.ui.tutorial.delivery.code

import a0.onTextChanged
import android.os.Bundle
import rx.applySchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver as f_2
import javax.inject.Inject
import app.ui2.BaseActivity
import app.delivery.LambdaAdapter as LambdaConsumer
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.getColorCompat
import navigation.openActivityNewTask as startActivityNewTask
import app.ui3.windowInsetsListener
import app.verify.DeliveryCodePresenter
import app.verify.DeliveryCodeView
import app.verify.OnConfirmError
import app.verify.OnOrderConfirmed
import ru.telrazo.app.R
import ru.telrazo.app.ui.tutorial.delivery.complete.DeliveryCompletedActivity
import ru.telrazo.domain.entities.screens.DeliveryData
import delivery2.DeliveryComponent
import javax.inject.Provider as PresenterProvider
import app.delivery.LambdaAdapter as FunctionConsumer
import app.di5.AppComponentHolder
import app.ui.binding.ActivityDeliveryCodeBinding

class DeliveryCodeActivity : BaseActivity<ActivityDeliveryCodeBinding>(ActivityDeliveryCodeBinding::inflate), DeliveryCodeView {

    @Inject
    lateinit var presenterProvider: PresenterProvider<DeliveryCodePresenter>
    lateinit var presenter: DeliveryCodePresenter

    private var isFirstInput = true

    override fun onCreate(savedInstanceState: Bundle?) {
        (AppComponentHolder.get().tutorialComponent.presenterFactory.get() as DeliveryComponent).injectCode(this)
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is missing or of another type, so the launcher must pass
        // DeliveryData under the "data" key.
        presenter.deliveryData = intent.getSerializableExtra(DELIVERY_DATA) as DeliveryData
        // showErrorMessage fills the title with the phone number from the delivery data.
        presenter.view.showErrorMessage(presenter.deliveryData.phone)

        binding.back.setOnClickListener { finish() }
        binding.resendCode.setOnClickListener { presenter.resendCode() }
        onTextChanged(binding.codeEdit) {
            // Every edit updates presenter.code, whatever its length.
            presenter.code = it
            // A request is sent only when the length is exactly 6. For example, typing the sixth
            // digit sends one, and deleting back to 5 then typing again sends another.
            if (it.length == CODE_LENGTH) {
                presenter.view.showEmpty()
                val subscriber = f_2(
                        FunctionConsumer(17, OnOrderConfirmed(presenter)),
                        LambdaConsumer(4, OnConfirmError(presenter))
                )
                presenter.interactor.confirmOrder(presenter.code, presenter.deliveryData)
                        .applySchedulers()
                        .subscribe(subscriber)
                // Kept in the presenter's disposables so the request ends with the presenter.
                presenter.disposables.add(subscriber)
            }

            // This runs on the first keystroke and on the first one after each error, undoing the
            // styling that showGenericError applied.
            if (isFirstInput) {
                isFirstInput = false
                binding.codeEdit.setBackgroundResource(R.drawable.et_selector)
                binding.codeHint.setText(R.string.delivery_code_sms)
                binding.codeHint.setTextColor(getColorCompat(R.color.gray200))
            }
        }

        // Both the top and bottom insets become padding on the content container.
        binding.vgContent.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.PADDING)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    override fun showErrorMessage(phone: String) {
        binding.titleTextView.text = getString(R.string.delivery_code_title, phone)
    }

    override fun showTimer(time: String) {
        binding.resendCode.text = getString(R.string.delivery_code_resend_code_time, time)
    }

    override fun onTimerStarted() {
        // The button is disabled for the countdown, with blue100 showing the inactive state.
        binding.resendCode.isEnabled = false
        binding.resendCode.setTextColor(getColorCompat(R.color.blue100))
    }

    override fun showResendAvailable() {
        binding.resendCode.isEnabled = true
        binding.resendCode.setTextColor(getColorCompat(R.color.blue500))
        // Replaces the countdown text that showTimer set with the plain send label.
        binding.resendCode.setText(R.string.delivery_code_send_code)
    }

    override fun showGenericError() {
        // Re-arms isFirstInput so the next keystroke clears this error styling.
        isFirstInput = true
        binding.codeEdit.setBackgroundResource(R.drawable.edit_error)
        binding.codeHint.setText(R.string.delivery_code_invalid_code)
        binding.codeHint.setTextColor(getColorCompat(R.color.red))
    }

    override fun navigateToOrder(orderId: Int) {
        // The order id travels to the completion screen under the "order_id" key.
        startActivityNewTask(DeliveryCompletedActivity::class) {
            it.putExtra(ORDER_ID, orderId)
        }
    }

    companion object {
        private const val CODE_LENGTH = 6
        private const val DELIVERY_DATA = "data"
        private const val ORDER_ID = "order_id"
    }

    /** The binder moxy looks up by the activity's name (DeliveryCodeActivity$$PresentersBinder). */
    class `$PresentersBinder` : app.verify.DeliveryCodeModule()
}
