package faq.presenter

/**
 * Replaces the current content with the loaded list.
 */
class ListLoadedHandler(private val presenter: FaqQuestionPresenter) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        presenter.view.hideContent()
        presenter.view.showRegions(list)
    }
}
