/*
 * Swallows the exception it receives; it neither logs nor rethrows it.
 */
package app.ui3

val NoOpErrorAction: (Exception) -> Unit = {}
