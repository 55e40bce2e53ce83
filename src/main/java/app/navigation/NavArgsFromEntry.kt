package app.navigation

import l1.m0_2
import l1.x0_2

class NavArgsFromEntry(
    private val from: m0_2
) : (x0_2) -> Unit {

    /**
     * Copies from.d and from.e into the builder.
     */
    override fun invoke(builder: x0_2) {
        builder.a = from.d
        builder.b = from.e
    }
}
