/*
 * Bottom sheet that confirms a deeplink logout and runs it through a moxy presenter. onAttach
 * injects the provider, moxy's binder uses it to fill presenter, and LogoutClickListener starts
 * the logout. Errors come back through the presenter's view state to showError. isDismissed
 * records that a handled action already ran, so onDismiss skips onCancel. isInProgress blocks a
 * second logout while one is pending.
 */
package app.deeplink.popup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.di5.AppComponentHolder
import app.ui2.BottomSheetFragment
import javax.inject.Inject
import javax.inject.Provider
import ru.telrazo.app.R
import app.ui.binding.BottomSheetDeeplinkBinding as BottomSheetDeeplinkLoginOrLogoutBinding

class DeeplinkLogoutPopup(
  handleBackPress: Boolean,
  onLogout: (() -> Unit)?,
  onError: ((Throwable) -> Unit)?,
  onCancel: (() -> Unit)?
) : BottomSheetFragment<BottomSheetDeeplinkLoginOrLogoutBinding>(BottomSheetDeeplinkLoginOrLogoutBinding::inflate, handleBackPress), LogoutPopupView {

  val onLogout = onLogout
  val onError = onError
  val onCancel = onCancel

  @Inject
  lateinit var provider: Provider<LogoutPresenter>

  /**
   * LogoutPresenterField.bind assigns this; reading it before moxy binds throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: LogoutPresenter

  /**
   * The negative and close listeners set this, and so does onLogoutSuccess when onLogout exists.
   * onDismiss then runs onCancel only for other ways of closing the sheet.
   */
  var isDismissed = false
  /**
   * True from an accepted logout click until onLogoutSuccess or showError runs; while it is true,
   * further logout clicks are ignored.
   */
  var isInProgress = false

  companion object {
    fun create(
      onLogout: (() -> Unit)?,
      onCancel: (() -> Unit)?
    ): DeeplinkLogoutPopup {
      return DeeplinkLogoutPopup(true, onLogout, null, onCancel)
    }
  }

  /**
   * The system uses this when it re-creates the fragment, so onLogout, onError and onCancel are
   * all null.
   */
  constructor() : this(true, null, null, null)

  /** The binder moxy looks up by the popup's name (DeeplinkLogoutPopup$$PresentersBinder). */
  class `$PresentersBinder` : moxy.PresenterBinder<DeeplinkLogoutPopup>() { override fun getPresenterFields() = LogoutPopupPresenterBinder().presenterFields }

  override fun onAttach(context: Context) {
    // Dependencies must be injected before the presenter is requested
    AppComponentHolder.get().eleventhComponent.get()
      .injectLogoutPopup(this)
    super.onAttach(context)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!isDismissed) onCancel?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.tvTitle.setText(U3(R.string.deeplink_popup_logout_title))
    binding.btnPositive.setText(U3(R.string.deeplink_popup_logout_positive))
    binding.btnNegative.setText(U3(R.string.deeplink_popup_logout_negative))

    binding.btnPositive.setOnClickListener(LogoutClickListener(this))
    binding.btnNegative.setOnClickListener(NegativeClickListener2(this))
    binding.ivCloseClickableArea.setOnClickListener(CloseClickListener2(this))
  }

  override fun onLogoutSuccess() {
    isInProgress = false
    // With no onLogout, isDismissed stays false and dismiss() is not called here, so the sheet
    // stays open.
    onLogout?.let {
      isDismissed = true
      it.invoke()
      dismiss()
    }
  }

  /**
   * Resetting isInProgress lets the user tap logout again after the fixed short toast.
   */
  override fun showError(error: Throwable) {
    isInProgress = false
    onError?.invoke(error)
    Toast.makeText(
      y4(),
      "Нельзя выйти из учетной записи сейчас",
      Toast.LENGTH_SHORT
    ).show()
  }

  // Both the sheet's progress dialog and the view's no-op default declare these; the sheet's wins.
  override fun showEmpty() = super<BottomSheetFragment>.showEmpty()

  override fun hideContent() = super<BottomSheetFragment>.hideContent()
}
