/*
 * Shows a swipe-back screen from its binding and, after the base onCreate runs, passes each inset
 * update of vgContent to applyTopInset with the MARGIN target.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import app.ui2.SwipeBackActivity
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.setInsetsListener
import ru.telrazo.app.databinding.ActivityBraronoBinding

class BraroNoActivity : SwipeBackActivity<ActivityBraronoBinding>(ActivityBraronoBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vgContent.setInsetsListener { self, insets ->
            self.applyTopInset(insets, InsetsTarget.MARGIN)
        }
    }
}
