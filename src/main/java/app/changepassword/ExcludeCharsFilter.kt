/*
 * Replaces incoming text with a copy lacking every character for which isExcludedChar returns
 * true.
 */
package app.changepassword

import android.text.InputFilter
import android.text.Spanned
import app.common.isExcludedChar

class ExcludeCharsFilter : InputFilter {
	
	override fun filter(
		source: CharSequence,
		start: Int, end: Int,
		dest: Spanned,
		dstart: Int, dend: Int
	): CharSequence = source
		.toString()
		.filterNot(Char::isExcludedChar)
}
