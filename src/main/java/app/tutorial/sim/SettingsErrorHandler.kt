/*
 * Error callback for settings requests, handing every error to the presenter's shared request
 * error handling.
 */
package app.tutorial.sim

class SettingsErrorHandler(val presenter: TutorialSimPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        TutorialSimPresenter.handleRequestError(presenter, error)
    }
}
