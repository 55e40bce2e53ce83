/*
 * Inflates the active promotion row and returns its binding for ViewBindingAdapter.
 */
package app.services

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemActivePromotionBinding

internal object ActivePromotionBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemActivePromotionBinding> {
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup,
		attachToParent: Boolean
	): ItemActivePromotionBinding {
		// Inflated detached so the parent supplies layout params, and added only when
		// attachToParent asks.
		val root = inflater.inflate(R.layout.item_active_promotion, parent, false)
		if (attachToParent) {
			parent.addView(root)
		}
		return ItemActivePromotionBinding.bind(root)
	}
}
