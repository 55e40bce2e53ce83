/*
 * Error callback that only passes the error to the presenter's shared request error handling.
 */
package app.tutorial.sim

class SessionErrorHandler(val presenter: TutorialSimPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        TutorialSimPresenter.handleRequestError(presenter, error)
    }
}
