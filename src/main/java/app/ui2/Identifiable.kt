package app.ui2

/**
 * The id is expected to be stable per element so that list diffing can match items.
 */
interface Identifiable {
    /**
     * Id of element.
     */
    val id: Long
}
