/*
 * Handles clicks on the personal data settings screen, with kind choosing the action. Kind 0
 * navigates to the beautiful numbers navigator, and kind 1 flips switchEnterWithout. Any other
 * kind sends the trimmed email text to the presenter.
 */
package personaldata

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.ui.binding.FragmentSettingsPersonalDataBinding
import navigation.navigateSafely
import ru.telrazo.app.R.id as NavigationIds

// kind picks which control of the settings screen this listener serves
class SettingsClickListener(private val owner: PersonalDataFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val direction =
                    ActionOnlyNavDirections(NavigationIds.action_settingsTabFragment_to_beautiful_numbers_navigator)
                navigateSafely(
                    owner,
                    direction
                )
            }
            1 -> {
                v.cancelPendingInputEvents()

                // binding is force-unwrapped, so a click after the binding has become null throws.
                val binding = owner.binding!! as FragmentSettingsPersonalDataBinding
                // toggle changes the checked state, which fires the switch's own checked-change
                // listener if one is set.
                binding.switchEnterWithout.toggle()
            }
            else -> {
                val binding = owner.binding!! as FragmentSettingsPersonalDataBinding
                // The button is disabled before the call, and nothing here enables it again.
                binding.buttonChangeEmail.isEnabled = false
                owner.presenter.changeEmail(
                    binding.editTextEmail.text.toString().trim()
                )
            }
        }
    }
}
