package app.navigation

import l1.n0_2

object NavOptionsSetup : (n0_2) -> Unit {

    override fun invoke(builder: n0_2) {
        builder.a(SlideAnimationSetup)
    }
}
