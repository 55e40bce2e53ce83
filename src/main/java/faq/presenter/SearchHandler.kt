/*
 * Shows a message string as an error on the FAQ presenter's view.
 */
package faq.presenter

class SearchHandler(private val presenter: FaqPresenter) : Function1<String, Unit> {
    override fun invoke(message: String) {
        presenter.view.showError(message)
    }
}
