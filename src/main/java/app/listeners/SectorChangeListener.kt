/*
 * Forwards each ProgressSector progress change to an optional lambda. A null lambda ignores the
 * change.
 */
package app.listeners

import ru.telrazo.core_ui.view.progress.sector.ProgressSector

class SectorChangeListener(
    val onSectorChanged: ((sector: Int) -> Unit)? = null,
): ProgressSector.OnProgressChangedListener {

    override fun onProgressChanged(sector: Int) {
        onSectorChanged?.invoke(sector)
    }

}
