/*
 * Inflates the additional service product row detached, attaches it only when attachToParent is
 * true, and returns its binding to ViewBindingAdapter.
 */
package app.services

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemServiceAdditionalProductBinding

internal object ServiceProductBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemServiceAdditionalProductBinding> {
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup,
		attachToParent: Boolean
	): ItemServiceAdditionalProductBinding {
		val root = inflater.inflate(R.layout.item_service_additional_product, parent, false)
		if (attachToParent) {
			parent.addView(root)
		}
		return ItemServiceAdditionalProductBinding.bind(root)
	}
}
