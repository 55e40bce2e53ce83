/*
 * Forwards the screen's start and stop events to the Lifecycle interactor and, on navigation,
 * calls the success callback only when the stored entry type is PIN entry.
 */
package app.pin2

import navigation.ActionListener
import app.lifecycle.Lifecycle
import preferences.Preferences
import ru.telrazo.domain.entities.enums.StartType

class PinLoginController(
    private val interactor: Lifecycle,
    private val prefs: Preferences,
) : ActionListener {

    private val pinValidationTimeout: Long by lazy { 20L }

    override fun onStart() {
        interactor.start()
    }

    override fun onStop() {
        interactor.stop()
    }

    override fun onNavigate(onSuccess: () -> Unit) = interactor.resolve {
        // A missing ENTER_TYPE preference is looked up as an empty name, and any result other than
        // ENTER_BY_PIN leaves onSuccess uncalled.
        when (StartType.findByName(prefs.getString("ENTER_TYPE") ?: "")) {
            StartType.ENTER_BY_PIN -> onSuccess()
            else -> {}
        }
    }
}
