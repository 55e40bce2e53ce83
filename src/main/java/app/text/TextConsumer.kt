package app.text

/**
 * Receives text to show, with the placeholder to use in its place.
 */
interface TextConsumer {
    fun consume(text: CharSequence, placeholder: String)
}
