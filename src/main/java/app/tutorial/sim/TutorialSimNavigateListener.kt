/*
 * Navigation listener for the SIM tutorial. Action 0 starts EnterPhoneNumberMNPActivity through an
 * explicit Intent, and any other action opens EsimActivity through the openActivity helper.
 */
package app.tutorial.sim

import android.content.Intent
import android.view.View
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.ui.tutorial.esim.EsimActivity
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment
import navigation.openActivity

class TutorialSimNavigateListener(
    val fragment: TutorialSimFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        when (action) {
            0 ->
                fragment.startActivity(Intent(fragment.requireContext(), EnterPhoneNumberMNPActivity::class.java))
            else ->
                fragment.openActivity(EsimActivity::class)
        }
    }
}
