/*
 * FAQ screen built on SwipeBackActivity. After the base onCreate, it listens for window insets on
 * vgContent so the content sits below the top edge.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ui2.SwipeBackActivity
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import androidx.core.graphics.Insets as b_2
import ru.telrazo.app.databinding.ActivityFaqBinding

class FaqActivity : SwipeBackActivity<ActivityFaqBinding>(
    inflateActivity = FaqBindingInflater
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vgContent.windowInsetsListener(FaqInsetsListener)
    }

    object FaqBindingInflater : (LayoutInflater) -> ActivityFaqBinding {

        override fun invoke(inflater: LayoutInflater): ActivityFaqBinding {
            return ActivityFaqBinding.inflate(inflater)
        }
    }

    object FaqInsetsListener : (View, b_2) -> Unit {

        /**
         * Only the top inset is applied, as margin. Unlike ContactsActivity, the bottom inset is
         * not used, so the content runs to the bottom edge.
         */
        override fun invoke(view: View, insets: b_2) {
            view.applyTopInset(insets, InsetsTarget.MARGIN)
        }
    }
}
