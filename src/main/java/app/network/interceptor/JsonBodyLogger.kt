/*
 * Pretty-prints log messages that look like a JSON object or array, and ignores every other
 * message, such as header lines.
 */
package app.network.interceptor

import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONObject

class JsonBodyLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        val separator = "==================="
        val startMessage = "$separator JSON BODY START $separator"
        val endMessage = "$separator  JSON BODY END  $separator"

        // The branch is chosen by the first character only, and toString(4) indents each nesting
        // level by four spaces.
        val jsonBody = when {
            message.startsWith("{") -> {
                JSONObject(message).toString(4)
            }
            message.startsWith("[") -> {
                JSONArray(message).toString(4)
            }
            else -> {
                ""
            }
        }
        // An empty result means the message did not start with "{" or "[".
        if (jsonBody.isNotEmpty()) {
            // the formatted body is built but not written anywhere
            val string = "nothing here just to keep indents =)\n$startMessage\n$jsonBody\n$endMessage\n"
        }
    }
}
