// Stand-in for com.redmadrobot:input-mask-android's MaskedTextChangedListener (not served): a
// TextWatcher and focus listener that formats an EditText by a mask and reports the extracted value.
// Mask syntax: inside [] slots, 0 = digit, 9 = optional digit, A/a = letter (mandatory/optional),
// _/- = letter or digit (mandatory/optional); inside {} fixed characters that are also extracted;
// any other character is a literal that is shown but not extracted. E.g. "+7 ([000]) [000]-[00]-[00]"
// turns "9991234567" into "+7 (999) 123-45-67" and extracts "9991234567".
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

open class MaskedTextChangedListener @JvmOverloads constructor(
    val primaryFormat: String,
    private val field: EditText,
    var valueListener: ValueListener? = null,
    var affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    var autocomplete: Boolean = true,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Token(val char: Char, val slot: Boolean, val optional: Boolean, val extracted: Boolean) {
        fun accepts(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private class Result(val text: String, val caret: Int, val extracted: String, val filled: Boolean)

    private val tokens: List<Token> = parse(primaryFormat)
    private var editing = false
    private var deleting = false
    private var caret = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editing) return
        deleting = before > 0 && count == 0
        caret = if (deleting) start else start + count
    }

    override fun afterTextChanged(s: Editable) {
        // Literals after the last character are added only while typing at the end.
        if (!editing) apply(s, format(s.toString(), caret, autocomplete && !deleting && caret >= s.length))
    }

    /** On focus an empty or partial text gets the literals up to the next slot, e.g. "+7 (". */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete) {
            val text = field.text ?: return
            apply(text, format(text.toString(), text.length, true))
        }
    }

    private fun apply(s: Editable, result: Result) {
        editing = true
        if (s.toString() != result.text) s.replace(0, s.length, result.text)
        if (field.text === s) field.setSelection(minOf(result.caret, s.length))
        editing = false
        valueListener?.onTextChanged(result.filled, result.extracted, result.text)
    }

    /** Fits [input] into the mask; [caretIn] is mapped to the formatted text. */
    private fun format(input: String, caretIn: Int, complete: Boolean): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var caretOut = if (caretIn <= 0) 0 else -1
        var filled = true
        fun advance() { i++; if (caretOut < 0 && i >= caretIn) caretOut = out.length }
        for ((n, t) in tokens.withIndex()) {
            if (!t.slot) {
                if (i >= input.length && !complete) { filled = tokens.drop(n).none { it.slot && !it.optional }; break }
                out.append(t.char)
                if (t.extracted) extracted.append(t.char)
                if (i < input.length && input[i] == t.char) advance()
                continue
            }
            // Mandatory slots drop input characters they cannot take; optional slots are skipped.
            while (!t.optional && i < input.length && !t.accepts(input[i])) advance()
            if (i >= input.length) { filled = tokens.drop(n).none { it.slot && !it.optional }; break }
            if (t.accepts(input[i])) {
                out.append(input[i]); extracted.append(input[i]); advance()
            }
        }
        if (caretOut < 0 || caretIn >= input.length) caretOut = out.length
        return Result(out.toString(), caretOut, extracted.toString(), filled)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
            autocomplete: Boolean = true,
            valueListener: ValueListener? = null,
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, editText, valueListener, affinityCalculationStrategy, autocomplete)
            editText.addTextChangedListener(listener)
            editText.onFocusChangeListener = listener
            return listener
        }

        private fun parse(format: String): List<Token> {
            val tokens = ArrayList<Token>()
            var mode = ' '
            var escaped = false
            for (c in format) {
                when {
                    escaped -> { tokens += Token(c, false, false, mode == '{'); escaped = false }
                    c == '\\' -> escaped = true
                    mode == ' ' && (c == '[' || c == '{') -> mode = c
                    mode == '[' && c == ']' || mode == '{' && c == '}' -> mode = ' '
                    mode == '[' -> tokens += Token(c, true, c == '9' || c == 'a' || c == '-', true)
                    else -> tokens += Token(c, false, false, mode == '{')
                }
            }
            return tokens
        }
    }
}
