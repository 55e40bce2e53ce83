package pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams
import ru.telrazo.app.R

/**
 * The PIN screen's error sheet (pin_code_navigator), carrying its params under "params".
 */
data class AuthErrorDirection(val params: AuthErrorBottomSheetParams) : NavDirections {
    override fun getActionId(): Int = R.id.action_pinCodeFragment_to_authErrorBottomSheet

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("params", params) }
}
