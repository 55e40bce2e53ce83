/*
 * Wraps a String callback in a function object that forwards each value unchanged.
 */
package app.navigation

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        this.callback(p1)
    }
}
