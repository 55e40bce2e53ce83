/*
 * Presenter for password creation. It holds the auth interactor that the click actions and result
 * handlers call through, and a static helper those handlers share to present a loaded offer list.
 * showFirstOffer displays only the first result, or shows a not-found dialog when the list is null
 * or empty.
 */
package app.authentication.password

import app.presenter.BasePresenter
import text.TextValue
import interactors.AuthInteractor
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.offer.Offers

class CreatePasswordPresenter(
    val authenticationInteractor: AuthInteractor
) : BasePresenter<CreatePasswordView>() {


    companion object {
        fun showFirstOffer(
            presenter: CreatePasswordPresenter,
            offers: Offers
        ){
            // A null results list counts as zero, so it also leads to the not-found dialog.
            val resultsCount = offers.results?.size ?: 0
            if(resultsCount > 0){
                val offer = offers.results?.get(0)
                // A null first entry shows nothing at all: neither an offer nor the dialog.
                offer?.let {
                    presenter.view.showOffer(offer.name, offer.text)
                }
            } else {
                presenter.view.showDialog(TextValue.TextResource(R.string.create_password_offer_not_found))
            }
        }
    }

    /**
     * The view state moxy looks up by the presenter's name (CreatePasswordPresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = AuthCallbackBroadcaster()
    }
}
