/*
 * Handler with an empty name and tagName that leaves the Editable unchanged on both opening and
 * closing tags.
 */
package app.html.tags

import android.text.Editable

class NoOpTagHandler : TagHandler("") {

    override val tagName = ""

    override fun appendTag(opening: Boolean, editable: Editable) =
        Unit
}
