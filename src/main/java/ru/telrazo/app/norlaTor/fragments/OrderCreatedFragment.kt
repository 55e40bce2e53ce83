package ru.telrazo.app.norlaTor.fragments

import android.os.Bundle
import android.view.View
import app.authentication.password.ClickDispatcher
import app.norlaTor.listeners.OrderCreatedFragmentArgs
import app.ui2.BindingFragment
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentOrderCreatedBinding

/**
 * The SIM order is placed: shows the delivery day chosen on the order screen; the button goes on
 * to sign-in (ClickDispatcher action 5) and closes the order flow.
 */
class OrderCreatedFragment : BindingFragment<FragmentOrderCreatedBinding>(FragmentOrderCreatedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = OrderCreatedFragmentArgs.fromBundle(requireArguments())
        // The month comes counted from 1, as the order screen passes its date on.
        val date = String.format("%02d.%02d.%04d", args.deliverDay, args.deliverMonth, args.deliverYear)
        binding.textViewDate.text = getString(R.string.order_sim_created_date, date)
        binding.buttonDone.setOnClickListener(ClickDispatcher(5, this))
    }
}
