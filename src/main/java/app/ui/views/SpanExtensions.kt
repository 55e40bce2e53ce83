/*
 * Styles substrings of a TextView. setTextWithColor colors the given substrings, and
 * setSpannedText applies a color and a click handler per part. Each part marks only the first
 * occurrence of its text, and parts that are empty or not found are skipped.
 */
package app.ui.views

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui3.getColorCompat

/**
 * Resolves the color id and passes the result to setTextColor.
 */
fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(context.getColorCompat(colorRes))
}

fun TextView.setTextWithColor(
        text: String,
        @ColorInt color: Int,
        vararg spans: String
) {
    // Each substring becomes a part with the shared color and no click handler.
    val styledSpanParts = spans.map { value -> StyledSpanPart(value, color, null) }.toTypedArray()
    setSpannedText(text, *styledSpanParts)
}

fun TextView.setSpannedText(
        text: String,
        vararg spans: StyledSpanPart
) {
    val spannableString = SpannableString(text)
    spans.forEach {
        val start = spannableString.indexOf(it.text)
        val end = start + it.text.length
        // indexOf finds only the first occurrence. A missing text gives -1 and an empty text gives
        // start equal to end, so both are skipped.
        if (start > -1 && start < end) {
            it.onClick?.let { click ->
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Drops any queued click or long press on the view before the handler
                        // runs.
                        view.cancelPendingInputEvents()
                        click.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Turns off the underline that clickable text gets by default.
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The TextView needs LinkMovementMethod to pass taps to ClickableSpan; it is set
                // only when some part has a click handler.
                movementMethod = LinkMovementMethod.getInstance()
            }
            it.color?.let { color ->
                spannableString.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    setText(spannableString)
}
