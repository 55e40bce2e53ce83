/*
 * Inflates the item_user_phone layout into an ItemUserPhoneBinding by looking up the eSIM icon and
 * the phone text view by id, and throws if either is absent. UserPhoneViewHolderFactory passes it
 * to createBindingAdapter as a function value.
 */
package ru.telrazo.app.main.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.ItemUserPhoneBinding
import ru.telrazo.app.R
import android.view.View
import androidx.viewbinding.ViewBindings

internal object UserPhoneBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemUserPhoneBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemUserPhoneBinding {
        // The layout is inflated unattached and then added by hand, so the returned root is the
        // layout's own top view. When attachToParent is true, parent must be non-null or the !!
        // throws.
        val root = inflater.inflate(R.layout.item_user_phone, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Tracks the id of the first required view that could not be found
        var missingId = R.id.ivEsim
        val ivEsim = ViewBindings.findChildViewById<View>(root, R.id.ivEsim) as AppCompatImageView?
        if (ivEsim != null) {
            // missingId moves forward before each lookup, so the exception names the first absent
            // view; if ivEsim exists but tvPhone does not, the message names tvPhone.
            missingId = R.id.tvPhone
            val tvPhone = ViewBindings.findChildViewById<View>(root, R.id.tvPhone) as TextView?
            if (tvPhone != null) {
                // The cast requires the layout's top view to be a LinearLayout.
                return ItemUserPhoneBinding(root as LinearLayout, ivEsim, tvPhone)
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
