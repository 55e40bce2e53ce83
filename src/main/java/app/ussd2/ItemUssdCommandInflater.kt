/*
 * Inflates the USSD command row and wraps its children in an ItemUssdBinding. It has the same
 * (inflater, parent, attach) shape as a generated inflate function, so UssdListAdapter can take it
 * as a factory. Each child is looked up by ID, and a missing one throws NullPointerException
 * naming the resource, so a broken layout fails on inflation.
 */
package app.ussd2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding.ItemUssdBinding
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R

object ItemUssdCommandInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemUssdBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemUssdBinding {
        // The row is inflated with attach set to false so the row root itself is returned for the
        // lookups below; attaching is done by hand afterward.
        val view = layoutInflater.inflate(R.layout.item_ussd_command, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent!!.addView(view)
        }

        val disableCommand = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.disableCommand)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.disableCommand)}")

        val disableGroup = ViewBindings.findChildViewById<Group>(view, R.id.disableGroup)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.disableGroup)}")

        // The title views are only required to exist; the binding does not keep them.
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.disableTitle)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.disableTitle)}")

        val enableCommand = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.enableCommand)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.enableCommand)}")

        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.enableTitle)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.enableTitle)}")

        val name = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.name)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.name)}")

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return ItemUssdBinding(view as ConstraintLayout, disableCommand, disableGroup, enableCommand, name)
    }
}
