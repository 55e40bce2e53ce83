package app.topup.number

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.R

/**
 * From the top-up sheet to the failure sheet, with the error text; the main screen opens when
 * that sheet is dismissed.
 */
data class ErrorScreenAction(
    val message: String,
    val goToMainScreenAfterDismiss: Boolean = true
) : NavDirections {
    override fun getActionId(): Int = R.id.action_changeNumberTopUpBottomSheet_to_changeNumberFailedBusyBottomSheet

    override fun getArguments(): Bundle = Bundle().apply {
        putString("message", message)
        putBoolean("goToMainScreenAfterDismiss", goToMainScreenAfterDismiss)
    }
}
