package app.popup

import ob.p_2

class PhoneMask {
    /**
     * Counts digit and placeholder positions in the mask: 11.
     */
    val digitCount = "+7 (___) ___-__-__".count { it.isDigit() || it == '_' }
    var value = ""
    val length: Int
        get() = format().length

    init {
        format()
    }

    fun format(): String {
        return p_2.o1(digitCount, value)
    }

    override fun toString(): String {
        return format()
    }
}
