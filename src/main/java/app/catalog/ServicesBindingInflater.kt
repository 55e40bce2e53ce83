/*
 * Inflates the services screen layout and builds a FragmentServicesBinding from it by looking up
 * each required child view by ID, in a fixed order. Each lookup must succeed before the next one
 * runs. The first lookup that finds nothing ends the chain, and the method falls through to throw
 * an exception naming that view's resource. The object is itself a function of inflater, container
 * and attach flag, so it can be passed wherever such an inflating function is expected, as
 * ServicesFragment does.
 */
package app.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentServicesBinding
import app.ui.binding.FrameLayoutHolderBinding
import android.view.View
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R

object ServicesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentServicesBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentServicesBinding {
        // Inflation never attaches directly. Passing false lets the container supply layout
        // parameters while the view stays detached, and the attach flag is handled on the next
        // lines instead.
        val view = inflater.inflate(R.layout.fragment_services, container, false)
        // When attaching is requested, the container must not be null, because the non-null
        // assertion throws a NullPointerException otherwise. With attachToRoot false, a null
        // container is accepted.
        if (attachToRoot) {
            container!!.addView(view)
        }
        // The id variable always holds the ID of the view being looked up. When a lookup returns
        // null, the value left in it identifies the missing view for the error message. For
        // example, if addMinutes is absent, id still holds R.id.addMinutes when control reaches
        // the throw.
        var id = R.id.activePromotionRecycler
        // Each lookup is a nullable cast. A missing view yields null and stops the chain, while a
        // view of a different type throws ClassCastException instead.
        val activePromotionRecycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
        if (activePromotionRecycler != null) {
            id = R.id.activePromotionTitle
            val activePromotionTitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
            if (activePromotionTitle != null) {
                id = R.id.addInternet
                val addInternet = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton?
                if (addInternet != null) {
                    id = R.id.addMinutes
                    val addMinutes = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton?
                    if (addMinutes != null) {
                        id = R.id.autoRenewRecycler
                        val autoRenewRecycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                        if (autoRenewRecycler != null) {
                            id = R.id.autoRenewTitle
                            val autoRenewTitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                            if (autoRenewTitle != null) {
                                id = R.id.internetRecycler
                                val internetRecycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                if (internetRecycler != null) {
                                    id = R.id.internetTitle
                                    val internetTitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                    if (internetTitle != null) {
                                        id = R.id.minutesRecycler
                                        val minutesRecycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                        if (minutesRecycler != null) {
                                            id = R.id.minutesTitle
                                            val minutesTitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                            if (minutesTitle != null) {
                                                id = R.id.scrollContainer
                                                val scrollContainer = ViewBindings.findChildViewById<View>(view, id) as NestedScrollView?
                                                if (scrollContainer != null) {
                                                    // The root is cast without a check, so the layout's
                                                    // top-level view must be a FrameLayout or this
                                                    // throws ClassCastException. It needs no lookup, so
                                                    // the id variable is not updated for it.
                                                    val root = view as FrameLayout
                                                    id = R.id.shimmer
                                                    // The shimmer view is fetched untyped and checked
                                                    // only for null. It is then cast to FrameLayout so
                                                    // it can be wrapped in its own holder binding.
                                                    val shimmerView = ViewBindings.findChildViewById<View>(view, id)
                                                    if (shimmerView != null) {
                                                        val shimmer = FrameLayoutHolderBinding(shimmerView as FrameLayout, 1)
                                                        id = R.id.title
                                                        val title = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                        if (title != null) {
                                                            id = R.id.ussdButton
                                                            val ussdButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton?
                                                            if (ussdButton != null) {
                                                                id = R.id.vgContent
                                                                val vgContent = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
                                                                if (vgContent != null) {
                                                                    // This line is reached only when every lookup above
                                                                    // found its view. The binding keeps eleven views,
                                                                    // while the auto-renew, internet and minutes titles,
                                                                    // the scroll container and the top title are only
                                                                    // checked for presence.
                                                                    return FragmentServicesBinding(
                                                                        root,
                                                                        activePromotionRecycler,
                                                                        activePromotionTitle,
                                                                        addInternet,
                                                                        addMinutes,
                                                                        autoRenewRecycler,
                                                                        internetRecycler,
                                                                        minutesRecycler,
                                                                        shimmer,
                                                                        ussdButton,
                                                                        vgContent
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the leftover numeric ID into its full resource name, with package,
        // type and entry, so the message names the layout child that was not found.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
