/*
 * Lets the user pick a start and end date for a period and hands both Calendars to the host. The
 * date fields open pickers through click dispatchers that receive this fragment. The Show button
 * forwards startCalendar and endCalendar to the listener taken from the attaching context.
 */
package ru.telrazo.app.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import app.directions.HistoryEndDateListener
import app.directions.HistoryStartDateListener
import app.ui.click2.PrimaryClickDispatcher
import app.ui.click2.SecondaryClickDispatcher
import app.ui2.BindingFragment
import ru.telrazo.app.databinding.FragmentOperationPeriodBinding
import java.util.Calendar

class OperationPeriodFragment :
    BindingFragment<FragmentOperationPeriodBinding>(FragmentOperationPeriodBinding::inflate) {

    /**
     * This is set only in onAttach, and only when the context implements OnPeriodSelectedListener;
     * otherwise Show clicks do nothing.
     */
    var listener: OnPeriodSelectedListener? = null
    var isStartPicked = false
    var isEndPicked = false
    /**
     * Both Calendars start at the current time when the fragment is constructed. They are passed
     * by reference, so the receiver gets these same instances.
     */
    val startCalendar: Calendar = Calendar.getInstance()
    val endCalendar: Calendar = Calendar.getInstance()
    val startDatePicker = HistoryStartDateListener(this)
    val endDatePicker = HistoryEndDateListener(this)

    override fun onAttach(context: Context) = super.onAttach(context).also {
        if (context is OnPeriodSelectedListener) {
            listener = context
        }
    }


    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() = super.onResume().also {
        // Show is enabled only when both date fields already hold text; this method never disables
        // it.
        if ((binding!!.editTextEndDate.text.toString().length > 0) && (binding!!.editTextStartDate.text.toString().length > 0)) {
            binding!!.buttonShow.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding!!.run {
        super.onViewCreated(view, savedInstanceState)
        buttonShow.setOnClickListener {
            listener?.onPeriodSelected(startCalendar, endCalendar)
        }
        editTextStartDate.setOnClickListener(PrimaryClickDispatcher(4, this@OperationPeriodFragment))
        editTextEndDate.setOnClickListener(SecondaryClickDispatcher(6, this@OperationPeriodFragment))
    }

    interface OnPeriodSelectedListener {
        fun onPeriodSelected(from: Calendar, to: Calendar)
    }
}
