/*
 * Makes the binding's yes view invisible, so it keeps its layout space. The visibility is written
 * only when it is not already INVISIBLE.
 */
package app.tutorial.sim

import android.view.View
import ru.telrazo.app.databinding.FragmentTutorialSimBinding

class HideYesViewAction(val binding: FragmentTutorialSimBinding) : Function0<Unit> {
    override fun invoke() {
        binding.yes.takeIf { it.visibility != View.INVISIBLE }?.let { yes ->
            yes.visibility = View.INVISIBLE
        }
    }
}
