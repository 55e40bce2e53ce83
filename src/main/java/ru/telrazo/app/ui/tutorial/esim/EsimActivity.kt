/*
 * Entry screen of the eSIM tutorial, which picks one of two fragments based on whether the device
 * has an enabled eUICC. It first calls close on the tutorial component, then places
 * EsimSupportFragment or EsimFragment into R.id.container with slide animations. The root view is
 * padded by the top and bottom system insets.
 */
package ru.telrazo.app.ui.tutorial.esim

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.fragment.app.commit
import app.ui2.BaseActivity
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import app.ui.binding.ActivityEsimBinding
import ru.telrazo.app.R
import app.tutorial.di.TutorialComponent
import app.navigation.setSlideAnimations
import app.esim.EsimFragment
import app.esim.support.EsimSupportFragment
import app.di5.AppComponentHolder

class EsimActivity : BaseActivity<ActivityEsimBinding>(ActivityEsimBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        val component =
            AppComponentHolder.get().tutorialComponent.get() as TutorialComponent
        component.close()
        super.onCreate(savedInstanceState)

        // Below API 28 the service is never queried. On 28 or later, a missing service gives null,
        // and null == true is false, so EsimFragment is shown.
        val isEuiccAvailable = Build.VERSION.SDK_INT >= 28 &&
                (this.getSystemService(Context.EUICC_SERVICE) as? EuiccManager)?.isEnabled == true

        if (isEuiccAvailable) {
            // replace swaps out any fragment already in the container rather than stacking a
            // second one.
            supportFragmentManager.commit {
                setSlideAnimations(true)
                replace(R.id.container, EsimSupportFragment(), null)
            }
        } else {
            supportFragmentManager.commit {
                setSlideAnimations(true)
                replace(R.id.container, EsimFragment(), null)
            }
        }

        binding.root.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.PADDING)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }
}
