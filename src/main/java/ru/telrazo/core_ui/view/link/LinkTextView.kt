/*
 * Shows text with one clickable, colored range. Styled attributes supply the color, an underline
 * flag and a default start and end; init applies that range with no listener, and setLink can
 * later add a range that reports clicks. Spans go onto a SpannableString of the current text, and
 * LinkMovementMethod routes taps to LinkSpan.onClick, which forwards them to an
 * OnLinkClickListener. Negative or reversed indexes throw, while failures in the span and
 * selection steps are sent to Sentry as warnings instead of being thrown.
 */
package ru.telrazo.core_ui.view.link

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import io.sentry.Sentry
import io.sentry.SentryLevel
import ru.telrazo.app.R

class LinkTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * setLink reads the color and underline flag from here on every call. The styled start and end
     * are used only by the setLink call in init.
     */
    private val settings: LinkStyle

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            ru.telrazo.app.R.styleable.LinkTextView,
            R.attr.linkTextColor,
            R.style.LinkTextViewStyle
        )

        // Missing attributes fall back to 0 or false, so by default start and end are both 0 and
        // init requests an empty range.
        val color: Int = typedArray.getColor(2, 0)
        val underlined = typedArray.getBoolean(1, false)
        val start = typedArray.getInt(3, 0)
        val end = typedArray.getInt(0, 0)

        settings = LinkStyle(color, start, end, underlined)

        typedArray.recycle()

        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        try {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Sentry.captureMessage(
                """
                Span indexes problem
                LinkTextView. Init
                text: $text
                textLength: ${text.length}
                exception: ${e.stackTraceToString()}
            """.trimIndent(),
                SentryLevel.WARNING
            )
        }

        // Runs after the movement method is set and passes no listener, so the styled range is
        // colored but a tap on it does nothing. If the layout gave no text, setLink returns at
        // once.
        setLink(settings.start, settings.end, null)
    } // init {...}

    /**
     * Negative or reversed indexes throw IllegalArgumentException; empty text or an end past the
     * text's length returns with no change. For example, with "Read terms" (10 chars), setLink(5,
     * 10, l) links "terms", while an end of 11 is ignored.
     */
    fun setLink(start: Int, end: Int, listener: OnLinkClickListener?) {
        val settings = settings
        val text: CharSequence = text

        if (start < 0) {
            throw IllegalArgumentException("start link can`t be less 0")
        }
        if (end < 0) {
            throw IllegalArgumentException("end link can`t be less 0")
        }
        require(start <= end) { "end link can`t be less start link" }

        if (text.isEmpty()) return
        if (text.length < end) return

        // Text that is already a SpannableString is reused, so spans from earlier calls stay on
        // it; any other text is copied into a new SpannableString.
        var spannable = if (text !is SpannableString) SpannableString(text) else text

        try {
            val linkText = text.subSequence(start, end).toString()
            // A zero-length range such as 0..0 is rejected by Android for EXCLUSIVE_EXCLUSIVE
            // spans, and that failure is logged here. Each span step has its own try, so one
            // failure does not skip the next.
            spannable.setSpan(
                LinkSpan(
                    start,
                    end,
                    text = linkText,
                    underlined = settings.isUnderlined,
                    listener = listener
                ),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            Sentry.captureMessage(
                """
                Span indexes problem
                LinkTextView. LinkSpan
                start: $start
                end: $end
                text: $text
                textLength: ${text.length}
                spannable: $spannable
                spannableLength: ${spannable.length}
                exception: ${e.stackTraceToString()}
            """.trimIndent(),
                SentryLevel.WARNING
            )
        }

        try {
            spannable.setSpan(ForegroundColorSpan(settings.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            Sentry.captureMessage(
                """
                Span indexes problem
                LinkTextView. ForegroundColorSpan
                start: $start
                end: $end
                text: $text
                textLength: ${text.length}
                spannable: $spannable
                spannableLength: ${spannable.length}
                exception: ${e.stackTraceToString()}
            """.trimIndent(),
                SentryLevel.WARNING
            )
        }

        try {
            // Must follow both setSpan calls so the displayed text carries the spans.
            setText(spannable)
        } catch (e: Exception) {
            Sentry.captureMessage(
                """
                Span indexes problem
                LinkTextView. setText(spannable)
                start: $start
                end: $end
                text: $text
                textLength: ${text.length}
                spannable: $spannable
                spannableLength: ${spannable.length}
                exception: ${e.stackTraceToString()}
            """.trimIndent(),
                SentryLevel.WARNING
            )
        }
    }

    /**
     * Any selection other than 0..0 is passed to super as 0..0, so a range such as 3..7 never
     * stays selected.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        try {
            if (selStart == 0 && selEnd == 0) {
                super.onSelectionChanged(selStart, selEnd)
            } else {
                super.onSelectionChanged(0, 0)
            }
        } catch (e: Exception) {
            Sentry.captureMessage(
                """
                Span indexes problem
                LinkTextView. onSelectionChanged(selStart: Int, selEnd: Int)
                text: $text
                textLength: ${text.length}
                selStart: $selStart
                selEnd: $selEnd
                exception: ${e.stackTraceToString()}
            """.trimIndent(),
                SentryLevel.WARNING
            )
        }
    }

    /**
     * Arguments arrive in the order start, text, end.
     */
    interface OnLinkClickListener {
        fun onLinkClick(start: Int, text: String, end: Int)
    }

    /**
     * Adapts a lambda ordered (start, end, text) by reordering the arguments; a null callback
     * makes clicks do nothing.
     */
    class LambdaLinkClickListener(
        private val callback: ((start: Int, end: Int, text: String) -> Unit)?
    ) : OnLinkClickListener {
        override fun onLinkClick(start: Int, text: String, end: Int) {
            callback?.invoke(start, end, text)
        }
    }

    /**
     * start, end and text are fixed when setLink runs, so onClick reports them even if the view's
     * text later changes.
     */
    inner class LinkSpan(
        val start: Int,
        val end: Int,
        val text: String,
        val underlined: Boolean,
        val listener: OnLinkClickListener?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onLinkClick(start, text, end)
        }

        override fun updateDrawState(paint: TextPaint) {
            val isUnderlined = underlined
            try {
                // super sets the link color and an underline; the underline is then replaced by
                // the styled flag.
                super.updateDrawState(paint)
                paint.isUnderlineText = isUnderlined
            } catch (e: Exception) {
                // In this class, text resolves to the span's own link substring, not the view's
                // text, so the log reports the substring.
                val paintString = paint.toString()

                Sentry.captureMessage(
                    """
                    Span indexes problem
                    LinkTextView. updateDrawState(paint: TextPaint)
                    paint: $paintString
                    text: $text
                    textLength: ${text.length}
                    isUnderlined: $isUnderlined
                    exception: ${e.stackTraceToString()}
                """.trimIndent(),
                    SentryLevel.WARNING
                )
            }
        }
    }
} // class LinkTextView : AppCompatTextView {...}
