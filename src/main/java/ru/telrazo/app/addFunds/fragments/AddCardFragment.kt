/*
 * Screen where the user enters a card number, expiry month, CVV and an amount, then pays.
 * Formatting watchers shape the card number and month as they are typed. One shared watcher
 * rechecks all four fields after every edit and switches the card's colours, the text styles and
 * the pay button between a filled and an unfilled look. Taps on pay go to PayClickListener with
 * the binding, DEFAULT_CODE and this fragment. The root view's bottom window inset is applied as
 * padding.
 */
package ru.telrazo.app.addFunds.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.ui2.BindingFragment
import app.ui.binding.FragmentAddCardBinding
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener as setInsetsListener
import app.listeners.TextChangedWatcher
import app.payment.PayClickListener
import ru.telrazo.app.R
import watchers.CardNumberWatcher
import currencyinput.RubleSuffixWatcher as ChipsBinder
import watchers.MonthWatcher

class AddCardFragment :
    BindingFragment<FragmentAddCardBinding>(FragmentAddCardBinding::inflate) {

    companion object {
        /**
         * Passed as the second argument to PayClickListener in onViewCreated.
         */
        const val DEFAULT_CODE = 0
    }

    // Highlights the card and enables the pay button once every field is completely filled in.
    private val textWatcher: TextChangedWatcher = TextChangedWatcher(onTextChanged = { _: String ->
        binding!!.let {
            // The new text passed to the callback is ignored, so all four fields are read afresh
            // whichever one changed.
            val cardNumber = it.editTextCardNumber
            val cardNumberString = cardNumber.text.toString()
            val month = it.editTextMonth
            val monthString = month.text.toString()
            val cvv = it.editTextCvv
            val cvvString = cvv.text.toString()
            val sum = it.editTextSum
            val sumString = sum.text.toString()

            // Lengths are measured on the displayed text, so characters added by the formatting
            // watchers count. The card number must be exactly 19 characters, the month 5 and the
            // CVV 3. The sum only has to be non-empty.
            val isFilled =
                !TextUtils.isEmpty(cardNumberString) &&
                        !TextUtils.isEmpty(monthString) &&
                        !TextUtils.isEmpty(cvvString) &&
                        !TextUtils.isEmpty(sumString) &&
                        cardNumberString.length == 19 &&
                        monthString.length == 5 &&
                        cvvString.length == 3


            val payButton = it.buttonPay
            val newCardText = it.textViewNewCard
            val card = it.cardView

            // Both branches set the same card, four fields, label and button, so the view always
            // matches the latest check.
            if (isFilled) {
                card.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.blue_background_card)
                )
                it.editTextCardNumber.setTextAppearance(R.style.VTBAddCardEditTextBlue)
                it.editTextMonth.setTextAppearance(R.style.VTBAddCardEditTextBlue)
                it.editTextCvv.setTextAppearance(R.style.VTBAddCardEditTextBlue)
                it.editTextSum.setTextAppearance(R.style.VTBAddCardEditTextBlue)
                newCardText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white),
                )
                payButton.isEnabled = true
            } else {
                payButton.isEnabled = false
                newCardText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.light_grey),
                )
                it.editTextCardNumber.setTextAppearance(R.style.VTBAddCardEditTextWhite)
                it.editTextMonth.setTextAppearance(R.style.VTBAddCardEditTextWhite)
                it.editTextCvv.setTextAppearance(R.style.VTBAddCardEditTextWhite)
                it.editTextSum.setTextAppearance(R.style.VTBAddCardEditTextWhite)
                card.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
        }

    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.let {
            super.onViewCreated(view, savedInstanceState)

            // These formatting watchers are added before the shared watcher, so each edit reaches
            // them first.
            val cardWatcher = CardNumberWatcher()
            it.editTextCardNumber.addTextChangedListener(cardWatcher)
            val monthWatcher = MonthWatcher()
            it.editTextMonth.addTextChangedListener(monthWatcher)

            // The same watcher instance is attached to all four fields. A change in any of them
            // reruns the full check.
            it.editTextCardNumber
                .addTextChangedListener(textWatcher)
            it.editTextMonth
                .addTextChangedListener(textWatcher)
            it.editTextCvv
                .addTextChangedListener(textWatcher)
            it.editTextSum
                .addTextChangedListener(textWatcher)
            // The sum field also gets ChipsBinder, added after the shared watcher.
            it.editTextSum
                .addTextChangedListener(ChipsBinder(it.editTextSum))

            // Pay starts disabled until the shared watcher finds every field filled.
            it.buttonPay.setOnClickListener(PayClickListener(it, DEFAULT_CODE, this))
            // Bottom inset is added as padding so the content stays clear of the bottom system
            // area.
            it.root.setInsetsListener { insets ->
                applyBottomInset(insets, InsetsTarget.PADDING)
            }
        }
    }
}
