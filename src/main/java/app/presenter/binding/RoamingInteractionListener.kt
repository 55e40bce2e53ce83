/*
 * Lets a child roaming screen ask its parent to switch to settings.
 */
package app.presenter.binding

interface RoamingInteractionListener {
    fun showSettings()
}
