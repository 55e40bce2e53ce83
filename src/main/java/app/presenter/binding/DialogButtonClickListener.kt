/*
 * Closes a bottom sheet dialog on click. Button id 0, id 1 and any other id all lead to the same
 * dismiss, so the id does not change the outcome.
 */
package app.presenter.binding

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogButtonClickListener(
	private val dialog: BottomSheetDialog,
	private val buttonId: Int
) : View.OnClickListener {
	override fun onClick(p0: View?) {
		when(buttonId) {
			0 -> {
				dialog.dismiss()
			}
			1 -> {
				dialog.dismiss()
			}
			else -> {
				dialog.dismiss()
			}
		}
	}

	/** A listener that only dismisses [dialog] (button id 0). */
	constructor(dialog: BottomSheetDialog) : this(dialog, 0)
}
