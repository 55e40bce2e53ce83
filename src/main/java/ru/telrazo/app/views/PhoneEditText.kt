package ru.telrazo.app.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number field that keeps its text in the "(XXX) XXX-XX-XX" mask (15 characters for a whole
 * number, the "+7" stands beside the field) while the user types.
 * [getRawPhoneNumber] gives the ten digits after the country code; [valueListener] hears
 * (all ten digits entered, the digits, the formatted text) after each change.
 */
class PhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var valueListener: ((Boolean, String, String) -> Unit)? = null

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (formatting) return
                val digits = extractDigits(s?.toString().orEmpty())
                val formatted = format(digits)
                if (formatted != s?.toString()) {
                    formatting = true
                    setText(formatted)
                    setSelection(formatted.length)
                    formatting = false
                }
                valueListener?.invoke(digits.length == PHONE_LENGTH, digits, formatted)
            }
        })
    }

    fun getRawPhoneNumber(): String = extractDigits(text?.toString().orEmpty())

    /** [getRawPhoneNumber] read as a property. */
    val rawPhoneNumber: String
        @JvmName("rawPhoneNumberValue") get() = getRawPhoneNumber()

    companion object {
        const val PHONE_LENGTH = 10

        /**
         * The digits after the country code: "+7 (912) 345-67-89" and "79123456789" give "9123456789";
         * a typed number without the prefix is taken as it is, up to ten digits.
         */
        fun extractDigits(text: String): String {
            val digits = text.filter(Char::isDigit)
            val national = if (text.startsWith("+7") || (text.startsWith("7") && digits.length > PHONE_LENGTH)) digits.drop(1) else digits
            return national.take(PHONE_LENGTH)
        }

        /** "9123456789" gives "(912) 345-67-89"; shorter input gives the mask filled so far. */
        fun format(digits: String): String {
            if (digits.isEmpty()) return ""
            val result = StringBuilder("(")
            digits.forEachIndexed { index, c ->
                when (index) {
                    3 -> result.append(") ")
                    6, 8 -> result.append('-')
                }
                result.append(c)
            }
            return result.toString()
        }
    }

    /**
     * Where the layout's hint goes: 0 keeps it in the empty field, a negative value moves it out
     * (the field then shows no hint). Applied by [updateHint].
     */
    var hintOffset = 0f

    private var layoutHint: CharSequence? = null

    fun updateHint() {
        if (layoutHint == null) layoutHint = hint
        hint = if (hintOffset < 0f) null else layoutHint
    }

    /** [hintOffset] and [updateHint] under the names the number-porting screen uses. */
    var offset: Float
        get() = hintOffset
        set(value) {
            hintOffset = value
        }

    fun refresh() = updateHint()
}
