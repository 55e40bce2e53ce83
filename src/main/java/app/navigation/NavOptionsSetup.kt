/*
 * Navigation options setup that only applies the slide animations from SlideAnimationSetup.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder as NavOptionsDsl

object NavOptionsSetup : (NavOptionsDsl) -> Unit {

    override fun invoke(builder: NavOptionsDsl) {
        builder.anim(SlideAnimationSetup)
    }
}
