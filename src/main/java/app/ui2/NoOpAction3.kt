/*
 * Do-nothing callback; showMessageDialog uses it as its default onDismiss.
 */
package app.ui2

val NoOpAction3: () -> Unit = {}
