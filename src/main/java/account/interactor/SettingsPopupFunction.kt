/*
 * Stores popup settings from each public-settings emission; POPUP_PLACE and POPUP_COUNTER_START
 * are written every time.
 */
package account.interactor

import ru.telrazo.domain.entities.responses.settings.PublicSettings

class SettingsPopupFunction(
    val owner: HomeInteractor
) : Function1<PublicSettings, Unit> {
    override fun invoke(t: PublicSettings) {
        owner.prefs.putString("POPUP_PLACE", t.mobileStarNameOfOccurrence)
        val occurrence = t.mobileStarNumberOfOccurrence

        owner.prefs.putInt(occurrence, "POPUP_COUNTER_START")

        with(owner.prefs) {
            // The counter is only initialised the first time public settings arrive
            if (!getBoolean("PUBLIC_CALLED", false)) {
                putInt(t.mobileStarNumberOfOccurrence, "POPUP_COUNTER")
            }

            // The flag is set after the check, so the first emission still writes POPUP_COUNTER
            // and every later one skips it.
            putBoolean("PUBLIC_CALLED", true)
        }
    }
}
