package app.text

/**
 * Receives text to show, with the placeholder to use in its place.
 */
interface TextConsumer {
    fun consume(text: CharSequence, placeholder: String)

    /** A number row was tapped: its cost text and its number, as consume takes them. */
    fun onPhoneNumberClick(cost: CharSequence, number: String) = consume(cost, number)
}
