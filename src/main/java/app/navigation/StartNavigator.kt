package app.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.core.AppHolder
import app.ui3.startActivityNewTask
import pincode.presenter.PinCodeArgs
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.authentication.pinCode.PinCodeActivity
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.domain.entities.enums.StartType

/**
 * Picks the first screen from the stored start type; every branch starts it as a new task.
 */
fun startByType(
    context: Context,
    callback: ((Intent) -> Unit)?
) {
    when (StartType.findByName(AppHolder.scope.startTypeName)) {
        StartType.FREE_ENTER -> {
            startActivityNewTask(
                context,
                PinCodeActivity::class
            ) {
                // The PIN screen is told it was opened from the splash flow.
                val pinCodeArgs = PinCodeArgs(PinCodeFlow.APPLY_FROM_SPLASH)
                it.putExtras(pinCodeArgs.toBundle())
                // Callback runs after the args are put, so it may override or add extras.
                callback?.invoke(it)
            }
        }

        StartType.ENTER_BY_PIN -> {
            startActivityNewTask(
                context = context,
                kClass = TutorialActivity::class,
                callback = callback
            )
        }

        StartType.TUTORIAL -> {
            startActivityNewTask(
                context = context,
                kClass = MainActivity::class,
                callback = callback
            )
        }

        // Unknown or unreadable start types fall back to the tutorial screen.
        StartType.UNKNOWN -> {
            startActivityNewTask(
                context = context,
                kClass = TutorialActivity::class,
                callback = callback
            )
        }
    }
}

fun Fragment.startFromFragment(callback: ((Intent) -> Unit)?) = startByType(y4(), callback)
