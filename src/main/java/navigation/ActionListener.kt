package navigation

/**
 * Callbacks for lifecycle events and navigation actions.
 */
interface ActionListener {

    fun onCreate()

    fun onDestroy()

    /**
     * Nullable Unit result, so an implementation may return null.
     */
    fun navigateTo(action: NavigationAction): Unit?

}
