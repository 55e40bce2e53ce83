package app.ui3

import android.animation.Animator

/**
 * Adds a listener built from the given callbacks (the others do nothing) and returns it, so it can
 * be removed later.
 */
fun Animator.addListener(
    onAnimationStart: (Animator) -> Unit = NoOpAnimatorAction,
    onAnimationEnd: (Animator) -> Unit = NoOpAnimatorCallback,
    onAnimationCancel: (Animator) -> Unit = NoOpAnimatorHandler,
    onAnimationRepeat: (Animator) -> Unit = NoOpAnimatorAction,
): Animator.AnimatorListener =
    AnimatorCallbacks(onAnimationStart, onAnimationEnd, onAnimationCancel, onAnimationRepeat)
        .also { addListener(it) }
