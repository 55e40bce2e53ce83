/*
 * Calls hideContent on the question presenter's view, then shows the message as an error.
 */
package faq.presenter

class ResetAndSearchHandler(private val presenter: FaqQuestionPresenter) : Function1<String, Unit> {
    override fun invoke(message: String) {
        presenter.view.hideContent()
        presenter.view.showError(message)
    }
}
