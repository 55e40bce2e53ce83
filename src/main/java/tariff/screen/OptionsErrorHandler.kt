/*
 * Error callback that passes any throwable to the presenter's handleError, with null as the second
 * argument.
 */
package tariff.screen

class OptionsErrorHandler(
    private val controller: ProductOptionsPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        controller.handleError(error, null)
    }
}
