/*
 * Inflates a delivery-region row, optionally attaches it to the parent, finds its title text view
 * and wraps root and title in the binding the region adapter uses.
 */
package region

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemDeliveryRegionBinding

object RegionItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryRegionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): ItemDeliveryRegionBinding {
        // Passing parent with attach false still gives the root the parent's layout params, and
        // attaching is done separately below.
        val rootView = inflater.inflate(R.layout.item_delivery_region, parent, false)
        // A true attach flag with a null parent throws here.
        if (attach) parent!!.addView(rootView)
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    rootView.resources.getResourceName(
                        R.id.title
                    )
                }"
            )
        return ItemDeliveryRegionBinding(
            rootView as FrameLayout,
            textView
        )
    }
}
