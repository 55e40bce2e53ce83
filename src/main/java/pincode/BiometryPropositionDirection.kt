package pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.authentication.pinCode.dialogs.BiometryPropositionParams
import ru.telrazo.app.R

/**
 * The PIN screen's fingerprint proposition (pin_code_navigator), carrying its params under "params".
 */
data class BiometryPropositionDirection(val params: BiometryPropositionParams) : NavDirections {
    override fun getActionId(): Int = R.id.action_pinCodeFragment_to_biometryPropositionBottomSheet

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("params", params) }
}
