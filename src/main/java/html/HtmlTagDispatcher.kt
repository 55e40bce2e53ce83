/*
 * Gets tag callbacks from Android's Html parser and forwards each one to the first TagHandler
 * whose tagName equals the tag. Tags with no match, or a null tag or output, are ignored.
 */
package html

import android.text.Editable
import android.text.Html
import app.html.tags.TagHandler
import org.xml.sax.XMLReader

class HtmlTagDispatcher(val tagHandlers: List<TagHandler>) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        tag ?: return
        output ?: return
        val tagHandler = tagHandlers.find { it.tagName == tag }
        tagHandler?.appendTag(opening, output)
    }
}
