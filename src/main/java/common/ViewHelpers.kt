package common

import android.view.View
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Small view helpers the screens call statically: Glide requests bound to a view's lifecycle and
 * lookups of a child view by id.
 */
object ViewHelpers {

    /** Glide requests tied to [view] (and to the fragment or activity that holds it). */
    fun imageRequests(view: View): RequestManager = Glide.with(view)

    /** The descendant of [view] with [id], or null when there is none. */
    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById<View>(view, id)
}
