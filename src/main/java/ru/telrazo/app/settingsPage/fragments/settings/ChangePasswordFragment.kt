/*
 * Runs a two-step password change. The first field is checked as it is typed, a repeat field is
 * compared with it, and Save hands the first field's text to the presenter. The two steps are two
 * groups of views, and setup and the Next listener call l and m on them in opposite order. No
 * state lives in fields: each handler looks its views up from rootView by id on every run.
 */
package ru.telrazo.app.settingsPage.fragments.settings

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.h
import androidx.navigation.l
import androidx.navigation.m

import base.BaseFragment

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import common.ExitDialog
import common.PasswordCharacterFilter
import common.PasswordInputFilter

import presenters.ChangePasswordPresenter

import ru.telrazo.app.R

import utils.SimpleTextWatcher

import views.ChangePasswordView

class ChangePasswordFragment : BaseFragment(), ChangePasswordView {
    /**
     * Must be assigned before Save is tapped, because reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChangePasswordPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = requireView()
        // Watches only the repeat field, and lengths are compared first. "abcDef" against "abcDe"
        // (6 vs 5) goes straight to the else branch, and only equal length and equal text enable
        // Save.
        val repeatPasswordTextWatcher = SimpleTextWatcher { _ ->
            h("afterTextChanged")
            if (rootView.findViewById<TextInputEditText>(R.id.etRepeatPassword).text!!.length ==
                rootView.findViewById<TextInputEditText>(R.id.etPassword).text!!.length
            ) {
                if (rootView.findViewById<TextInputEditText>(R.id.etRepeatPassword).text.toString() ==
                    rootView.findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                ) {
                    rootView.findViewById<Button>(R.id.btnSave).isEnabled = true
                    rootView.findViewById<RelativeLayout>(R.id.rlError).l()
                } else {
                    rootView.findViewById<Button>(R.id.btnSave).isEnabled = false
                    rootView.findViewById<RelativeLayout>(R.id.rlError).m()
                }
            } else {
                rootView.findViewById<Button>(R.id.btnSave).isEnabled = false
                rootView.findViewById<RelativeLayout>(R.id.rlError).m()
            }
        }
        // Needs a lowercase letter, an uppercase letter and at least 6 characters. "abcdeF"
        // passes, while "abcdef" (no uppercase) and "aB1" (too short) leave Next disabled and
        // rlError visible. Letters with no case count as neither.
        val passwordTextWatcher = SimpleTextWatcher { _ ->
            var hasLowercase = false
            var hasUppercase = false
            val password = rootView.findViewById<TextInputEditText>(R.id.etPassword).text.toString()
            for (char in password) {
                if (char.isLetter()) {
                    if (char.isLowerCase()) hasLowercase = true
                    else if (char.isUpperCase()) hasUppercase = true
                }
                if (hasLowercase && hasUppercase) break // Exit early if both conditions are met
            }
            val isPasswordValid = hasLowercase && hasUppercase && password.length >= 6
            rootView.findViewById<Button>(R.id.btnNext).isEnabled = isPasswordValid
            // The repeat watcher also sets rlError through l and m, so whichever watcher fired
            // last decides its state.
            rootView.findViewById<RelativeLayout>(R.id.rlError).visibility = if (isPasswordValid) { View.GONE } else { View.VISIBLE }
        }

        rootView.findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(passwordTextWatcher)
        rootView.findViewById<TextInputEditText>(R.id.etRepeatPassword).addTextChangedListener(repeatPasswordTextWatcher)
        // One array serves both fields, so both accept the same input. With LengthFilter(30) and
        // the watcher's minimum, a password that enables Next is 6 to 30 characters long.
        val commonFilter = arrayOf<InputFilter>(PasswordInputFilter(), InputFilter.LengthFilter(30), PasswordCharacterFilter())
        rootView.findViewById<TextInputEditText>(R.id.etPassword).filters = commonFilter
        rootView.findViewById<TextInputEditText>(R.id.etRepeatPassword).filters = commonFilter
        // Setup calls m on the first step's views and l on the repeat step's. The Next listener
        // below makes the opposite call on each of these seven views.
        rootView.findViewById<Button>(R.id.btnNext).m()
        rootView.findViewById<Button>(R.id.btnSave).l()
        rootView.findViewById<TextView>(R.id.tvDescription).m()
        rootView.findViewById<TextView>(R.id.tvEnterPass).m()
        rootView.findViewById<TextInputEditText>(R.id.etPassword).m()
        rootView.findViewById<TextInputLayout>(R.id.tiRepeatPassword).l()
        rootView.findViewById<TextView>(R.id.tvRepeatPass).l()
        rootView.findViewById<TextView>(R.id.tvError).setText(R.string.registration_passwords_criteria)

        rootView.findViewById<Button>(R.id.btnNext).setOnClickListener {
            rootView.findViewById<Button>(R.id.btnNext).l()
            rootView.findViewById<TextView>(R.id.tvDescription).l()
            rootView.findViewById<TextView>(R.id.tvEnterPass).l()
            rootView.findViewById<TextInputEditText>(R.id.etPassword).l()
            rootView.findViewById<TextInputLayout>(R.id.tiRepeatPassword).m()
            rootView.findViewById<TextView>(R.id.tvRepeatPass).m()
            rootView.findViewById<Button>(R.id.btnSave).m()
        }
        rootView.findViewById<Button>(R.id.btnSave).setOnClickListener {
            // Only the first field's text is sent, and the repeat field serves just for the
            // comparison that enables Save.
            presenter.changePassword(rootView.findViewById<TextInputEditText>(R.id.etPassword).text.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_change_password, container, false)

    override fun showProgress() {
        requireView().findViewById<LottieAnimationView>(R.id.progressBar).m()
    }

    override fun showError(error: Throwable) {
        super.showError(error)
        requireView().findViewById<LottieAnimationView>(R.id.progressBar).l()
    }

    override fun onLoadingChanged(loading: Boolean) {
    }

    override fun showExitDialog() {
        ExitDialog().apply {
            // With an empty back stack, onExit does nothing, since popBackStack is reached only
            // when at least one entry exists.
            onExit = {
                if (this@ChangePasswordFragment.parentFragmentManager.backStackEntryCount > 0) {
                    this@ChangePasswordFragment.parentFragmentManager.popBackStack()
                }
            }
        }.show(childFragmentManager, null)
    }

    override fun showErrorDialog(message: String?) {
        // This runs before the null check, so progressBar gets l even when message is null and no
        // dialog appears.
        requireView().findViewById<LottieAnimationView>(R.id.progressBar).l()
        if (message != null) {
            AlertDialog.Builder(requireContext())
                .apply {
                    setMessage(message)
                    // The dialog is not cancelable, so it closes only through its button, whose
                    // empty listener relies on the default dismiss of AlertDialog buttons.
                    setCancelable(false)
                    setPositiveButton(getString(R.string.cancel), { _, _ -> })
                }
                .create()
                .show()
        }
    }
}
