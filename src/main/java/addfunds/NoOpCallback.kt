package addfunds

/**
 * No operation callback.
 */
object NoOpCallback : () -> Unit {
    /**
     * Does nothing.
     */
    override fun invoke() {
    }
}
