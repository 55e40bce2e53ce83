/*
 * Converts an Int to its decimal string, for use as a joinToString transform.
 */
package app.data.tariff

object IntToString : Function1<Int, String> {
    override fun invoke(value: Int): String {
        return value.toString()
    }
}
