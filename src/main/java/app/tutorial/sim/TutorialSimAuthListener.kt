/*
 * Click listener for the SIM tutorial's authentication choices. Action 0 opens AuthActivity, and
 * any other value starts EnterPhoneNumberMNPActivity.
 */
package app.tutorial.sim

import android.content.Intent
import android.view.View
import ru.telrazo.app.authentication.AuthActivity
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment
import navigation.openActivity

class TutorialSimAuthListener(
    val fragment: TutorialSimFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        // The branches launch in different ways: one uses the openActivity helper, the other an
        // explicit Intent that needs requireContext(), which throws if the fragment is detached.
        when (action) {
            0 ->
                fragment.openActivity(AuthActivity::class)
            else ->
                fragment.startActivity(Intent(fragment.requireContext(), EnterPhoneNumberMNPActivity::class.java))
        }
    }
}
