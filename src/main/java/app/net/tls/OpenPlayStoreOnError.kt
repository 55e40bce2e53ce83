/*
 * Error handler that opens the Play Store details page for the given package, whatever the
 * exception was.
 */
package app.net.tls

import android.content.Context
import app.ui3.openUrlWithToast

class OpenPlayStoreOnError(
    private val context: Context,
    private val packageName: String
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        context.openUrlWithToast(url)
    }
}
