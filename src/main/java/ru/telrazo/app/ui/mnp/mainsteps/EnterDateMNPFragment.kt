/*
 * Lets the user pick a porting date on a calendar and sends it, formatted as dd.MM.yyyy, to the
 * MnpPresenter through sendConfirmMNP with step 0, then shows a progress state. The presenter
 * answers through MnpFlowView. showStepIndex moves on to the agreement step and passes along the
 * description read from the arguments. showError passes the error to onError. stepListener must be
 * assigned before any tap or click reaches the presenter.
 */
package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import android.view.View
import app.ui2.BindingFragment
import app.ui.binding.FragmentMnpEnterDateBinding
import app.ui.click2.SecondaryClickDispatcher
import app.mnp.navigation.ActionEnterDateToAgreementMnp
import app.mnp.navigation.MnpFlowView
import app.mnp.navigation.MnpPresenter
import app.navigation.navigateSafely
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EnterDateMNPFragment :
    BindingFragment<FragmentMnpEnterDateBinding>(FragmentMnpEnterDateBinding::inflate), MnpFlowView {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var stepListener: MnpPresenter

    private var description: String = ""
    /**
     * onViewCreated shifts this forward by eight days and uses it as both the minimum date and the
     * date shown first.
     */
    private var calendar: Calendar = Calendar.getInstance()

    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * The index is ignored, so any step the presenter reports leads to the agreement screen.
     */
    override fun showStepIndex(index: Int) {
        navigateSafely(
            ActionEnterDateToAgreementMnp(description)
        )
    }

    override fun showError(error: Throwable) {
        onError(error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key leaves the description empty.
            description = it.getString("DESCRIPTION", "")
        }
        // Selectable range: from eight days ahead up to six months ahead
        calendar.add(Calendar.DATE, 8)
        binding.calendarView.setMinimumDate(calendar)
        binding.calendarView.setDate(calendar)
        // The maximum is counted from today, not from the minimum, so the range runs from today
        // plus 8 days to today plus 6 months.
        var maxDate = Calendar.getInstance()
        maxDate.add(Calendar.MONTH, 6)
        binding.calendarView.setMaximumDate(maxDate)
        // Tapping a day sends the date at once, without waiting for Next.
        binding.calendarView.setOnDayClickListener {
            stepListener.sendConfirmMNP(
                DEFAULT_STEP,
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it.calendar.time)
            )

            showLoading()

        }
        binding.buttonBack.setOnClickListener(SecondaryClickDispatcher(20, this))
        binding.buttonNext.setOnClickListener {
            // Only the first selected date is sent, and if no date is selected the click does
            // nothing.
            binding.calendarView.getSelectedDates().getOrNull(0)?.let { calendar ->
                stepListener.sendConfirmMNP(
                    DEFAULT_STEP,
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
                )
                showLoading()
            }
        }
    }

    /** Progress while the presenter sends the step; its reply ends it. */
    private fun showLoading() = showEmpty()

    /** The binder moxy looks up by this class's name (EnterDateMNPFragment$$PresentersBinder): its MnpPresenter. */
    class `$PresentersBinder` : app.mnp.navigation.EnterDateMnpModule()
}
