/*
 * Turns an HTML string into styled Spanned text, renaming tags so the Android parser passes them
 * to HtmlTagDispatcher and so to the matching TagHandler.
 */
package html

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import app.html.tags.ListItemTagHandler
import app.html.tags.NoOpTagHandler

object HtmlConverter {

    fun htmlToSpanned(html: String): Spanned {
        val tagHandlers = listOf(if ("li" == "li") ListItemTagHandler() else NoOpTagHandler())
        var cleanHtml = html.replace("\n", "").replace("\t", "")
        // Only bare tags are renamed, because the name must be followed directly by ">": "<li>"
        // and "</li>" change, but "<li class=x>" is left as it is.
        for (tagHandler in tagHandlers) {
            // swap the tag name inside opening and closing tags for the handler's own tag name
            cleanHtml = cleanHtml.replace("((?<=<)|(?<=</))${tagHandler.name}(?=>)".toRegex(), tagHandler.tagName)
        }
        if (cleanHtml.isEmpty()) {
            return SpannableString("")
        }
        // From API 24 the overload with FROM_HTML_MODE_LEGACY is used; older versions take the
        // two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(cleanHtml, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagDispatcher(tagHandlers))
        } else {
            Html.fromHtml(cleanHtml, null, HtmlTagDispatcher(tagHandlers))
        }
    }
}
