/*
 * Shows settings pages in a ViewPager with a linked tab strip, with page fragments held by the
 * child fragment manager, and opens on the page index passed in the arguments. A back press first
 * pops the child back stack and only reaches the base handling once that stack is empty. The host
 * activity's swipe layout is switched on in onResume and off in onPause, when the host is a
 * SwipeBackActivity. The top window inset is applied as a margin on the root view.
 */
package ru.telrazo.app.ui.main.settingstab

import app.roaming.ui.SettingsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.BindingFragment
import app.ui2.AnySwipeBackActivity as SwipeBackActivity
import ru.telrazo.app.databinding.FragmentSettingsTabBinding
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import app.listeners.PageChangeListener

class SettingsTabFragment : BindingFragment<FragmentSettingsTabBinding>(BindingInflater) {
    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Evaluated once. A missing bundle, a missing "PAGE_INDEX" key or a non-Int value all give 0.
     * For example, a Long 2 still opens page 0.
     */
    private val pageIndex by lazy {
        val index = arguments?.get("PAGE_INDEX")
        if (index is Int) index else DEFAULT_PAGE_INDEX
    }

    private lateinit var tariffPagerAdapter: SettingsPagerAdapter

    /**
     * Each press pops one child fragment entry, so nested screens unwind one at a time before the
     * fragment itself handles back.
     */
    override fun handleBackPress() {
        val fragmentManager = childFragmentManager

        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.handleBackPress()
        }
    }

    override fun onPause() {
        super.onPause()

        val parentActivity = requireActivity()

        // Swiping stays off whenever this fragment is not resumed.
        if (parentActivity is SwipeBackActivity) {
            parentActivity.swipeLayout.swipeEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()

        val parentActivity = requireActivity()

        if (parentActivity is SwipeBackActivity) {
            parentActivity.swipeLayout.swipeEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tariffPagerAdapter = SettingsPagerAdapter(
            requireContext(),
            childFragmentManager
        )

        binding.apply {
            // Keeps up to three pages on each side of the current one alive, so nearby tabs are
            // not recreated when switching.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = tariffPagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            // Set after the adapter is attached, because before that the pager has no pages to
            // select.
            viewPager.currentItem = pageIndex

            viewPager.addOnPageChangeListener(PageChangeListener { })

            rootview.windowInsetsListener { insets ->
                applyTopInset(
                    insets = insets,
                    type = InsetsTarget.MARGIN
                )
            }
        }
    }

    /**
     * Matches the inflate signature BindingFragment expects. The Boolean is passed straight
     * through as attachToRoot.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsTabBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
            FragmentSettingsTabBinding.inflate(inflater, parent, attachToRoot)
    }
}
