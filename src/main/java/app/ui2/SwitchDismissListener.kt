package app.ui2

import android.content.DialogInterface
import app.changenumber.ChangeNumberFragment

// kind 0: target is a callback to run; any other kind: target is the change-number screen whose sheet flag is reset.
class SwitchDismissListener(
  private val kind: Int,
  private val target: Any,
) : DialogInterface.OnDismissListener {
  override fun onDismiss(d: DialogInterface) {
    when (kind) {
      // Unchecked cast; a kind of 0 with a non-function target fails here at dismiss time.
      0 -> (target as () -> Unit).invoke()
      else -> (target as ChangeNumberFragment).bottomSheetShown = false
    }
  }
}
