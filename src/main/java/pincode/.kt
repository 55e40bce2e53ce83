package pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import 
import ru.telrazo.app.R

/**
 *  (pin_code_navigator), carrying its params under "params".
 */
data class (val params: ) : NavDirections {
    override fun getActionId(): Int = R.id.

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("params", params) }
}
