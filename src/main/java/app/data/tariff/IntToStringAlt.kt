/*
 * Same conversion as IntToString; changeTariff uses it for the disabling-options list.
 */
package app.data.tariff

object IntToStringAlt : Function1<Int, String> {
    override fun invoke(value: Int): String {
        return value.toString()
    }
}
