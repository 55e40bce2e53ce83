/*
 * Inflates the renewal row detached, adds it to the parent only when attachToParent is set, and
 * returns its binding.
 */
package app.services

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemRenewBinding

internal object RenewBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemRenewBinding> {
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup,
		attachToParent: Boolean
	): ItemRenewBinding {
		val root = inflater.inflate(R.layout.item_renew, parent, false)
		if (attachToParent) {
			parent.addView(root)
		}
		return ItemRenewBinding.bind(root)
	}
}
