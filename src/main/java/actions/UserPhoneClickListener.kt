package actions

import android.view.View
import app.navigation.setPreviousBackStackResult
import ru.telrazo.app.main.dialogs.UserPhonesBottomSheet

/**
 * A row of the own-numbers sheet: hands the number picked back to the main page
 * ("UserPhonesBottomSheet_NAV_RESULT") and closes the sheet. A problematic number is handed back
 * too: the number manager then falls back to the previous number.
 */
class UserPhoneClickListener(
    val isProblematic: Boolean,
    private val sheet: UserPhonesBottomSheet,
    private val item: UserPhonesBottomSheet.UserPhoneRecyclerItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.setPreviousBackStackResult("UserPhonesBottomSheet_NAV_RESULT", item.userPhoneNumberData)
        sheet.dismiss()
    }
}
