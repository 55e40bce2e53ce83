/*
 * Wraps common platform calls on Context: usable screen size, starting activities by class,
 * opening links and vibrating. API level differences and launch failures are handled inside, so
 * callers need no version checks. The activity starters build an explicit Intent from the KClass
 * and add any flags. They then run the caller's optional block last, so it can add extras or more
 * flags before launch.
 */
package app.ui3

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import io.sentry.Sentry

import kotlin.reflect.KClass

/**
 * Returns width then height in pixels. On API 30+ the system bar insets are subtracted from the
 * window bounds; older versions report the default display's metrics unchanged.
 */
fun getScreenSize(
    context: Context
): Pair<Int, Int> {
    val windowManager = context.getSystemService(
        Context.WINDOW_SERVICE
    ) as WindowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics
            .windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        // Example: bounds of 1080x2400 with a 63 px top bar and a 126 px bottom bar give
        // 1080x2211.
        val width = windowMetrics.bounds.width() -
                insets.left - insets.right
        val height = windowMetrics.bounds.height() -
                insets.bottom - insets.top
        Pair(width, height)
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager
            .getDefaultDisplay()
            .getMetrics(
                displayMetrics
            )
        Pair(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
    }
}

fun Context.startActivity(
    activity: KClass<*>,
    intentApply: (Intent.() -> Unit)? = null
) {
    val intent = Intent(this, activity.java)
        .apply { intentApply?.invoke(this) }
    startActivity(intent)
}

fun Context.startActivityNewTask(
    activity: KClass<*>,
    intentApply: (Intent.() -> Unit)? = null
) {
    // CLEAR_TASK together with NEW_TASK starts the activity as the root of a new task and drops
    // the old back stack.
    val intent = Intent(this, activity.java)
        .apply { addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        ) }
        .apply { intentApply?.invoke(this) }
    startActivity(intent)
}

/**
 * Same as [Context.startActivityNewTask], for callers that pass the context as an argument.
 */
@JvmName("startActivityNewTaskFrom")
fun startActivityNewTask(
    context: Context,
    activity: KClass<*>,
    intentApply: ((Intent) -> Unit)?
) = context.startActivityNewTask(activity, intentApply)

/**
 * With no app to handle the url, onException runs, then an optional toast. Any other exception
 * goes to onException and then to Sentry.
 */
fun Context.openUrl(
    url: String,
    showToast: Boolean = false,
    onException: (Exception) -> Unit = NoOpExceptionAction
) {
    // ActivityNotFoundException must be caught before Exception, or the toast branch could never
    // run.
    try {
        startActivity(Intent(
            Intent.ACTION_VIEW
        ).setData(Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // A missing handler app is an expected case, so it is not sent to Sentry.
        onException(e)
        if (showToast) {
            Toast.makeText(
                this, "Не найдено приложение, " +
                        "которым можно открыть ссылку",
                Toast.LENGTH_LONG
            ).show()
        }
    } catch (e: Exception) {
        onException(e)
        Sentry.captureException(e)
    }
}

fun Context.openUrlWithToast(
    url: String
) = openUrl(
    url = url,
    showToast = true
)

/**
 * On API 26+ createOneShot throws unless milliseconds is positive and amplitude is 1–255 or
 * DEFAULT_AMPLITUDE. Older versions ignore the amplitude.
 */
@SuppressLint("MissingPermission")
fun Context.vibrate(milliseconds: Long, amplitude: Int) {
    val vibrator =
        getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
     // The as? cast gives null when the service is absent, and the call then does nothing.
     if (vibrator != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    milliseconds,
                    amplitude
                )
            )
        } else {
            vibrator.vibrate(milliseconds)
        }
    }
}

/** Vibrates with the device's default amplitude. */
fun Context.vibrate(milliseconds: Long) = vibrate(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
/**
 * Starts [activity] from [context]; same as context.startActivity(activity, intentApply).
 */
@JvmName("startActivityFrom")
fun startActivity(
    context: Context,
    activity: KClass<*>,
    intentApply: (Intent.() -> Unit)?
) = context.startActivity(activity, intentApply)
