package extensions

import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui3.openUrl

/** Taps closer than this to the last accepted one are dropped. */
private const val SAFE_CLICK_INTERVAL_MS = 750L

/**
 * A click listener that lets through one tap per [SAFE_CLICK_INTERVAL_MS], so a double tap does
 * not run the action twice.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

/** This colour resource resolved in the fragment's context. */
fun @receiver:ColorRes Int.colorFromRes(fragment: Fragment): Int =
    ContextCompat.getColor(fragment.requireContext(), this)

/** Opens the link in the app that handles it (browser, payment app …); nothing when none does. */
fun Fragment.openLink(url: String) {
    context?.openUrl(url)
}

/** Copies [text] to the clipboard, as the sheets' copy icons do. */
fun android.content.Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager?
    clipboard?.setPrimaryClip(android.content.ClipData.newPlainText(text, text))
}

/** Starts [activity] from the fragment, its intent set up by [intentApply]. */
fun Fragment.launchActivity(activity: kotlin.reflect.KClass<*>, intentApply: (android.content.Intent.() -> Unit)?) =
    app.ui.click2.launchActivity(this, activity, intentApply)

/** Starts the activity [T] from the fragment. */
inline fun <reified T : android.app.Activity> Fragment.openScreen() =
    startActivity(android.content.Intent(requireContext(), T::class.java))
