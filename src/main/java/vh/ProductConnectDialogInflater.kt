/*
 * Builds DialogProductConnectBinding by inflating dialog_product_connect and looking up each
 * required child in a fixed order. The first missing child aborts with a NullPointerException
 * naming its resource. The title is checked for presence but is not passed into the binding.
 */
package vh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R
import ru.telrazo.app.databinding.DialogProductConnectBinding

object ProductConnectDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogProductConnectBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogProductConnectBinding {
        // Inflation never attaches; the root is added to the parent by hand only when requested.
        // In that case parent must be non-null, or the !! throws.
        val rootView = inflater.inflate(R.layout.dialog_product_connect, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.amount
        val amount = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.amount)
        if (amount != null) {
            id = R.id.cancel
            val cancel = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.cancel)
            if (cancel != null) {
                id = R.id.connect
                val connect = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.connect)
                if (connect != null) {
                    id = R.id.description
                    val description = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.description)
                    if (description != null) {
                        id = R.id.progressContainer
                        val progressContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.progressContainer)
                        if (progressContainer != null) {
                            id = R.id.title
                            if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.title) != null) {
                                // The layout's root must be a ConstraintLayout for this cast to
                                // succeed.
                                return DialogProductConnectBinding(rootView as ConstraintLayout, amount, cancel, connect, description, progressContainer)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message names the resource of the last
        // id assigned.
        val resourceName = rootView.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
