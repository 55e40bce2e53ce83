/*
 * An empty no-op callback, with its () -> Unit type written out.
 */
package app.ui2

val UnitActionB: () -> Unit = { }
