/*
 * Inflates and binds the rating popup layout for BindingDialogFragment. It always inflates
 * detached, then adds the root to the parent itself when attachToRoot is set. The binding wraps
 * the layout's own root.
 */
package ratedialog

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.PopupRateOperatorBinding

internal object RateOperatorInflater : (LayoutInflater, ViewGroup?, Boolean) -> PopupRateOperatorBinding {

	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PopupRateOperatorBinding {
		val root = inflater.inflate(R.layout.popup_rate_operator, parent, false)
		if (attachToRoot) {
			// attachToRoot needs a non-null parent; a null parent throws here.
			parent!!.addView(root)
		}
		return PopupRateOperatorBinding.bind(root)
	}
}
