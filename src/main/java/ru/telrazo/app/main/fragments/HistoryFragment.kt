/*
 * Shows operation history as ViewPager pages of OperationsListFragment, backed by
 * HistoryPagerAdapter and mirrored by a scrollable TabLayout. Choosing a period appends a titled
 * page for that range and switches to it. Selecting one of the first three pages removes the last
 * page while there are more than three. Reselecting the fourth tab jumps back to the third.
 * onViewCreated must run before onPeriodSelected because the adapter is lateinit.
 */
package ru.telrazo.app.main.fragments

import android.os.Bundle
import android.view.View
import app.history.HistoryPagerAdapter
import app.ui2.BindingFragment
import com.google.android.material.tabs.TabLayout
import app.ui.binding.FragmentSyviDorBinding
import app.listeners.PageChangeListener
import app.listeners.TabSelectionListener
import app.recycler.model.AppLogger
import ru.telrazo.app.main.fragments.OperationsListFragment as SyviDorPageFragment
import app.ui3.setInsetsListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class HistoryFragment : BindingFragment<FragmentSyviDorBinding>(SyviDorBindingInflater), OperationPeriodFragment.OnPeriodSelectedListener {
    private lateinit var adapter: HistoryPagerAdapter

    override fun onPeriodSelected(from: Calendar, to: Calendar) {
        // The tab title shows the dates as dd.MM.yyyy, while the page arguments carry them as
        // yyyy-MM-dd.
        val representationFormatter = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
        val titleDateRepr = "С ${representationFormatter.format(from?.time)} по ${representationFormatter.format(to.time)}"
        // A title and a fragment are added to the adapter's two lists as a pair, and the
        // page-change handler removes them as a pair, which keeps their indexes matched.
        adapter.titles.add(titleDateRepr)

        val fromDate = SimpleDateFormat("yyyy-MM-dd", Locale("ru")).format(from?.time)
        val toDate = SimpleDateFormat("yyyy-MM-dd", Locale("ru")).format(to.time)
        // abs makes the count independent of date order, and toDays truncates, so a 36-hour span
        // gives 1.
        val daysDiff = TimeUnit.MILLISECONDS.toDays(abs(to.timeInMillis - (from?.timeInMillis!!)))
        val isFixed = !adapter.fixedWeek

        SyviDorPageFragment().apply {
            arguments = Bundle().apply {
                putString("START_DATE", fromDate)
                putString("END_DATE", toDate)
                putBoolean("FIXED_WEEK", isFixed)
                putInt("DAYS", daysDiff.toInt())
            }
        }.let { adapter.fragments.add(it) }

        adapter.rebuild()

        // After rebuild, the new page is at the last index, so the pager moves to it.
        binding!!.viewPager.currentItem = adapter.count - 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = HistoryPagerAdapter(childFragmentManager)

        binding!!.let { viewBinding ->
            viewBinding.viewPager.adapter = adapter
            viewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            viewBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        }

        binding!!.viewPager.addOnPageChangeListener(PageChangeListener(
            onSelected = { absolutePosition ->
                // Drop the last added page when returning to one of the first three pages
                if (absolutePosition <= 2) {
                    // Only pages beyond the first three are removed, one per selection; with five
                    // pages, landing on index 1 removes index 4 and leaves four.
                    if (adapter.count > 3) {
                        adapter.titles.removeAt(adapter.titles.size - 1)
                        adapter.fragments.removeAt(adapter.fragments.size - 1)
                        adapter.rebuild()
                    }
                }
            }
        ))

        binding!!.tabLayout.addOnTabSelectedListener(TabSelectionListener(
            onReselected = { tab ->
                AppLogger.log(this@HistoryFragment, "onTabReselected " + tab!!.position)
                if (tab!!.position == 3) {
                    val pager = binding!!.viewPager
                    // Switch back to the third page
                    pager.setCurrentItem(2, true)
                }
            }
        ))

        // Pads the pager by the bottom system inset.
        binding!!.viewPager.setInsetsListener(InsetsPaddingListener)
    }
}
