package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Starts the activity on top of the current one; extras runs on the intent before it is sent.
 */
fun Context.openActivity(activity: KClass<*>, extras: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, activity.java)
    extras?.invoke(intent)
    startActivity(intent)
}

fun Fragment.openActivity(activity: KClass<*>, extras: ((Intent) -> Unit)? = null) =
    requireContext().openActivity(activity, extras)

/** Like [openActivity], as the root of a new task: the current task is cleared. */
fun Context.openActivityNewTask(activity: KClass<*>, extras: ((Intent) -> Unit)? = null) =
    openActivity(activity) { intent ->
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        extras?.invoke(intent)
    }
