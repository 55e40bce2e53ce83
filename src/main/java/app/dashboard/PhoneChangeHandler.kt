/*
 * Handles a phone change response. It clears the view, stores the formatted timestamp as the last
 * change date, sets the start type to TUTORIAL, and starts a timer from that same timestamp. The
 * response item itself is never read.
 */
package app.dashboard

import app.core.AppHolder
import app.navigation.FragmentNavigator
import ru.telrazo.domain.entities.enums.StartType
import ru.telrazo.domain.entities.responses.user.PhoneChange

/**
 * Обработчик ответа на запрос смены номера.
 */
internal class PhoneChangeHandler(
    private val presenter: DashboardPresenter,
    private val timestamp: Long
) : (PhoneChange) -> Unit {

    override fun invoke(item: PhoneChange) {
        presenter.view.apply {
            showEmptyScreen()
            // Успешно
            presenter.applicationProperties.lastChangeDate = FragmentNavigator.formatTimestamp(timestamp)
            AppHolder.scope.setStartType(StartType.TUTORIAL.toString())
            showTimer(timestamp)
        }
    }
}
