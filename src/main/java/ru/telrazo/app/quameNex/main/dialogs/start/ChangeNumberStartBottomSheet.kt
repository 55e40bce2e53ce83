/*
 * Bottom sheet that shows one phone number from its navigation arguments, with its price and a
 * confirm button, and hands the choice to ChangeNumberPresenter. Confirm calls
 * presenter.requestPhoneNumber. The presenter then answers through the ChangeNumberView callbacks,
 * each of which navigates to a next screen: error, saved number, price-request success, multiple
 * top-up info or fee selection. presenterProvider is injected in onAttach. presenter is lateinit
 * and must be assigned before the first confirm tap, or that tap throws.
 */
package ru.telrazo.app.quameNex.main.dialogs.start

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ui2.BottomSheetFragment
import app.events2.ChangeNumberSavePhoneBottomSheetAction as ActionNumberSelected
import app.events2.ChangeNumberFailedBusyBottomSheetAction as ActionSelectedNumberToErrorDialogFragment
import app.events2.ChangeNumberMultipleTopUpInfoBottomSheetAction as ActionSelectedNumberToPaymentFragment
import app.events2.ChangeNumberTopUpBottomSheetAction as ActionSelectedNumberToSelectFeeFragment
import app.events2.ChangeNumberSuccessBottomSheetAction as ActionSelectedNumberToSuccessDialogFragment
import app.events2.ChangeNumberPresenter
import app.events2.ChangeNumberStartBottomSheetArgs
import app.events2.ChangeNumberView
import app.di5.AppComponentHolder
import app.ui3.formatThousands
import app.changenumber.di.ChangeNumberInjector
import javax.inject.Inject
import navigation.navigateSafely
import app.format.formatPhoneNumber
import javax.inject.Provider as PresenterProvider
import ru.telrazo.app.R
import app.ui.binding.BottomSheetChangeNumberStartBinding
import app.ui.views.hide
import app.ui.views.show

class ChangeNumberStartBottomSheet :
    BottomSheetFragment<BottomSheetChangeNumberStartBinding>(BottomSheetChangeNumberStartBinding::inflate),
    ChangeNumberView {

    private val args by navArgs<ChangeNumberStartBottomSheetArgs>()
    /**
     * The lazy delegates read the arguments only on first use. By then the fragment's arguments
     * bundle is set.
     */
    private val phoneNumber: Long by lazy { args.phoneNumber }
    private val price: Int by lazy { args.phoneNumberPrice }
    private val onRequest: Boolean by lazy { args.isPriceOnRequest }

    @Inject
    lateinit var presenterProvider: PresenterProvider<ChangeNumberPresenter>
    lateinit var presenter: ChangeNumberPresenter

    /**
     * The cast throws ClassCastException if the component is not a ChangeNumberInjector. Injection
     * runs before super.onAttach, so the injected fields are set before the base class continues
     * its lifecycle.
     */
    override fun onAttach(context: Context) {
        (AppComponentHolder.getComponent().featureComponent().quameNexComponent()
            .changeNumberComponent() as ChangeNumberInjector).injectStart(this)
        super.onAttach(context)
    }

    override fun showEmpty() {
        // binding!! throws if this is called after the view is destroyed.
        binding!!.progress.show()
    }

    override fun showError(e: String?) {
        // A null, empty or blank message falls back to the generic error string. For example, "  "
        // shows error_went_wrong.
        val wrongMsg = e.takeIf { !it.isNullOrBlank() } ?: getString(R.string.error_went_wrong)
        navigateSafely(
            ActionSelectedNumberToErrorDialogFragment(
                wrongMsg
            )
        )
    }

    override fun hideContent() {
        binding!!.progress.hide()
    }

    override fun onNumberSelected(phoneNumber: Long) {
        navigateSafely(
            ActionNumberSelected(phoneNumber)
        )
    }

    override fun onPriceRequested() {
        navigateSafely(
            ActionSelectedNumberToSuccessDialogFragment(
                getString(R.string.beautiful_number_bs_success_request_number_price_title)
            )
        )
    }

    override fun onAmountChanged(
        amount: Float,
        phoneNumberPrice: Int,
        numberOfPayments: Int
    ) {
        val phoneNumber = phoneNumber
        // The target screen gets the number from the arguments together with the amount, price and
        // payment count supplied by the presenter.
        navigateSafely(
            ActionSelectedNumberToPaymentFragment(
                phoneNumber,
                amount,
                phoneNumberPrice,
                numberOfPayments
            )
        )
    }

    override fun onFeeSelected(tariffLimits: Int, changeNumberPrice: Float) {
        val phoneNumber = phoneNumber
        // The arguments are passed as number, changeNumberPrice, tariffLimits. This is not the
        // order of this method's own parameters.
        navigateSafely(
            ActionSelectedNumberToSelectFeeFragment(
                phoneNumber,
                changeNumberPrice,
                tariffLimits
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // Taps within 750 ms of the previous one are ignored
            ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own lastClickTime, so close and confirm are debounced
                // separately. Starting at 0 means the first tap always passes.
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (System.currentTimeMillis() - lastClickTime > 750L) {
                        lastClickTime = System.currentTimeMillis()

                        dismiss()
                    }
                }
            })
            tvTitle.text = when (onRequest) {
                true -> getString(R.string.beautiful_number_bs_start_number_on_request_title)
                false -> getString(R.string.beautiful_number_bs_start_change_number_title)
            }
            tvPhoneNumber.text = formatPhoneNumber(phoneNumber)
            // The cost row is hidden when the price is on request.
            vgCurrentCost.isVisible = !onRequest

            // A positive price is shown with thousands formatting, for example 15000 through
            // formatThousands. A price of 0 or less shows the "free" string.
            tvCurrentCost.text = when {
                price > 0 -> getString(
                    R.string.item_settings_change_number_cost_format,
                    price.formatThousands()
                )
                else -> getString(R.string.free)
            }

            val confirmBtnTitle = when (onRequest) {
                true -> getString(R.string.beautiful_number_bs_start_request_number_price)
                false -> getString(R.string.beautiful_number_bs_start_confirm)
            }
            btnConfirm.apply {
                text = confirmBtnTitle
                // Taps within 750 ms of the previous one are ignored
                setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(view: View) {
                        if (System.currentTimeMillis() - lastClickTime > 750L) {
                            lastClickTime = System.currentTimeMillis()
                            // Sends the number, price and on-request flag from the arguments. The
                            // presenter's reply arrives through one of the view callbacks above.
                            presenter.requestPhoneNumber(phoneNumber, price, onRequest)
                        }
                    }
                })
            }
        }
    }

    /** The binder moxy looks up by the class name (ChangeNumberStartBottomSheet$$PresentersBinder). */
    class `$PresentersBinder` : app.events2.ChangeNumberStartBinder()
}
