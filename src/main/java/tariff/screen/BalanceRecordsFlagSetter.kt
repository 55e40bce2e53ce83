/*
 * Callback that sets the presenter's available-options flag to true when the list it gets is
 * non-empty; an empty list leaves the flag unchanged.
 */
package tariff.screen

class BalanceRecordsFlagSetter(
    private val controller: ProductOptionsPresenter
) : (List<*>) -> Unit {
    override fun invoke(limits: List<*>) {
        if (limits.isNotEmpty()) {
            controller.hasAvailableOptions = true
        }
    }
}
