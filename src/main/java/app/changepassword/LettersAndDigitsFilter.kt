/*
 * Replaces incoming text with only its Unicode letters and digits, dropping spaces and
 * punctuation.
 */
package app.changepassword

import android.text.InputFilter
import android.text.Spanned

class LettersAndDigitsFilter : InputFilter {
	
	override fun filter(
		source: CharSequence,
		start: Int, end: Int,
		dest: Spanned,
		dstart: Int, dend: Int
	): CharSequence = source.filter(Char::isLetterOrDigit)
}
