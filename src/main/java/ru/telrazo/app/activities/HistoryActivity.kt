/*
 * Opens a swipe-back screen inflated from its binding; once the base setup in onCreate is done,
 * every inset update of vgContent goes to applyTopInset as a margin.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import app.ui2.SwipeBackActivity
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.setInsetsListener
import ru.telrazo.app.databinding.ActivitySyviDorBinding

class HistoryActivity : SwipeBackActivity<ActivitySyviDorBinding>(ActivitySyviDorBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vgContent.setInsetsListener { self, insets ->
            self.applyTopInset(insets, InsetsTarget.MARGIN)
        }
    }
}
