package app.listeners

import com.google.android.material.tabs.TabLayout

/**
 * Note the constructor takes onUnselected before onSelected; onReselected is always null.
 */
class TabSelectionListener(
    val onUnselected: ((tab: TabLayout.g) -> Unit)? = null,
    val onSelected: ((tab: TabLayout.g) -> Unit)? = null,
): TabLayout.d_2 {

    val onReselected: ((tab: TabLayout.g?) -> Unit)? = null

    override fun a(tab: TabLayout.g) {
        onSelected?.invoke(tab)
    }

    override fun b(tab: TabLayout.g) {
        onUnselected?.invoke(tab)
    }

    /**
     * Only the reselect callback receives a nullable tab.
     */
    override fun c(tab: TabLayout.g?) {
        onReselected?.invoke(tab)
    }

}
