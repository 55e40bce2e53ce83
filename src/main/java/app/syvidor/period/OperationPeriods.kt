/*
 * Returns the first selected period and throws IllegalStateException when none is selected or the
 * list is empty.
 */
package app.syviDor.period

fun List<OperationPeriod>.findSelectedPeriod(): OperationPeriod {
    return firstOrNull { it.isSelected }
        ?: throw IllegalStateException("At least one period must be selected")
}
