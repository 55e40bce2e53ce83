/*
 * Builds a FragmentCardListBinding by hand from the fragment_card_list layout, in the (inflater,
 * parent, attach) function shape that BindingFragment takes as its inflater. It inflates the
 * layout and attaches it if asked. It then looks up the required child views, failing fast with a
 * NullPointerException that names any missing ID, and packs them with the root into the binding.
 */
package ru.telrazo.app.addFunds.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintLinearBinding
import ru.telrazo.app.databinding.FragmentCardListBinding
import ru.telrazo.app.R

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCardListBinding {
    override fun invoke(
        p1: LayoutInflater, p2: ViewGroup?, p3: Boolean
    ): FragmentCardListBinding {
        val root = p1.inflate(R.layout.fragment_card_list, p2, false)
        // Inflation uses attachToRoot false so the root view itself is returned. When attaching is
        // requested it is added to the parent here, and a null parent then throws.
        if (p3) {
            p2!!.addView(root)
        }
        val addNewCardLayout = root.findViewById<LinearLayout>(R.id.addNewCardLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(
                    R.id.addNewCardLayout
                )}"
            )
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(
                    R.id.recyclerView
                )}"
            )
        val shimmerView = root.findViewById<View>(R.id.shimmer)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(
                    R.id.shimmer
                )}"
            )
        // The shimmer child is wrapped through ConstraintLinearBinding.bind instead of being
        // stored as a plain View.
        val shimmer = ConstraintLinearBinding.bind(shimmerView)
        val vgContent = root.findViewById<LinearLayout>(R.id.vgContent)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(
                    R.id.vgContent
                )}"
            )
        // The layout root must be a FrameLayout; any other root type fails here with a
        // ClassCastException.
        return FragmentCardListBinding(
            root as FrameLayout,
            addNewCardLayout,
            recyclerView,
            shimmer,
            vgContent
        )
    }
}
