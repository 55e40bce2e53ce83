package app.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Hands [url] (a scheme the WebView cannot load, e.g. samsungpay://) to the app that handles it. */
fun Fragment.openUrlForResult(url: String) {
    startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
}
