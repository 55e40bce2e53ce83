package app.listeners

import ru.telrazo.core_ui.view.progress.sector.ProgressSector

/**
 * Forwards sector changes to an optional lambda; null means ignored.
 */
class SectorChangeListener(
    val onSectorChanged: ((sector: Int) -> Unit)? = null,
): ProgressSector.OnSectorChangeListener {

    override fun onSectorChange(sector: Int) {
        onSectorChanged?.invoke(sector)
    }

}
