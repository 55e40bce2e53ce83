/*
 * Function object that passes each text value straight to the wrapped callback.
 */
package app.navigation

class TextCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        callback(p1)
    }
}
