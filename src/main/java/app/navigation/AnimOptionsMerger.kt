package app.navigation

import l1.c_2
import l1.m0_2

class AnimOptionsMerger(
    private val from: m0_2,
    private val to: m0_2
) : (c_2) -> Unit {

    override fun invoke(builder: c_2) {
        // -1 means unset, so any animation the source leaves unset comes from the target.
        builder.a = from.f.takeIf { it != -1 } ?: to.f
        builder.b = from.g.takeIf { it != -1 } ?: to.g
        builder.c = from.h.takeIf { it != -1 } ?: to.h
        builder.d = from.i.takeIf { it != -1 } ?: to.i
    }
}
