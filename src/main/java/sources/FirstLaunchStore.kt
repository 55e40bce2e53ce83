package sources

/**
 * Keeps whether the app's first launch (the tutorial) is over.
 */
interface FirstLaunchStore {
    /** Records that the first launch is over. */
    fun markFirstLaunchDone()
}
