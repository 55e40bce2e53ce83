/*
 * An empty (Animation?) handler for events that need no reaction.
 */
package app.ui3

import android.view.animation.Animation

val NoOpAnimationCallback: (Animation?) -> Unit = {}
