package app.navigation

import androidx.navigation.NavOptions
import androidx.navigation.PopUpToBuilder

class NavArgsFromEntry(
    private val from: NavOptions
) : (PopUpToBuilder) -> Unit {

    /**
     * Copies from.d and from.e into the builder.
     */
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = from.isPopUpToInclusive
    }
}
