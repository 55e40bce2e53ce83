/*
 * Handles the SIM tutorial's main buttons. Action 0 moves the fragment from the USUAL or TARIFF
 * step to MNP_OR_LOGIN, replacing the yes button, order button, title and link with the mnp and
 * login buttons. In any other step it does nothing. Any other action opens
 * DeliveryContactActivity.
 */
package app.tutorial.sim

import android.view.View
import app.ui.views.hide
import app.ui.views.show
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment.Step
import navigation.openActivity

class TutorialSimButtonListener(
    val fragment: TutorialSimFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        when (action) {
            0 -> fragment.apply {
                if (mode == Step.USUAL || mode == Step.TARIFF) {
                    mode = Step.MNP_OR_LOGIN
                    // binding!! assumes the fragment's view is still bound when the click arrives,
                    // otherwise it throws.
                    binding!!.apply {
                        mnpButton.show()
                        loginButton.show()
                        yes.hide()
                        order.hide()
                        // linkText is set to INVISIBLE directly, so it keeps its layout space.
                        if (linkText.visibility != View.INVISIBLE) {
                            linkText.visibility = View.INVISIBLE
                        }
                        titleText.hide()
                    }
                }
            }
            else ->
                fragment.openActivity(DeliveryContactActivity::class)
        }
    }
}
