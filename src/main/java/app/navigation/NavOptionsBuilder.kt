package app.navigation

import androidx.navigation.NavOptions as m0_2
import androidx.navigation.NavOptionsBuilder as NavOptionsDsl

class NavOptionsBuilder(
    private val from: m0_2,
    private val to: m0_2
) : (NavOptionsDsl) -> Unit {

    override fun invoke(builder: NavOptionsDsl) {
        builder.launchSingleTop = from.shouldLaunchSingleTop()
        val to2 = to
        val fromOptions = NavArgsFromEntry(from)
        val toOptions = NavArgsFromOptions(to)
        // The source's popUpTo id wins; the target's is used only when the source has none.
        if (from.popUpTo != -1) {
            builder.popUpTo(from.popUpTo, fromOptions)
        } else {
            builder.popUpTo(to.popUpTo, toOptions)
        }

        // Animations are merged last, after the destination is chosen.
        builder.anim(AnimOptionsMerger(from, to2))
    }
}
