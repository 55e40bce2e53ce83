/*
 * Writes list items into an Editable as indented bullets. An opening tag makes sure the bullet
 * follows exactly one blank line, and a closing tag ends the item with a newline.
 */
package app.html.tags

import android.text.Editable

class ListItemTagHandler : TagHandler("li") {

    override val tagName = "customLi"

    override fun appendTag(opening: Boolean, editable: Editable) {
        if (opening) {
            // Example: text ending "a\n\n" gets only the bullet, "a\n" gets one more newline and
            // "a" gets two, so each bullet sits after one blank line.
            if (editable.endsWith("\n\n")) {
                editable.append("    • ")
            } else if (editable.endsWith("\n")) {
                editable.append("\n    • ")
            } else {
                //if it doesn't end with new lines
                editable.append("\n\n    • ")
            }
        } else {
            editable.append("\n")
        }
    }
}
