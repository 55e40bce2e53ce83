/*
 * Contacts screen built on SwipeBackActivity. After the base onCreate, it attaches a window insets
 * listener to vgContent, which fits the content to the screen edges.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ui2.SwipeBackActivity
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import androidx.core.graphics.Insets as b_2
import ru.telrazo.app.databinding.ActivityContactsBinding

class ContactsActivity : SwipeBackActivity<ActivityContactsBinding>(
    inflateActivity = ContactsBindingInflater
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vgContent.windowInsetsListener(ContactsInsetsListener)
    }

    object ContactsBindingInflater : (LayoutInflater) -> ActivityContactsBinding {

        override fun invoke(inflater: LayoutInflater): ActivityContactsBinding {
            return ActivityContactsBinding.inflate(inflater)
        }
    }

    object ContactsInsetsListener : (View, b_2) -> Unit {

        /**
         * The top inset is applied as margin and the bottom inset as padding. This moves the view
         * itself down from the top edge, while the view still reaches the bottom edge and its
         * content is kept inside the inset.
         */
        override fun invoke(view: View, insets: b_2) {
            view.applyTopInset(insets, InsetsTarget.MARGIN)
            view.applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }
}
