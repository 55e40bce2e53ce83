package app.navigation

import l1.c_2
import ru.telrazo.app.R

/**
 * Sets all four transition animations: slide right-to-left forward, reverse on back.
 */
object SlideAnimationSetup : (c_2) -> Unit {

    override fun invoke(builder: c_2) {
        builder.a = R.anim.slide_in_right
        builder.b = R.anim.slide_out_left
        builder.c = R.anim.slide_in_left
        builder.d = R.anim.slide_out_right
    }
}
