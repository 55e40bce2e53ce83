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
