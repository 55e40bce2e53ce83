/*
 * Error subscriber that forwards any throwable straight to the presenter's handleError.
 */
package app.authentication.password

class ThrowableHandler(
    private val presenter: CreatePasswordPresenter
) :Function1<Throwable,Unit>{
    override fun invoke(e: Throwable) {
        presenter.handleError(e,null)
    }

}
