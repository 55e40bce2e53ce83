/*
 * Passes any throwable to the FAQ presenter's view as an error.
 */
package faq.presenter

class ErrorHandler(private val presenter: FaqPresenter) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        presenter.view.onError(exception)
    }
}
