/*
 * Non-cancelable loading dialog that inflates dialog_loading under the loading dialog theme and
 * tints both system bars with the progress background color.
 */
package app.loading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import ru.telrazo.app.R

class LoadingDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireActivity(), R.style.AppTheme_LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot dismiss it, so only code that dismisses the
        // fragment ends it.
        isCancelable = false

        // With no dialog window, such as when the fragment is embedded rather than shown as a
        // dialog, the bar styling is skipped.
        val window = dialog?.window ?: return
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.progress_background)

        val decorView = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        // Light appearance makes the system draw dark status bar icons.
        windowInsetsController.isAppearanceLightStatusBars = true

        window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.progress_background)
    }
}
