/*
 * Runs the tutorial navigation on a Boolean result and ignores the value.
 */
package app.tutorial.presenter

internal class BooleanCallbackAction(private val callback: NavigateToTutorialAction) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = callback()
}
