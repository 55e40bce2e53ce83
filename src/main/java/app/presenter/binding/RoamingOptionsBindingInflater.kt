/*
 * Inflates the roaming options layout, whose root must be a RecyclerView; that one view fills both
 * fields of FragmentRoamingOptionsBinding.
 */
package app.presenter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentRoamingOptionsBinding
import ru.telrazo.app.R

object RoamingOptionsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoamingOptionsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentRoamingOptionsBinding {

        val rootView = inflater.inflate(R.layout.fragment_roaming_options, parent, false)
        // When attachToRoot is true, parent must be non-null or the !! throws.
        if (attachToRoot) parent!!.addView(rootView)
        if (rootView == null) throw NullPointerException("rootView")

        val recyclerView = rootView as RecyclerView
        return FragmentRoamingOptionsBinding(
            recyclerView,
            recyclerView
        )
    }
}
