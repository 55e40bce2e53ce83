package app.delivery2

import ru.telrazo.domain.entities.responses.suggest.Suggest

/** Ends the search progress and shows the suggestions found. */
class SuggestionsLoadedHandler(private val presenter: DeliveryAddressPresenter) : (List<Suggest>) -> Unit {

    override fun invoke(suggestions: List<Suggest>) {
        presenter.view.hideContent()
        presenter.view.showSuggestions(suggestions)
    }
}
