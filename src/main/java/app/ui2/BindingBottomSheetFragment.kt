/*
 * This is the base class for bottom-sheet dialog fragments that inflate a view binding, open the
 * sheet fully expanded and send the BaseView calls to shared dialog helpers. onCreateDialog builds
 * a BottomSheetDialog whose show listener sizes the root and applies expansion and skipCollapsed.
 * onViewCreated then tints the navigation bar and registers a back-press dismissal that lasts as
 * long as the view. The binding exists only between onCreateView and onDestroyView. One
 * LoadingDialogFragment is reused, and isShowing keeps showEmpty and hideContent paired.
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
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.core.AppHolder
import app.loading.LoadingDialogFragment
import app.events.BaseView
import app.navigation.startFromFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.R

/**
 * inflateFragment is always called with attachToParent false. BottomSheetShowListener reads
 * skipCollapsed each time the sheet is shown.
 */
abstract class BindingBottomSheetFragment<VB : ViewBinding>(
    private val inflateFragment: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val skipCollapsed: Boolean = true
) : moxy.MvpAppCompatDialogFragment(), BaseView {

    var bindingOrNull: VB? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, so use
     * bindingOrNull wherever the view may be gone.
     */
    val binding: VB get() = bindingOrNull!!
    private val progressDialog = LoadingDialogFragment()
    /**
     * Invoked after the framework's own dismissal handling, on every dismissal of the dialog.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Records whether progressDialog is up, so repeated showEmpty calls show it once and
     * hideContent dismisses only what was shown.
     */
    private var isShowing: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    /**
     * onViewCreated applies this colour resource to the dialog window's navigation bar. It is
     * white unless overridden.
     */
    @ColorRes
    open fun getStatusBarColor(): Int = R.color.white

    override fun showLoading(action: ((Intent) -> Unit)?, isBlockingDialog: Boolean) {
        if (isBlockingDialog) {
            // When blocking, the action goes to showAuthorizationError through the child fragment
            // manager. Nothing happens if the fragment has no context.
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
        bindingOrNull = inflateFragment(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the old view tree from being held after destruction. binding
        // throws until the next onCreateView.
        bindingOrNull = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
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
            showDialogOnce(progressDialog, childFragmentManager)
        }
    }

    override fun hideContent() {
        if (!isShowing) return
        isShowing = false
        progressDialog.dismiss()
    }

    override fun showStatus(statusRes: Int, isVisible: Boolean) {
        context?.showDialog(statusRes, isVisible, childFragmentManager) {}
    }

    override fun showCount(@StringRes messageRes: Int) {
        Toast.makeText(requireContext().applicationContext, getString(messageRes), Toast.LENGTH_LONG)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val statusBarColor = getStatusBarColor()
        dialog?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), statusBarColor)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a fresh one is added for each new view.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, BackDismissCallback(this))

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
