/*
 * Error callback for a failed options recalculation: it hides the switcher, clears the title, then
 * hands the error to the presenter.
 */
package tariff.screen

class OptionsLoadFailureHandler(
    private val controller: ProductOptionsPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        controller.view.setSwitcherVisible(false)
        controller.view.showTitle("")
        controller.handleError(error, null)
    }
}
