/*
 * Opens the fragment's region dialog with the given regions whenever the watched view gains focus;
 * losing focus is only logged.
 */
package app.norlaTor.listeners

import android.view.View
import app.recycler.model.AppLogger
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment
import ru.telrazo.domain.entities.responses.region.Region

class NorlaTorFocusChangeListener(val fragment: NorlaTorFragment,
                                  val data: List<Region>) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        AppLogger.log(fragment, "onFocusChangeListener $hasFocus")
        if (hasFocus) fragment.showRegionDialog(data)
    }
}
