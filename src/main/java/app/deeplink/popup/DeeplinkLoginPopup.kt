/*
 * Bottom sheet that asks the user to confirm a deeplink login, using the binding it shares with
 * the logout popup. Its positive, negative and close listeners each run their stored callback and
 * set isConfirmed. onDismiss runs onDismissed only while that flag is still false, so closing the
 * sheet without a handled action still reports back.
 */
package app.deeplink.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui2.BottomSheetFragment
import ru.telrazo.app.R
import app.ui.binding.BottomSheetDeeplinkBinding as BottomSheetDeeplinkLoginOrLogoutBinding

class DeeplinkLoginPopup(
  handleBackPress: Boolean,
  onPositive: (() -> Unit)?,
  onNegative: (() -> Unit)?,
  onDismissed: (() -> Unit)?
) : BottomSheetFragment<BottomSheetDeeplinkLoginOrLogoutBinding>(BottomSheetDeeplinkLoginOrLogoutBinding::inflate, handleBackPress) {

  val onPositive = onPositive
  val onNegative = onNegative
  val onDismissed = onDismissed

  /**
   * This stays false when the pressed button's callback is null. For example, on a create() popup
   * the negative and close buttons leave it false, so onDismissed can still run on dismissal.
   */
  var isConfirmed = false

  companion object {
    /**
     * Passes null for onNegative, so the negative and close buttons here only call G4.
     */
    fun create(
      handleBackPress: Boolean = true,
      onPositive: (() -> Unit)? = null,
      onDismissed: (() -> Unit)? = null
    ): DeeplinkLoginPopup {
      return DeeplinkLoginPopup(handleBackPress, onPositive, null, onDismissed)
    }

    /** The variant whose negative and close buttons run [onNegative] (the pending handlers exit with it). */
    fun newInstance(isLogout: Boolean, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?) =
      DeeplinkLoginPopup(isLogout, onPositive, onNegative, onNegative)
  }

  /**
   * The system uses this constructor when it re-creates the fragment; every callback is then null.
   */
  constructor() : this(true, null, null, null)

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!isConfirmed) onDismissed?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.tvTitle.setText(U3(R.string.deeplink_popup_login_title))
    binding.btnPositive.setText(U3(R.string.deeplink_popup_login_positive))
    binding.btnNegative.setText(U3(R.string.deeplink_popup_login_negative))


    binding.btnPositive.setOnClickListener(PositiveClickListener(this))
    binding.btnNegative.setOnClickListener(NegativeClickListener(this))
    binding.ivCloseClickableArea.setOnClickListener(CloseClickListener(this))
  }

}
