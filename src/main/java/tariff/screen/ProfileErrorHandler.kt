/*
 * Error callback that forwards the throwable to the presenter's handleError, with null as the
 * second argument.
 */
package tariff.screen

class ProfileErrorHandler(
    private val controller: ProductOptionsPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        controller.handleError(throwable, null)
    }
}
