/*
 * Runs the tutorial navigation on an error and ignores the Throwable.
 */
package app.tutorial.presenter

internal class ErrorCallbackAction(private val callback: NavigateToTutorialAction) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = callback()
}
