package app.partners.details

import android.view.View
import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet

class DismissOnDoubleClickListener(val sheet: PartnersDetailsBottomSheet) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Clicks within 750 ms of the previous accepted click are ignored
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            sheet.dialog?.dismiss()
        }
    }
}
