/*
 * Sets the view title to the profile's title, as computed by the profileTitle extension.
 */
package app.dashboard

import app.dashboard.profileTitle
import ru.telrazo.domain.entities.responses.personal.Profile

/**
 * Обработчик имени профиля.
 */
internal class ProfileNameHandler(
    private val presenter: DashboardPresenter
) : (Profile) -> Unit {

    override fun invoke(profile: Profile) =
        presenter.view.showTitle(profile.profileTitle)
}
