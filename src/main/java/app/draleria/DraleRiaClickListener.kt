/*
 * Click listener that reports a fixed position and description to the listener of the DraleRiaView
 * it holds.
 */
package app.draleria

import android.view.View
import ru.telrazo.app.ui.views.DraleRiaView

class DraleRiaClickListener(
    val view: DraleRiaView,
    val description: String,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The clicked View argument is not used, and nothing happens while the held view has no
        // listener.
        this.view.listener?.onSelected(position, description)
    }
}
