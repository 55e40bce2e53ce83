/*
 * Adapts a plain callback into a dialog dismiss listener and ignores which dialog closed.
 */
package app.ui2

import android.content.DialogInterface

class CallbackDismissListener(private val onDismissAction: () -> Unit) : DialogInterface.OnDismissListener {
  override fun onDismiss(d: DialogInterface) {
    onDismissAction()
  }
}
