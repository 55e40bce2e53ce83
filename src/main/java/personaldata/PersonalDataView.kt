/*
 * Commands the settings presenter sends to its screen, each carried through PersonalDataViewState
 * as either a replayable or a one-shot command.
 */
package personaldata

import app.events.BaseView
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/**
 * The settings page (settings tab 3) as PersonalDataFragment shows it.
 */
interface PersonalDataView : BaseView {
    /**
     * Both share one state tag, so whichever came last is the one replayed.
     */
    fun showProgress()
    fun hideProgress()
    fun showProfile(profile: Profile)
    fun onEmailChanged(profileInfo: ProfileInfo)
    fun openOffer(title: String, text: String)
    fun openChangePassword()
    fun openChangeNumber()
    fun applyEnterWithout(isEnabled: Boolean)
    fun switchToTutorial()
}
