/*
 * Base for presenter-backed dialog fragments that open as a TopSheetDialog and inflate their
 * binding through the constructor function. The binding is set in onCreateView and nulled in
 * onDestroyView, so subclasses may use it only in between. Errors and status messages open dialogs
 * on the child fragment manager, while showEmpty and hideContent show and dismiss one shared
 * loader. Back presses and dismiss cancel the sheet without firing its cancel listener.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.core.AppHolder
import app.events.BaseView
import app.loading.LoadingDialogFragment
import app.navigation.FragmentNavigator
import app.navigation.StartNavigator
import app.ui2.showAuthorizationError
import app.ui2.showDialog
import app.ui2.showError
import app.ui2.showErrorWithPrefs
import moxy.MvpAppCompatDialogFragment as PresenterDialogFragment
import ru.telrazo.app.ui.base.topsheet.TopSheetDialog

abstract class BaseDialogFragment<VB : ViewBinding>(
    val inflateFragment: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val cancelable: Boolean = true
) : PresenterDialogFragment(), BaseView {

    protected var binding: VB? = null
    /**
     * One loader instance is reused for every show and dismiss cycle of this fragment.
     */
    private val loader = LoadingDialogFragment()

    /**
     * When show is true, it shows an authorization error if a context is attached and does nothing
     * otherwise. When show is false, it hands the callback to StartNavigator.
     */
    final override fun showLoading(error: ((android.content.Intent) -> Unit)?, show: Boolean) {
        if (show)
            when (val ctx = context) {
                null -> false
                else -> ctx.showAuthorizationError(childFragmentManager, error)
            }
        else if (!show)
            StartNavigator.startFromFragment(this, error)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TopSheetDialog(requireContext(), theme)
        // The cancelable flag from the constructor is applied once the dialog is shown.
        dialog.setOnShowListener { isCancelable = cancelable }
        return dialog
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateFragment(inflater, container, false)
        return binding!!.root
    }

    final override fun onError(error: Throwable) {
        context?.showError(error, childFragmentManager) { }
    }

    /**
     * Records whether the loader is on screen, so repeated showEmpty or hideContent calls are
     * ignored when the state already matches.
     */
    private var progressVisible = false
    final override fun hideContent() {
        if (progressVisible) {
            progressVisible = false
            loader.dismiss()
        }
    }

    final override fun showEmpty() {
        if (!progressVisible) {
            progressVisible = true
            FragmentNavigator.showDialog(loader, childFragmentManager)
        }
    }

    final override fun showInputDialog(errorText: String, onDismiss: (() -> Unit) -> Unit)
        = showErrorWithPrefs(childFragmentManager, AppHolder.scope, errorText, onDismiss)

    /**
     * Cancels the top sheet dialog without notifying its cancel listener,
     * then puts the listener back.
     */
    final override fun dismiss() {
        // If there is no dialog, or it is not a TopSheetDialog, the cast gives null and none of
        // the steps run.
        val dialog = this.dialog as? TopSheetDialog
        val cancelListener = dialog?.cancelListener
        dialog?.apply {
            setOnCancelListener(null)
            cancel()
            setOnCancelListener(cancelListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BottomSheetBackCallback(this))
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /** The binding, for the show listener that sizes the sheet (binding itself is protected). */
    val viewBinding: VB? get() = binding

    /** The top sheet opens expanded and skips its collapsed state. */
    open val skipCollapsed: Boolean = true

    override fun showStatus(text: Int, isError: Boolean) {
        context?.showDialog(text, isError, childFragmentManager) {}
    }

    override fun showCount(count: Int) {
        // Because count is an Int, makeText treats it as a string resource id.
        android.widget.Toast.makeText(requireContext().applicationContext, count, android.widget.Toast.LENGTH_LONG).show()
    }
}
