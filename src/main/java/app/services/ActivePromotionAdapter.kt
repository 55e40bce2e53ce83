/*
 * Binds each active promotion to a row titled with its discount and name; rows are inflated by
 * ActivePromotionBindingInflater and the list starts empty.
 */
package app.services

import app.recycler.ViewBindingAdapter
import ru.telrazo.app.databinding.ItemActivePromotionBinding
import ru.telrazo.domain.entities.responses.product.ActivePromotion

internal class ActivePromotionAdapter : ViewBindingAdapter<ActivePromotion, ItemActivePromotionBinding>(ActivePromotionBindingInflater, emptyList()) {

	override fun bind(holder: ViewBindingHolder<ItemActivePromotionBinding>, model: ActivePromotion) {
		with(holder.binding) {
			title.text = "${model.displayDiscount}  ${model.displayName} "
		}
	}
}
