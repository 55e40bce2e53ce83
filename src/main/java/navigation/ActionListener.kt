package navigation

/**
 * Callbacks of the logout-by-timer delegate: start and stop of the watched period, and the check
 * that runs the given action once the period calls for it.
 */
interface ActionListener {

    fun onStart()

    fun onStop()

    fun onNavigate(onSuccess: () -> Unit)

}
