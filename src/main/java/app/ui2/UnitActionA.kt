/*
 * An empty lambda of type () -> Unit, usable as a no-op callback.
 */
package app.ui2

val UnitActionA = { }
