/*
 * Turns three lambdas into an Animation.AnimationListener; each listener event passes its possibly
 * null Animation straight to the matching lambda.
 */
package app.ui3

import android.view.animation.Animation

class AnimationCallbacks(
    val onStartAction: (Animation?) -> Unit,
    val onEndAction: (Animation?) -> Unit,
    val onRepeatAction: (Animation?) -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) =
        onStartAction(animation)

    override fun onAnimationEnd(animation: Animation?) =
        onEndAction(animation)

    override fun onAnimationRepeat(animation: Animation?) =
        onRepeatAction(animation)
}
