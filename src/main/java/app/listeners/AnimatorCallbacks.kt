/*
 * Implements Animator.AnimatorListener by forwarding each event to an optional lambda. Only onEnd
 * is set through the constructor, and a null lambda makes its event return Unit.
 */
package app.listeners

import android.animation.Animator

class AnimatorCallbacks(
    val onEnd:(() -> Unit)? = null,
): Animator.AnimatorListener {
    val onRepeat:(() -> Unit)? = null
    val onCancel:(() -> Unit)? = null
    val onStart:(() -> Unit)? = null

    override fun onAnimationCancel(animation: Animator) = onCancel?.invoke() ?: Unit
    override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit
    override fun onAnimationRepeat(animation: Animator) = onRepeat?.invoke() ?: Unit
    override fun onAnimationStart(animation: Animator) = onStart?.invoke() ?: Unit

}
