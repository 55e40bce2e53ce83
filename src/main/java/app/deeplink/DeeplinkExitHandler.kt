/*
 * Implemented by link handlers that can close their activity.
 */
package app.deeplink

interface DeeplinkExitHandler {
    fun exit()
}
