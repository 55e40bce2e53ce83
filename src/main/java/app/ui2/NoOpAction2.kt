/*
 * Do-nothing callback; showError uses it as its default onDismiss.
 */
package app.ui2

val NoOpAction2: () -> Unit = {}
