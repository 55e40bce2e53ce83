package widgets

/**
 * A screen part that handles a click passed on to it (SecondaryClickDispatcher action 2).
 */
interface ClickHandler {
    fun handleClick()
}
