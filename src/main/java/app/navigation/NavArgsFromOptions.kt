package app.navigation

import l1.m0_2
import l1.x0_2

class NavArgsFromOptions(
    private val to: m0_2
) : (x0_2) -> Unit {

    /**
     * Same copy as NavArgsFromEntry, but taken from the target options.
     */
    override fun invoke(builder: x0_2) {
        builder.a = to.d
        builder.b = to.e
    }
}
