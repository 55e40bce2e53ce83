/*
 * Pager adapter with three fixed history tabs. The first two are operation lists covering the last
 * 7 and the last 30 days, and the third is a period picker fragment. All three fragments are
 * created once, when the adapter is built. The page count comes from the title list, so the titles
 * and the fragments must stay aligned index for index.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter as k_2

import ru.telrazo.app.main.fragments.OperationsListFragment as SyviDorPageFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.telrazo.app.main.fragments.OperationPeriodFragment

class HistoryPagerAdapter(fm: FragmentManager) : k_2(fm) {
    /**
     * Tab titles in page order: week, month, period. getCount returns this list's size.
     */
    val fixedPeriodTitles = arrayListOf(
        "Неделя",
        "Месяц",
        "Период",
    )
    val fixedWeek = true
    val fragments = arrayListOf<Fragment>(
        createPeriodFragment(7, true),
        createPeriodFragment(30, false),
        OperationPeriodFragment()
    )

    override fun getCount(): Int {
        return fixedPeriodTitles.size
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object` as Fragment)
        // Index -1 is PagerAdapter.POSITION_UNCHANGED and -2 is POSITION_NONE. The first three
        // fragments keep their place, and any other object is dropped on the next
        // notifyDataSetChanged.
        return if (index in 0..2) -1 else -2
    }

    override fun getPageTitle(position: Int): CharSequence = fixedPeriodTitles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    /** The tab titles, one a page of [fragments]; a chosen period adds its own. */
    val titles get() = fixedPeriodTitles

    /** Tells the pager that pages were added or dropped. */
    fun rebuild() = notifyDataSetChanged()


    companion object {
        @JvmStatic
        fun createPeriodFragment(
            days: Int,
            fixedWeek: Boolean,
        ): SyviDorPageFragment {
            // Both dates are formatted as yyyy-MM-dd.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))

            val calendarEnd = Calendar.getInstance()
            // The end date must be formatted before the subtraction, because apply changes this
            // same Calendar instance, so calendarStart and calendarEnd are one object.
            val endDate = dateFormat.format(calendarEnd.time)

            val calendarStart = calendarEnd.apply {
                // With days = 7, the start date is seven calendar days before today.
                add(Calendar.DATE, days * -1)
            }
            val startDate = dateFormat.format(calendarStart.time)
            return SyviDorPageFragment.newInstance(startDate, endDate, fixedWeek, days)
        }
    }
}
