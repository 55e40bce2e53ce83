package app.dashboard

import app.dispatch.HomeView
import ru.telrazo.domain.entities.responses.SimpleResponse

/**
 * Обработчик ответа заявки.
 *
 * Передаёт ответ представлению [HomeView] и отображает пустой экран.
 */
internal class SimpleResponseHandler(
    private val presenter: DashboardPresenter
) : (SimpleResponse) -> Unit {

    /**
     * The response is shown first, then the empty screen; the order matches the other handlers'
     * view calls.
     */
    override fun invoke(response: SimpleResponse) {
        presenter.run {
            view.showResponse(response)
            view.showEmptyScreen()
        }
    }
}
