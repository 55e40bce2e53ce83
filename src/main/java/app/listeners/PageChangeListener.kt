package app.listeners

import androidx.viewpager.widget.ViewPager

/**
 * Only onScrollStateChanged is settable; onSelected and onScrolled stay null, and a drops
 * positionOffset.
 */
class PageChangeListener(
    val onScrollStateChanged: ((Int) -> Unit)? = null
) : ViewPager.i_2 {

    val onSelected: ((Int) -> Unit)? = null
    val onScrolled: ((Int) -> Unit)? = null

    override fun a(positionOffset: Float, position: Int) {
        onScrolled?.invoke(position)
    }

    override fun b(position: Int) {
        onSelected?.invoke(position)
    }

    override fun c(state: Int) {
        onScrollStateChanged?.invoke(state)
    }

}
