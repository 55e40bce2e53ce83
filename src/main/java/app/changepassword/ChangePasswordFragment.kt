/*
 * Runs a two-step password change: a new password that passes isValidPassword enables Next, then a
 * repeat entry enables Save only when it matches the first. Save sends the first entry to the
 * presenter, which answers through the ChatView callbacks: onChatOpened shows progress,
 * showMessage and onError hide it, and onChatClosed shows a success dialog whose dismissal leaves
 * the screen. Both watchers toggle one shared error banner, so the field edited last decides
 * whether it is visible.
 */
package app.changepassword

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.events.ChatView
import app.listeners.TextChangedWatcher
import app.presenter.PasswordChangePresenter
import app.recycler.model.AppLogger
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import app.ui2.showInfoDialog
import app.validation.isValidPassword
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : BindingFragment<FragmentChangePasswordBinding>(
	FragmentChangePasswordBinding::inflate
), ChatView {
	
	companion object {
		/**
		 * Popping happens only while the back stack has more than this many entries, so dismissing
		 * never pops an empty stack.
		 */
		const val DEFAULT_ARG = 0
	}
	
	/**
	 * Must be assigned before Save is tapped; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenter: PasswordChangePresenter
	
	override fun onChatOpened() {
		binding.progressBar.show()
	}
	
	override fun onChatClosed() {
		requireActivity().showInfoDialog(
			messageRes = R.string.settings_password_change_success,
			manager = parentFragmentManager,
			onDismiss = {
				if (parentFragmentManager.backStackEntryCount > DEFAULT_ARG) {
					parentFragmentManager.popBackStack()
				}
			}
		)
	}
	
	override fun showMessage(message: String) {
		binding.progressBar.hide()
		message?.let {
			AlertDialog.Builder(requireContext())
				.setMessage(it)
				.setCancelable(false)
				.setPositiveButton(
					getString(R.string.cancel),
					CancelClickListener()
				)
				.show()
		}
	}
	
	override fun onError(error: Throwable) {
		super.onError(error)
		binding.progressBar.hide()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		val repeatWatcher = TextChangedWatcher(onAfterChange = {
			AppLogger.log(this, "afterTextChanged")
			if (binding.etRepeatPassword.text?.length == binding.etPassword.text?.length) {
				if (binding.etRepeatPassword.text.toString() == binding.etPassword.text.toString()) {
					binding.btnSave.isEnabled = true
					binding.rlError.hide()
				} else {
					binding.btnSave.isEnabled = false
					binding.rlError.show()
				}
			} else {
				binding.btnSave.isEnabled = false
				binding.rlError.show()
			}
		})
		val passwordWatcher = TextChangedWatcher(onAfterChange = {
			val isPasswordValid = binding.etPassword.text?.toString().orEmpty().isValidPassword()
			binding.btnNext.isEnabled = isPasswordValid
			binding.rlError.visibility = if (!isPasswordValid) View.VISIBLE else View.GONE
		})
		binding.etPassword.addTextChangedListener(passwordWatcher)
		binding.etRepeatPassword.addTextChangedListener(repeatWatcher)
		// Filters run in array order, each on the previous one's output, so the 30-character cap
		// counts input after excluded characters are dropped.
		val filters = arrayOf<InputFilter>(ExcludeCharsFilter(), InputFilter.LengthFilter(30), LettersAndDigitsFilter())
		binding.etPassword.filters = filters
		binding.etRepeatPassword.filters = filters
		
		binding.btnNext.show()
		binding.btnSave.hide()
		binding.tvDescription.show()
		binding.tvEnterPass.show()
		binding.etPassword.show()
		binding.tiRepeatPassword.hide()
		binding.tvRepeatPass.hide()
		
		binding.tvError.setText(R.string.registration_passwords_criteria)
		
		binding.btnNext.setOnClickListener {
			// переход ко второму шагу: повтор нового пароля
			with(binding) {
				// Clearing the repeat field fires repeatWatcher; with a non-empty password the
				// lengths differ, so Save starts disabled and the error banner shows.
				etRepeatPassword.text?.clear()
				
				btnSave.show()
				tvRepeatPass.show()
				tiRepeatPassword.show()
				
				tvEnterPass.hide()
				etPassword.hide()
				btnNext.hide()
			}
		}
		binding.btnSave.setOnClickListener {
			// etPassword is hidden in step two but still holds the first entry, which is what gets
			// sent.
			presenter.changePassword(binding.etPassword.text?.toString().orEmpty())
		}
	}

	/** The binder moxy looks up by the class name (ChangePasswordFragment$$PresentersBinder). */
	class `$PresentersBinder` : moxy.PresenterBinder<ChangePasswordFragment>() {
		@Suppress("UNCHECKED_CAST")
		override fun getPresenterFields() =
			PresenterBinder().presenterFields as List<moxy.presenter.PresenterField<in ChangePasswordFragment>>
	}
}
