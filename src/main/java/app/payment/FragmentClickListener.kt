/*
 * Routes one tap to one of four fragment actions chosen by mode: finish adding a card, open the
 * user's numbers sheet, connect a product, or open a link. The fragment and payload are cast to
 * the types that mode expects, so a mismatched pair throws ClassCastException on tap.
 */
package app.payment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.directions.ActionMainPageFragmentToUserPhonesBottomSheet
import app.directions.PhoneNumberSubmitHandler
import extensions.openLink
import app.navigation.navigateSafely
import app.navigation.navigateToMainPageWithResult
import vh.ProductConnectDialog
import ru.telrazo.app.addFunds.fragments.AddCardFragment
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.ui.main.promo.BraroNoPromoFragment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.screens.UserPhones
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

/**
 * mode fixes the expected payload type: 0 an AlertDialog, 1 the own numbers (List<UserPhoneNumberData>), 2 a Product, any other
 * a String link.
 */
class FragmentClickListener(val fragment: Fragment, val payload: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Used as the close button of the top-up success popup: it pops the add-card screen
            // off the back stack and dismisses the popup.
            0 -> { (fragment as AddCardFragment).parentFragmentManager.popBackStack(); (payload as AlertDialog).dismiss() }
            // The user's name is read from the header and paired with the numbers before navigating.
            1 -> { val frag = fragment as MainFragment; val numbers = payload as List<UserPhoneNumberData>; val phone = UserPhones(frag.requireBinding().footerBinding.titleView.text.toString(), numbers); frag.navigateSafely(ActionMainPageFragmentToUserPhonesBottomSheet(phone)); frag.navigateToMainPageWithResult("UserPhonesBottomSheet_NAV_RESULT") { (it as? UserPhoneNumberData)?.let(PhoneNumberSubmitHandler(frag)) } }
            // Connecting is left entirely to the dialog's presenter.
            2 -> { (fragment as ProductConnectDialog).presenter.connect(payload as Product) }
            else -> { val frag = fragment as BraroNoPromoFragment; frag.openLink(payload as String) }
        }
    }
}
