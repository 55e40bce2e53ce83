package app.navigation

import l1.m0_2
import l1.n0_2

class NavOptionsBuilder(
    private val from: m0_2,
    private val to: m0_2
) : (n0_2) -> Unit {

    override fun invoke(builder: n0_2) {
        builder.b = from.a
        builder.c = from.b
        val to2 = to
        val fromOptions = NavArgsFromEntry(from)
        val toOptions = NavArgsFromOptions(to)
        // Source route or id wins; the target's is used only when the source has neither.
        from.j?.run { builder.c(this, fromOptions) }
            ?: run {
                if (from.c != -1) {
                    builder.b(from.c, fromOptions)
                } else {
                    to.j?.run { builder.c(this, toOptions) }
                        ?: run { builder.b(to.c, toOptions) }
                }
            }

        // Animations are merged last, after the destination is chosen.
        builder.a(AnimOptionsMerger(from, to2))
    }
}
