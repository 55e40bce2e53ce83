/*
 * Maps text to its upper-case form with Kotlin's locale-invariant uppercase().
 */
package app.promocode

object UpperCaseMapper : (String) -> String {
    override fun invoke(
        text: String,
    ): String {
        val result = text.uppercase()
        return result
    }
}
