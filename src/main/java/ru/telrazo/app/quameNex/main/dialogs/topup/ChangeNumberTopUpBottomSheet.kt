/*
 * Shows how much of an order total has been paid, using navigation arguments, and offers a button
 * to top up the rest; a click passes that amount to the presenter's requestPreOrder. The presenter
 * replies through the view callbacks. showOrder opens the payment screen with every amount,
 * showError opens an error screen, and showEmpty and hideContent toggle the progress view. Both
 * navigation callbacks clear isCancellable, which onDismiss reads to decide whether to start
 * MainActivity.
 */
package ru.telrazo.app.quameNex.main.dialogs.topup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ui2.BottomSheetFragment
import app.di5.AppComponentHolder
import app.ui3.formatDefault
import app.ui3.formatThousands
import app.changenumber.di.ChangeNumberInjector
import javax.inject.Inject
import navigation.navigateSafely
import javax.inject.Provider as PresenterProvider
import navigation.openActivity
import ru.telrazo.app.R
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentParams
import app.ui.binding.BottomSheetChangeNumberTopupBinding
import ru.telrazo.domain.entities.responses.payment.Order
import app.topup.number.ChangeNumberTopUpPresenter
import app.topup.number.ChangeNumberTopUpView
import app.topup.number.ChangeNumberViewModel
import app.topup.number.ErrorScreenAction
import app.topup.number.PaymentScreenAction
import app.ui.views.hide
import app.ui.views.show

class ChangeNumberTopUpBottomSheet : BottomSheetFragment<BottomSheetChangeNumberTopupBinding>(
    BottomSheetChangeNumberTopupBinding::inflate,
    onlyPortraitOrientation = false,
), ChangeNumberTopUpView {

    companion object

    /**
     * Filled by injectTopUp in onAttach, so it must not be read before the sheet is attached.
     */
    @Inject lateinit var presenterProvider: PresenterProvider<ChangeNumberTopUpPresenter>

    lateinit var presenter: ChangeNumberTopUpPresenter

    /**
     * The arguments are read lazily, so the fields below get their values on first access, after
     * the arguments exist.
     */
    private val viewModel by navArgs<ChangeNumberViewModel>()

    private val orderId by lazy { viewModel.orderId }

    private val minAmount by lazy { viewModel.minAmount }

    private val totalAmount by lazy { viewModel.totalAmount }

    private val paymentCount by lazy { viewModel.paymentCount }

    private val paymentNumber by lazy { viewModel.paymentNumber }

    // Remaining amount, kept within 100..15000
    private val amountToPay by lazy {
        (totalAmount - minAmount).let {
            // For example, total 20000 and min 4000 leave 16000, which is clamped to 15000, while
            // total 1050 and min 1000 leave 50, which is raised to 100.
            when {
                it < 100f -> 100f
                it > 15000f -> 15000f
                else -> it
            }
        }
    }

    /**
     * Stays true until the sheet navigates to the payment or error screen.
     */
    private var isCancellable = true

    /** The presenter provider under the name the presenter binder reads. */
    val provider: PresenterProvider<ChangeNumberTopUpPresenter> get() = presenterProvider

    /**
     * The cast throws ClassCastException if topUpInjector returns any other type; injection runs
     * before super.onAttach.
     */
    override fun onAttach(context: Context) {
        (AppComponentHolder.getComponent().screenComponents().changeNumberComponents()
            .topUpInjector() as ChangeNumberInjector).injectTopUp(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Clicks within 750 ms of the previous one are ignored
            ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    // lastClickTime starts at 0, so the first click always passes.
                    if ((System.currentTimeMillis() - lastClickTime) > 750) {
                        lastClickTime = System.currentTimeMillis()
                        dismiss()
                    }
                }
            })
            // The 1 branch is checked first, so a single-payment order (paymentCount 1) gets the
            // first-payment title.
            tvTitle.text = when (paymentNumber) {
                1 -> getString(R.string.beautiful_number_bs_top_up_title_first_payment)
                paymentCount -> getString(R.string.beautiful_number_bs_top_up_title_last_payment)
                else -> getString(R.string.beautiful_number_bs_top_up_title_middle_payment)
            }
            tvBalance.text = getString(
                R.string.beautiful_number_bs_top_up_progress_text,
                minAmount.formatDefault(),
                totalAmount.formatThousands()
            )
            // The percentage is min divided by one hundredth of total: min 3000 and total 12000
            // give 3000 / 120 = 25. A non-positive total skips the division and shows 0.
            vBalanceProgress.setProgress(
                if (minAmount <= 0f || totalAmount <= 0f)
                    0
                else
                    (minAmount / (totalAmount / 100f)).toInt()
            )
            // The text below is set even when the view is hidden.
            tvInfo.isVisible = viewModel.paymentCount > 1
            tvInfo.text = getString(
                R.string.beautiful_number_bs_top_up_add_info,
                resources.getQuantityString(
                    R.plurals.beautiful_number_bs_top_up_payment_plurals,
                    paymentCount,
                    paymentCount.toString()
                )
            )
            btnConfirm.text = getString(
                R.string.beautiful_number_bs_top_up_button_text,
                amountToPay.formatDefault()
            )
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    if ((System.currentTimeMillis() - lastClickTime) > 750) {
                        lastClickTime = System.currentTimeMillis()
                        // Sends the clamped amount, which can differ from the raw remainder.
                        presenter.requestPreOrder(amountToPay)
                    }
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Outside MainActivity, a plain dismissal opens MainActivity, but a dismissal after
        // showError or showOrder does not.
        if (requireActivity() !is MainActivity && isCancellable) {
            openActivity(MainActivity::class, null)
        }
        super.onDismiss(dialog)
    }

    override fun showError(msg: String?) {
        isCancellable = false
        navigateSafely(
            directions = ErrorScreenAction(
                message = msg?.takeIf { it.isNotBlank() } ?: getString(R.string.error_went_wrong)
            )
        )
    }

    override fun showOrder(order: Order) {
        isCancellable = false
        // The amount already paid is passed as minAmount, and the amount to pay is the same
        // clamped value shown on the button.
        navigateSafely(
            directions = PaymentScreenAction(
                params = ChangeNumberPaymentParams(
                    order = order,
                    orderId = orderId,
                    paidAmount = minAmount,
                    toPayAmount = amountToPay,
                    totalAmount = totalAmount,
                    paymentCount = paymentCount,
                    paymentNumber = paymentNumber,
                )
            )
        )
    }

    /**
     * The presenter's empty state is shown by revealing the progress view, and hideContent hides
     * that same view.
     */
    override fun showEmpty() {
        binding.progress.show()
    }

    override fun hideContent() {
        binding.progress.hide()
    }

    /** The binder moxy looks up by the class name (ChangeNumberTopUpBottomSheet$$PresentersBinder). */
    class `$PresentersBinder` : app.topup.number.ChangeNumberTopUpPresenterBinders()
}
