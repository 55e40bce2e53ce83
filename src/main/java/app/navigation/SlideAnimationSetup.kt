package app.navigation

import androidx.navigation.AnimBuilder
import ru.telrazo.app.R

/**
 * Sets all four transition animations: slide right-to-left forward, reverse on back.
 */
object SlideAnimationSetup : (AnimBuilder) -> Unit {

    override fun invoke(builder: AnimBuilder) {
        builder.enter = R.anim.slide_in_right
        builder.exit = R.anim.slide_out_left
        builder.popEnter = R.anim.slide_in_left
        builder.popExit = R.anim.slide_out_right
    }
}
