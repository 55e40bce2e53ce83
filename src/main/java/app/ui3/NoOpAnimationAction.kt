/*
 * Does nothing with the given Animation; it fills handler slots a caller leaves unused.
 */
package app.ui3

import android.view.animation.Animation

val NoOpAnimationAction = fun(_: Animation?) {}
