/*
 * Another no-op Animator handler, for callbacks whose events need no reaction.
 */
package app.ui3

import android.animation.Animator

val NoOpAnimatorHandler: (Animator) -> Unit = {}
