/*
 * Picks the first activity from the stored enter type and starts it as a new task. An optional
 * callback gets the Intent so callers can change it.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.core.AppHolder
import app.ui3.startActivityNewTask
import pincode.PinCodeFragmentArgs
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.authentication.pinCode.PinCodeActivity
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.domain.entities.enums.StartType

object StartNavigator {

    @JvmStatic
    @JvmOverloads
    fun startByType(
        context: Context,
        callback: ((Intent) -> Unit)? = null
    ) {
        // The stored enterType string is mapped through StartType.findByName. The four branches
        // cover ENTER_BY_PIN, FREE_ENTER, TUTORIAL and UNKNOWN.
        when (StartType.findByName(AppHolder.scope.enterType)) {
            StartType.ENTER_BY_PIN -> {
                context.startActivityNewTask(PinCodeActivity::class) {
                    // The PIN screen is opened in the APPLY_FROM_SPLASH flow. The callback runs
                    // after putExtras, so it can overwrite those extras.
                    val pinCodeArgs = PinCodeFragmentArgs(PinCodeFlow.APPLY_FROM_SPLASH)
                    putExtras(pinCodeArgs.toBundle())
                    callback?.invoke(this)
                }
            }

            StartType.FREE_ENTER -> {
                context.startActivityNewTask(MainActivity::class) { callback?.invoke(this) }
            }

            StartType.TUTORIAL -> {
                context.startActivityNewTask(TutorialActivity::class) { callback?.invoke(this) }
            }

            // An unrecognised enter type falls back to the tutorial, the same as TUTORIAL.
            StartType.UNKNOWN -> {
                context.startActivityNewTask(TutorialActivity::class) { callback?.invoke(this) }
            }
        }
    }

    /**
     * Entry point for Java callers. requireContext throws if the fragment is not attached.
     */
    @JvmStatic
    fun startFromFragment(fragment: Fragment, callback: ((Intent) -> Unit)?) =
        startByType(fragment.requireContext(), callback)
}

fun Fragment.startFromFragment(callback: ((Intent) -> Unit)?) = StartNavigator.startByType(requireContext(), callback)
