/*
 * This is the base class for plain dialog fragments built on a view binding, with the same
 * BaseView routing as the bottom-sheet base. onCreateDialog creates an AppCompatDialog in the app
 * dialog style. If onShowAction is set at that moment, it attaches a kind-0 DialogShowListener
 * that runs the action when the dialog appears. The binding exists only between onCreateView and
 * onDestroyView. One LoadingDialogFragment is shown and dismissed under the isShowing flag.
 */
package app.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import app.core.AppHolder
import app.loading.LoadingDialogFragment
import app.events.BaseView
import app.navigation.startFromFragment
import ru.telrazo.app.R

abstract class BindingDialogFragment<VB : ViewBinding>(
    private val inflateDialog:(LayoutInflater, ViewGroup?, Boolean) -> VB
) : moxy.MvpAppCompatDialogFragment(), BaseView {

    var bindingOrNull: VB? = null
    val binding: VB get() = bindingOrNull!!
    private val progressDialog = LoadingDialogFragment()
    /**
     * This must be set before the dialog is created, because onCreateDialog reads it once. Later
     * assignments don't reach the current dialog.
     */
    var onShowAction: (() -> Unit)? = null
    private var isShowing: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)

        val action = onShowAction
        if (action != null) {
            // Kind 0 makes DialogShowListener treat its target as a no-argument function and
            // invoke it on show.
            dialog.setOnShowListener(DialogShowListener(0, action))
        }

        return dialog
    }

    override fun showLoading(action: ((Intent) -> Unit)?, isBlockingDialog: Boolean) {
        if (isBlockingDialog) {
            context?.showAuthorizationError(childFragmentManager, action)
        } else if (!isBlockingDialog) {
            startFromFragment(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Always inflated with attachToParent false. The returned root becomes the dialog's
        // content.
        bindingOrNull = inflateDialog(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super, so binding throws from here until the next onCreateView.
        bindingOrNull = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun showInputDialog(errorText: String, onDismiss: (() -> Unit) -> Unit) {
        showErrorWithPrefs(childFragmentManager, AppHolder.scope, errorText, onDismiss)
    }

    override fun onError(error: Throwable) {
        context?.showError(error, childFragmentManager) {}
    }

    override fun showEmpty() {
        if (!isShowing) {
            isShowing = true
            // The progress dialog is shown directly with a null tag rather than through
            // showDialogOnce, so isShowing is the only guard against a second show.
            progressDialog.show(childFragmentManager, null)
        }
    }

    override fun hideContent() {
        // Does nothing unless showEmpty has shown the progress dialog.
        if (!isShowing) return
        isShowing = false
        progressDialog.dismiss()
    }

    override fun showStatus(statusRes: Int, isVisible: Boolean) {
        context?.showDialog(statusRes, isVisible, childFragmentManager) {}
    }

    override fun showCount(@StringRes messageRes: Int) {
        // Uses the application context, so the toast holds no reference to the fragment's context.
        Toast.makeText(requireContext().applicationContext, getString(messageRes), Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        const val ZERO_CODE: Int = 0
    }
}
