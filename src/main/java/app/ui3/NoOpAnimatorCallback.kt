/*
 * An empty (Animator) handler; it accepts any animator and returns Unit.
 */
package app.ui3

import android.animation.Animator

val NoOpAnimatorCallback: (Animator) -> Unit = {}
