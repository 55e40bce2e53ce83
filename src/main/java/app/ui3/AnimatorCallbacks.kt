/*
 * Turns four lambdas into an Animator.AnimatorListener; start, end, cancel and repeat events each
 * pass the animator unchanged to their own lambda, so callers supply plain functions instead of an
 * object.
 */
package app.ui3

import android.animation.Animator

class AnimatorCallbacks(
    val onStartAction: (Animator) -> Unit,
    val onEndAction: (Animator) -> Unit,
    val onCancelAction: (Animator) -> Unit,
    val onRepeatAction: (Animator) -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) =
        onCancelAction(animation)

    override fun onAnimationEnd(animation: Animator) =
        onEndAction(animation)

    override fun onAnimationRepeat(animation: Animator) =
        onRepeatAction(animation)

    override fun onAnimationStart(animation: Animator) =
        onStartAction(animation)
}
