/*
 * Does nothing with the given Animator, for listener events the caller ignores.
 */
package app.ui3

import android.animation.Animator

val NoOpAnimatorAction = fun(_: Animator) {}
