package views

import android.view.View
import app.ui.views.hide
import app.ui.views.show

/** Shows [view] (the FAQ screens' shimmer), as View.show does. */
fun showView(view: View) = view.show()

/** Hides [view], as View.hide does. */
fun hideView(view: View) = view.hide()
