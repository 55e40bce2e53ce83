/*
 * Presents a full-screen bottom sheet for picking a date range, with six preset month chips above
 * a calendar view. Navigation arguments supply an optional starting period and a selection mode;
 * the mode decides whether a notice is shown and is passed to the calendar. Period changes on the
 * calendar go to a PeriodSelectionHandler and the choose button to a
 * ResultDeliveringClickListener, and both receive this fragment and its binding. viewBinding,
 * isFullMonth and hideSheet are public, so code outside the class can read the binding, test a
 * range and close the sheet.
 */
package ru.telrazo.app.syviDor.bottoms

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui2.BottomSheetFragment
import app.ui2.applyDefaultSpacing
import app.ui2.createAdapter
import app.ui2.submitItems
import app.syviDor.calendar.DebouncedCloseClickListener
import app.syviDor.calendar.SyviDorCalendarBottomSheetArgs
import app.syviDor.calendar.PeriodSelectionHandler
import app.syviDor.calendar.ResultDeliveringClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui3.setFullScreen
import java.time.LocalDate
import java.time.YearMonth
import app.navigation.setFastItemAnimator
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetSyviDorCalendarBinding
import ru.telrazo.app.syviDor.bottoms.PeriodItem.Month1Item
import ru.telrazo.app.syviDor.bottoms.PeriodItem.Month2Item
import ru.telrazo.app.syviDor.bottoms.PeriodItem.Month3Item
import ru.telrazo.app.syviDor.bottoms.PeriodItem.Month4Item
import ru.telrazo.app.syviDor.bottoms.PeriodItem.Month5Item
import ru.telrazo.app.syviDor.bottoms.PeriodItem.ThisMonthItem
import ru.telrazo.app.syviDor.models.PeriodModel
import ru.telrazo.app.views.date_picker_view.SelectionMode

class SyviDorCalendarBottomSheet :
    BottomSheetFragment<BottomSheetSyviDorCalendarBinding>(
        BottomSheetSyviDorCalendarBinding::inflate,
    ) {
    private val args by navArgs<SyviDorCalendarBottomSheetArgs>()

    /**
     * Both are lazy, so the navigation arguments are read on first use in onViewCreated rather
     * than when the fragment is constructed.
     */
    private val initialPeriod: PeriodModel? by lazy { args.period }
    private val selectionMode: SelectionMode by lazy { args.selectionMode }

    /**
     * All six chips start unselected; this public, reassignable list is what gets submitted to the
     * adapter.
     */
    var periodItems =
        listOf(
            ThisMonthItem(false),
            Month1Item(false),
            Month2Item(false),
            Month3Item(false),
            Month4Item(false),
            Month5Item(false),
        )

    private val adapter by lazy { createAdapter(viewHolderFactory = ChipsViewHolderFactory, binder = CalendarItemBinder(this)) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.VTB_Styles_BaseBottomSheetDialog).apply {
            setFullScreen()
            behavior.K = false
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPeriod.adapter = adapter
        binding.rvPeriod.setFastItemAnimator()
        binding.rvPeriod.applyDefaultSpacing()

        adapter.submitItems(periodItems)

        // The notice is visible only in IN_90_DAYS mode; every other mode hides it as GONE, so it
        // takes no space.
        binding.tvNotice.visibility = if (selectionMode == SelectionMode.IN_90_DAYS) View.VISIBLE else View.GONE

        binding.ivCloseClickableArea.setOnClickListener(DebouncedCloseClickListener(this@SyviDorCalendarBottomSheet))

        val selectionHandler = PeriodSelectionHandler(this, binding)

        binding.vCalendar.setOnPeriodChangedListener(selectionHandler)

        binding.btnChoose.setOnClickListener(ResultDeliveringClickListener(this, binding))

        // The calendar gets today minus three years as its first argument, and this setup runs
        // before selectPeriod and scrollTo below.
        binding.vCalendar.setupCalendar(LocalDate.now().minusYears(3), selectionMode)

        // With an initial period, its range is selected and the view scrolls to its start date;
        // with none, it scrolls to today.
        initialPeriod?.let {
            binding.vCalendar.selectPeriod(it.startDate, it.endDate)
            binding.vCalendar.scrollTo(it.startDate)
        } ?: binding.vCalendar.scrollTo(LocalDate.now())
    }

    /** Whether the range covers exactly the whole month [period] months before the current one. */
    fun isFullMonth(
        startDate: LocalDate,
        endDate: LocalDate,
        period: Long,
    ): Boolean =
        with(YearMonth.now().minusMonths(period)) {
            // Example: with period 1 and a 31-day previous month, the result is true only for a
            // start on day 1 and an end on day 31 of that month. isEqual compares the dates alone.
            atEndOfMonth().isEqual(endDate) && atDay(1).isEqual(startDate)
        }

    /** The binding while the view exists (null after it is gone). */
    val viewBinding: BottomSheetSyviDorCalendarBinding? get() = bindingOrNull

    /** Closes the sheet without a result (isEnter: no enter animation is pending). */
    fun hideSheet(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") isEnter: Boolean) =
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}
