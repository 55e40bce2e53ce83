/*
 * Turns ViewPager page events into three optional lambdas. Each lambda receives a single Int: the
 * page position, or the scroll state.
 */
package app.listeners

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    val onScrollStateChanged: ((Int) -> Unit)? = null,
    val onSelected: ((Int) -> Unit)? = null,
    val onScrolled: ((Int) -> Unit)? = null,
) : ViewPager.OnPageChangeListener {


    /**
     * Only the page index is passed on, so the callback cannot tell how far the scroll is between
     * two pages.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onScrolled?.invoke(position)
    }

    override fun onPageSelected(position: Int) {
        onSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        onScrollStateChanged?.invoke(state)
    }

}
