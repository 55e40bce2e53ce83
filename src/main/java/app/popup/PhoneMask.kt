/*
 * Cuts the stored value to the count of digit and underscore positions in the mask template, which
 * is 11.
 */
package app.popup


class PhoneMask {
    val digitCount = "+7 (___) ___-__-__".count { it.isDigit() || it == '_' }
    var value = ""
    val length: Int
        get() = format().length

    init {
        format()
    }

    fun format(): String {
        return value.take(digitCount)
    }

    override fun toString(): String {
        return format()
    }
}
