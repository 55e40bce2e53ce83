package app.ui2

import androidx.fragment.app.Fragment
import app.dialog.MessageBottomSheet
import app.net.tls.PreferencesStorage
import app.utils.DecimalFormatter
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.domain.entities.enums.StartType

// Opens the main screen after the dialog, when entry is free or the PIN has already been entered.
class NavigateToMainAction(
  private val dialog: MessageBottomSheet,
  private val prefs: PreferencesStorage,
) : () -> Unit {
    override fun invoke() {
        val fragment = dialog as Fragment
        // isAdded guards against navigating from a sheet already detached from its host.
        if (fragment.isAdded && (prefs.enterType == StartType.FREE_ENTER.toString() || prefs.isPinEntered)) {
            DecimalFormatter.navigateTo(fragment, MainActivity::class, null)
        }
    }
}
