/*
 * Shared do-nothing callback for use where an action is required.
 */
package app.ui2

val NoOpAction: () -> Unit = {}
