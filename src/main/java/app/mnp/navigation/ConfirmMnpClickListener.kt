/*
 * Click handler for the MNP confirmation fragment. Type 0 sends the typed code and the mnpId held
 * by AppScope to the presenter's confirmCode. Any other type erases the signature view.
 */
package app.mnp.navigation

import android.view.View
import app.core.AppHolder as AppScope
import ru.telrazo.app.ui.mnp.mainsteps.ConfirmMNPFragment

class ConfirmMnpClickListener(
        private val view: ConfirmMNPFragment,
        private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> view.presenter.confirmCode(AppScope.scope.mnpId, view.binding!!.editTextCode.text.toString())
            else -> {
                // Clear the drawn signature
                val drawView = view.binding!!.drawView
                drawView.path.reset()
                // Repainting the backing canvas with the background colour removes strokes already
                // drawn; resetting the path alone would keep them.
                drawView.extraCanvas.drawColor(drawView.backgroundColor)
                drawView.invalidate()
            }
        }
    }
}
