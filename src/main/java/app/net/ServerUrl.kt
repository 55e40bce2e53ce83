package app.net

import java.net.URI

/**
 * The one place that decides where the app talks to: the code's base URLs stay the defaults; when
 * the System property `telrazo.server` is set (e.g. http://127.0.0.1:8080), its scheme and host
 * replace theirs (https becomes http, wss becomes ws) and their path is kept.
 */
object ServerUrl {
    const val PROPERTY = "telrazo.server"

    @JvmStatic
    fun resolve(url: String): String {
        val server = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() } ?: return url
        val target = URI(server)
        val given = URI(url)
        val secure = target.scheme.equals("https", true)
        val scheme = when (given.scheme?.lowercase()) {
            "ws", "wss" -> if (secure) "wss" else "ws"
            else -> if (secure) "https" else "http"
        }
        val authority = target.rawAuthority ?: return url
        val path = given.rawPath.orEmpty()
        val query = given.rawQuery?.let { "?$it" }.orEmpty()
        return "$scheme://$authority$path$query"
    }
}
