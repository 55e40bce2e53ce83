package app.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import ru.telrazo.app.R
import ru.telrazo.app.ui.base.topsheet.TopSheetDialog

/**
 * kind 0 means target is a () -> Unit run on show; any other value means target is a
 * BaseDialogFragment whose top sheet is expanded.
 */
class DialogShowListener(val kind: Int, val target: Any) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> // runs the action given for the shown dialog
            {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Unit
                action.invoke()
            }

            else -> // expands the top sheet of the given fragment
            {
                // Throws ClassCastException if a non-zero kind is passed with any other target.
                val fragment = target as BaseDialogFragment<*>
                (di as? TopSheetDialog)?.apply {
                    window?.attributes?.windowAnimations = R.style.TopSheet_DialogAnimation
                    with(fragment) {
                        // Requires the fragment's binding to be set when the dialog is shown.
                        binding!!.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        behavior.setState(3)
                        behavior.skipCollapsed = fragment.skipCollapsed
                    }
                }
            }
        }
    }
}

// The sheet's behaviour and the fragment's binding, under the names the listener uses.
private val TopSheetDialog.behavior get() = behavior()
private val BaseDialogFragment<*>.binding get() = viewBinding
