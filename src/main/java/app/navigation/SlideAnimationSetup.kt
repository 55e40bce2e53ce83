/*
 * Sets the four navigation animations to slide resources: forward moves slide in from the right,
 * back moves slide in from the left.
 */
package app.navigation

import androidx.navigation.AnimBuilder as c_2
import ru.telrazo.app.R

object SlideAnimationSetup : (c_2) -> Unit {

    override fun invoke(builder: c_2) {
        builder.enter = R.anim.slide_in_right
        builder.exit = R.anim.slide_out_left
        builder.popEnter = R.anim.slide_in_left
        builder.popExit = R.anim.slide_out_right
    }
}
