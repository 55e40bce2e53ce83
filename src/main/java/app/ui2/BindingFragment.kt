/*
 * This is the base class for full-screen fragments built on a view binding, with back-press
 * handling, status-bar styling and Rx subscriptions tied to the view. onViewCreated registers a
 * back callback for the view's lifetime. The callback is enabled only between onResume and
 * onPause. handleBackPress pops the child back stack first and only then hands the press to the
 * activity. onDestroyView clears the binding and the disposables together. restoreStatusBar writes
 * back whatever colour and icon style were stored in the protected fields.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.core.AppHolder
import app.loading.LoadingDialogFragment
import app.events.BaseView
import app.navigation.startFromFragment
import io.reactivex.disposables.CompositeDisposable

abstract class BindingFragment<VB : ViewBinding>(
    val inflateFragment: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : moxy.MvpAppCompatFragment(), BaseView {

    var bindingOrNull: VB? = null
    val binding: VB get() = bindingOrNull!!
    fun requireBinding(): VB = binding
    /**
     * Null means there is nothing to restore. restoreStatusBar applies the value once and resets
     * it to null.
     */
    protected var savedStatusBarColor: Int? = null
    protected var savedNavigationBarColor: Int? = null
    protected var lightStatusBars: Boolean = false
    private val progressDialog = LoadingDialogFragment()
    private var isShowing: Boolean = false
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take new subscriptions
     * once the view is recreated.
     */
    val disposables = CompositeDisposable()

    /**
     * Created disabled. onResume enables it and onPause disables it, so only a resumed fragment
     * intercepts back presses.
     */
    private val backCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

    override fun showLoading(action: ((Intent) -> Unit)?, isBlockingDialog: Boolean) {
        if (isBlockingDialog) {
            context?.showAuthorizationError(childFragmentManager, action)
        } else if (!isBlockingDialog) {
            startFromFragment(action)
        }
    }

    fun restoreStatusBar() {
        savedStatusBarColor?.let { color ->
            activity?.window?.apply {
                // Icon appearance is restored along with the colour, taken from lightStatusBars.
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = lightStatusBars
                statusBarColor = color
            }
        }
        // Reset even when nothing was saved, so a second call does nothing.
        savedStatusBarColor = null
    }

    open fun handleBackPress() {
        // A page pushed onto this fragment's own back stack is taken off first.
        if (childFragmentManager.popBackStackImmediate()) return
        // The callback is disabled before forwarding. Otherwise the activity's dispatcher would
        // route the same press straight back here.
        backCallback.isEnabled = false
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingOrNull = inflateFragment(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed,
        // giving one registration per view.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        bindingOrNull = null
        // Subscriptions made for this view stop with it, and the container stays reusable.
        disposables.clear()
        super.onDestroyView()
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext().applicationContext, text, Toast.LENGTH_LONG)
            .show()
    }

    override fun showInputDialog(errorText: String, onDismiss: (() -> Unit) -> Unit) {
        showErrorWithPrefs(childFragmentManager, AppHolder.scope, errorText, onDismiss)
    }

    override fun onError(error: Throwable) {
        context?.showError(error, childFragmentManager) {}
    }

    override fun onResume() {
        super.onResume()
        backCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    override fun showEmpty() {
        if (!isShowing) {
            isShowing = true
            // isShowing keeps a second showEmpty from reaching showDialogOnce while the progress
            // dialog is already up.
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
        showToast(getString(messageRes))
    }

    /** Light status bar icons off (false) or on (true) for this fragment's activity. */
    fun applyStatusBarStyle(overLightContent: Boolean) = applyStatusBarStyle(this, overLightContent)

    companion object {
        // Makes the status bar transparent and sets light or dark icons. It does nothing if the
        // fragment has no activity.
        fun applyStatusBarStyle(fragment: BindingFragment<*>, isLight: Boolean) {
            val window = fragment.activity?.window
            if (window != null) {
                val decorView = window.decorView
                WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = isLight
                // savedStatusBarColor is not updated here, so restoreStatusBar can undo this only
                // if the earlier colour was stored first.
                window.statusBarColor =
                    ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
            }
        }
    }
}
