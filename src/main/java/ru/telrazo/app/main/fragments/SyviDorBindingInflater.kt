/*
 * Inflates fragment_operations_history into a FragmentSyviDorBinding for HistoryFragment. It
 * checks that the tab layout, the title text view and the view pager exist, and throws, naming the
 * first one missing, if any is absent.
 */
package ru.telrazo.app.main.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.ui.binding.FragmentSyviDorBinding
import ru.telrazo.app.R
import androidx.viewbinding.ViewBindings

internal object SyviDorBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSyviDorBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSyviDorBinding {
        // The layout is inflated unattached and added by hand only on request; attachToParent true
        // requires a non-null parent because of the !!.
        val root = inflater.inflate(R.layout.fragment_operations_history, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Tracks the id of the first required view that could not be found
        var missingId = R.id.tabLayout
        val tabLayout = ViewBindings.findChildViewById<View>(root, R.id.tabLayout) as TabLayout?
        if (tabLayout != null) {
            // missingId moves forward before each lookup, so the message names the earliest absent
            // view; if only the pager is missing, it names viewPager.
            missingId = R.id.textViewTitle
            // The title view must exist, but it is only checked and never stored in the binding.
            if (ViewBindings.findChildViewById<View>(root, R.id.textViewTitle) as TextView? != null) {
                missingId = R.id.viewPager
                val viewPager = ViewBindings.findChildViewById<View>(root, R.id.viewPager) as ViewPager?
                if (viewPager != null) {
                    // The cast requires the layout's top view to be a ConstraintLayout, or it
                    // throws ClassCastException.
                    return FragmentSyviDorBinding(
                        root as ConstraintLayout,
                        tabLayout,
                        viewPager
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
