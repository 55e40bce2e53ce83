/*
 * Takes a throwable for the question presenter's view: it calls hideContent, then passes the
 * throwable to onError.
 */
package faq.presenter

class ResetErrorCallback(private val presenter: FaqQuestionPresenter) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        presenter.view.hideContent()
        presenter.view.onError(exception)
    }
}
