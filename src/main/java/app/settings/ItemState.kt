package app.settings

/**
 * Mutable holder; starts disabled with no title until a caller sets them.
 */
class ItemState() {
    var isEnabled: Boolean = false

    var title: String? = null

    /** The formatted moment of the last number change (PhoneChangeHandler). */
    var lastChangeDate: String? = null
}
