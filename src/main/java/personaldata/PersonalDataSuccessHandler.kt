package personaldata

import ru.telrazo.domain.entities.responses.personal.Profile

/** The profile arrived: the progress goes and the screen shows it. */
class PersonalDataSuccessHandler(private val presenter: SettingsViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        presenter.viewState.hideProgress()
        presenter.viewState.showProfile(profile)
    }
}
