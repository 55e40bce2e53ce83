/*
 * Sends a link to the first matching handler in insertion order; null, blank or unmatched links
 * return false.
 */
package app.deeplink

internal class DeeplinkDispatcher {
    val handlers = LinkedHashSet<DeeplinkHandler>()
    var currentHandler: DeeplinkExitHandler? = null

    fun dispatch(deeplink: String?): Boolean {
        if (deeplink.isNullOrBlank()) return false
        val entry = handlers.firstOrNull { it.matches(deeplink) } ?: return false
        entry.handle(deeplink)
        // currentHandler becomes null when the matching handler cannot exit.
        this.currentHandler = entry as? DeeplinkExitHandler
        return true
    }
}
