/*
 * A handler claims links with matches and acts on them with handle.
 */
package app.deeplink

interface DeeplinkHandler {
    fun matches(deeplink: String): Boolean
    fun handle(deeplink: String)
}
