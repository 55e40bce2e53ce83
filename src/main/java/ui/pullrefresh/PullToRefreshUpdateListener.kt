package ui.pullrefresh

import android.animation.ValueAnimator

import ru.telrazo.core_ui.view.swipe_refresh.SimplePullToRefreshLayout

/**
 * Moves the top child and the content child together by a fixed offset plus the animated value
 * times scale, so both stay aligned during the pull animation.
 */
class PullToRefreshUpdateListener(
    val layout: SimplePullToRefreshLayout,
    val offset: Int,
    val scale: Float,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both children follow the value of the captured animator, not the one passed in
        with(layout) {
            // With scale 2 and animated value 10, each child sits 20 pixels below its top plus
            // offset.
            topChildView.view.y = topChildView.position.top + offset + (animator.animatedValue as Float) * scale
            contentChildView.view.y = contentChildView.position.top + offset + (animator.animatedValue as Float) * scale
        }
    }

}
