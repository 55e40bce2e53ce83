package pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams
import ru.telrazo.app.R

/**
 * The PIN screen's forgot-PIN path to the SMS code screen (pin_code_navigator), carrying its params under "params".
 */
data class EnterOtpDirection(val params: AuthEnterOtpParams) : NavDirections {
    override fun getActionId(): Int = R.id.action_pinCodeFragment_to_authEnterOtpFragment

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("params", params) }
}
