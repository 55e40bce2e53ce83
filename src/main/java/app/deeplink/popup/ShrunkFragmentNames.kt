package app.deeplink.popup

import android.content.Context
import androidx.fragment.app.Fragment

// The popups call Fragment members under their shrunk names: U3 = getString, y4 = requireContext.
internal fun Fragment.U3(resId: Int): String = getString(resId)

internal fun Fragment.y4(): Context = requireContext()

// G4(false, false) = DialogFragment.dismissInternal(allowStateLoss = false, fromOnDismiss = false).
internal fun androidx.fragment.app.DialogFragment.G4(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
  if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
