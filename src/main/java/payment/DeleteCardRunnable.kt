package payment

import io.reactivex.functions.Action

/**
 * Действие по завершении операции с картой: скрывает загрузку и передаёт экрану позицию и идентификатор карты.
 */
class DeleteCardRunnable(
    private val presenter: PaymentPresenter,
    private val cardId: String,
    private val cardIndex: Int
) : Action {
    /**
     * The content is hidden first, then the view receives the card's index and id in that order.
     */
    override fun run() {
        presenter.view.hideContent()
        presenter.view.showError(cardIndex, cardId)
    }
}
