package app.navigation

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptions

class AnimOptionsMerger(
    private val from: NavOptions,
    private val to: NavOptions
) : (AnimBuilder) -> Unit {

    override fun invoke(builder: AnimBuilder) {
        // -1 means unset, so any animation the source leaves unset comes from the target.
        builder.enter = from.enterAnim.takeIf { it != -1 } ?: to.enterAnim
        builder.exit = from.exitAnim.takeIf { it != -1 } ?: to.exitAnim
        builder.popEnter = from.popEnterAnim.takeIf { it != -1 } ?: to.popEnterAnim
        builder.popExit = from.popExitAnim.takeIf { it != -1 } ?: to.popExitAnim
    }
}
