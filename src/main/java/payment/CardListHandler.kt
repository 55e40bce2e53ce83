/*
 * Success callback of loadCards: hands the loaded list's cards to the view for display.
 */
package payment

import ru.telrazo.domain.entities.responses.cards.CardList

class CardListHandler(private val presenter: PaymentPresenter) : (CardList) -> Unit {
    override operator fun invoke(cardList: CardList) {
        presenter.view.showBankCards(cardList.cards)
    }
}
