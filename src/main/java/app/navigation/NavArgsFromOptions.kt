package app.navigation

import androidx.navigation.NavOptions
import androidx.navigation.PopUpToBuilder

class NavArgsFromOptions(
    private val to: NavOptions
) : (PopUpToBuilder) -> Unit {

    /**
     * Same copy as NavArgsFromEntry, but taken from the target options.
     */
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = to.isPopUpToInclusive
    }
}
