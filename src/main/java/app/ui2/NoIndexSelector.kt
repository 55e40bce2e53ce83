/*
 * A selector that ignores its item and always returns -1.
 */
package app.ui2

val NoIndexSelector: (Identifiable) -> Int = { -1 }
