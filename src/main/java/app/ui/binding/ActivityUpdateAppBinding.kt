package app.ui.binding

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of activity_update_app.xml that UpdateAppActivity keeps: the root and its two buttons.
 */
class ActivityUpdateAppBinding(
    val rootView: ConstraintLayout,
    val buttonGoStore: Button,
    val textButtonGoWebSite: Button,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
