/*
 * Base for handlers that write into an Editable when their tag opens or closes; each gives a
 * constructor name and a tagName.
 */
package app.html.tags

import android.text.Editable

abstract class TagHandler(val name: String) {

    abstract val tagName: String

    abstract fun appendTag(opening: Boolean, editable: Editable)
}
