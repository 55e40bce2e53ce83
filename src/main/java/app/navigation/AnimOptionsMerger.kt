/*
 * Fills an animation builder from two NavOptions, field by field: the source's enter, exit,
 * popEnter and popExit win unless they are -1, in which case the target's value is taken. If both
 * sides are -1, the builder gets -1.
 */
package app.navigation

import androidx.navigation.AnimBuilder as c_2
import androidx.navigation.NavOptions as m0_2

class AnimOptionsMerger(
    private val from: m0_2,
    private val to: m0_2
) : (c_2) -> Unit {

    override fun invoke(builder: c_2) {
        builder.enter = from.enterAnim.takeIf { it != -1 } ?: to.enterAnim
        builder.exit = from.exitAnim.takeIf { it != -1 } ?: to.exitAnim
        builder.popEnter = from.popEnterAnim.takeIf { it != -1 } ?: to.popEnterAnim
        builder.popExit = from.popExitAnim.takeIf { it != -1 } ?: to.popExitAnim
    }
}
