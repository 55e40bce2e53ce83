/*
 * Copies the source NavOptions' popUpTo inclusive flag onto a popUpTo builder.
 */
package app.navigation

import androidx.navigation.NavOptions
import androidx.navigation.PopUpToBuilder as x0_2

class NavArgsFromEntry(
    private val from: NavOptions
) : (x0_2) -> Unit {

    override fun invoke(builder: x0_2) {
        builder.inclusive = from.isPopUpToInclusive
    }
}
