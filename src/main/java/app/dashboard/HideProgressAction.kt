/*
 * A no-argument callback that shows the presenter view's empty screen.
 */
package app.dashboard

internal class HideProgressAction(
    private val presenter: DashboardPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.view.showEmptyScreen()
    }
}
