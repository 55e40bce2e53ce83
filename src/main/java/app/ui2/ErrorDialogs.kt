/*
 * Turns errors and string resources into message sheets and shows them through one guard.
 * showError, showDialog and showResourceDialog all go through showMessageDialog, which builds a
 * MessageBottomSheet whose kind-0 SwitchDismissListener runs the caller's callback. showInfoDialog
 * uses a SuccessBottomSheet with a CallbackDismissListener instead. showErrorWithPrefs attaches a
 * PrefsDismissListener, which gives the caller a NavigateToMainAction. Every path ends in
 * showDialogOnce, tagged by dialogTag, so an identical message already on screen is not shown
 * twice.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.MessageBottomSheet
import app.dialog.SuccessBottomSheet
import app.navigation.StartNavigator
import app.net.tls.PreferencesStorage
import text.TextValue
import java.net.ConnectException
import java.net.UnknownHostException
import ru.telrazo.app.R

// The error's own message is shown only when it contains Cyrillic letters.
fun Context.toErrorMessage(error: Throwable): TextValue {
    val exceptionMessage = error.message
    return when {
        // For connection failures, being offline wins over any message. For example, an
        // UnknownHostException with an English message while online falls through to the generic
        // text.
        error is ConnectException || error is UnknownHostException -> {
            if (!isNetworkAvailable()) {
                TextValue.TextResource(R.string.error_no_connection_dialog)
            } else if (!exceptionMessage.isNullOrBlank() && exceptionMessage.any { it in '\u0430'..'\u044F' || it in '\u0410'..'\u042F' }) {
                TextValue.FormattedText(exceptionMessage)
            } else {
                TextValue.TextResource(R.string.error_went_wrong)
            }
        }
        // Any other error gets the same message test but never the offline text.
        !exceptionMessage.isNullOrBlank() && exceptionMessage.any { it in '\u0430'..'\u044F' || it in '\u0410'..'\u042F' } -> {
            TextValue.FormattedText(exceptionMessage)
        }
        else -> {
            TextValue.TextResource(R.string.error_went_wrong)
        }
    }
}

/**
 * Equal messages give equal tags, and showDialogOnce relies on that to skip a duplicate.
 */
fun dialogTag(message: String): String {
    return "MESSAGE_DIALOG_${message.hashCode()}_TAG"
}

fun Context.showError(error: Throwable, manager: FragmentManager?, onDismiss: () -> Unit = NoOpAction2) {
    // The TextValue is resolved against this context before the sheet is built. NoOpAction2 is the
    // default, so omitting onDismiss does nothing on close.
    showMessageDialog(toErrorMessage(error).resolve(this), manager, onDismiss)
}

fun showErrorWithPrefs(
    manager: FragmentManager?,
    prefs: PreferencesStorage,
    errorText: String,
    onDismiss: ((() -> Unit) -> Unit),
) {
    val dialog = MessageBottomSheet.create(errorText, null, null)
    // The listener is assigned after create. On dismiss, onDismiss receives a
    // NavigateToMainAction, and the caller chooses whether or when to run it.
    dialog.dismissListener = PrefsDismissListener(onDismiss, dialog, prefs)
    showDialogOnce(dialog, manager, dialogTag(errorText))
}

fun Context.showAuthorizationError(manager: FragmentManager?, onResult: ((Intent) -> Unit)?) {
    showResourceDialog(R.string.authorization_error_text, manager) {
        // Runs once the authorization sheet is dismissed, and passes onResult through to the
        // navigator.
        StartNavigator.startByType(this, onResult)
    }
}

fun Context.showDialog(
    @StringRes messageRes: Int,
    isInfoDialog: Boolean,
    manager: FragmentManager?,
    onDismiss: () -> Unit,
) {
    // Info dialogs use the success sheet. Everything else goes through the generic message sheet.
    if (isInfoDialog) {
        showInfoDialog(messageRes, manager, onDismiss)
    } else {
        showMessageDialog(getString(messageRes), manager, onDismiss)
    }
}

fun Context.showResourceDialog(
    @StringRes messageRes: Int,
    manager: FragmentManager?,
    onDismiss: () -> Unit = {},
) {
    showMessageDialog(getString(messageRes), manager, onDismiss)
}

fun showMessageDialog(
    message: String,
    manager: FragmentManager?,
    onDismiss: () -> Unit = NoOpAction3,
) {
    // Kind 0 makes SwitchDismissListener invoke onDismiss as a callback.
    val dialog = MessageBottomSheet.create(message, null, SwitchDismissListener(0, onDismiss))
    showDialogOnce(dialog, manager, dialogTag(message))
}

fun Context.showInfoDialog(
    @StringRes messageRes: Int,
    manager: FragmentManager?,
    onDismiss: () -> Unit = {},
) {
    // Both reads give the same string. message only feeds the tag, and info goes into the sheet's
    // arguments.
    val message = getString(messageRes)
    val info = getString(messageRes)
    showDialogOnce(
        SuccessBottomSheet(onDismissListener = CallbackDismissListener(onDismiss)).apply {
            arguments = Bundle().apply {
                putString("message", info)
                putString("button_text", null)
            }
        },
        manager,
        dialogTag(message),
    )
}

/**
 * Shows the dialog unless there is no manager, its state is already saved, or a dialog with the
 * same tag is already shown (so a repeated error does not stack a second sheet).
 */
fun showDialogOnce(dialog: DialogFragment, manager: FragmentManager?, tag: String? = null) {
    // DialogFragment.show commits a transaction, and doing so after state is saved throws, so the
    // dialog is silently dropped instead.
    if (manager == null || manager.isStateSaved) return
    // A null tag skips the duplicate check entirely.
    if (tag != null && manager.findFragmentByTag(tag) != null) return
    dialog.show(manager, tag)
}

/**
 * True when the device has a connected (or connecting) network.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, meaning no active network, yields false.
    return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
}
