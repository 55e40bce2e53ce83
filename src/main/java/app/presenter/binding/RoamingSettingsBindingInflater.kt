/*
 * Builds FragmentRoamingBinding by inflating the roaming layout and checking each required child
 * by ID, throwing NullPointerException with the resource name when one is missing. The root must
 * be a ConstraintLayout, and the shimmer child gets its own FrameLinearBinding.
 */
package app.presenter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentRoamingBinding
import app.ui.binding.FrameLinearBinding
import com.google.android.material.tabs.TabLayout
import ru.telrazo.app.R

object RoamingSettingsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoamingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentRoamingBinding {

        val root = inflater.inflate(R.layout.fragment_roaming, parent, false)
        // Inflate was told not to attach, so the view is added here; parent must be non-null when
        // attachToRoot is true or the !! throws.
        if (attachToRoot) parent!!.addView(root)

        // Not stored in the binding, but RoamingSettingsFragment.replaceFragment places child
        // fragments into this ID, so its presence is checked up front.
        ViewBindings.findChildViewById<FrameLayout>(root, R.id.roamingFragmentContainer)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.roamingFragmentContainer))
        val shimmer = FrameLinearBinding.bind(
            ViewBindings.findChildViewById<View>(root, R.id.shimmer)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.shimmer))
        )
        val tabLayoutOptions = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayoutOptions)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tabLayoutOptions))

        return FragmentRoamingBinding(
            root as ConstraintLayout,
            shimmer,
            tabLayoutOptions
        )
    }
}
