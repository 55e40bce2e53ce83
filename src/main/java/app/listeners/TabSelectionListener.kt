/*
 * Forwards TabLayout selection, unselection and reselection events to three optional lambdas. A
 * null lambda ignores its event.
 */
package app.listeners

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    val onUnselected: ((tab: TabLayout.Tab) -> Unit)? = null,
    val onSelected: ((tab: TabLayout.Tab) -> Unit)? = null,
    val onReselected: ((tab: TabLayout.Tab?) -> Unit)? = null,
): TabLayout.OnTabSelectedListener {


    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        onUnselected?.invoke(tab)
    }

    /**
     * A null tab passed in for reselection goes to onReselected unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        onReselected?.invoke(tab)
    }

}
