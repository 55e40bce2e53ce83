/*
 * Handles a pick in the region list: the tapped index selects both the name written into
 * regionInput and the Region stored as selectedRegion. Focus then moves to nextField.
 */
package app.norlaTor.listeners

import android.content.DialogInterface
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment
import ru.telrazo.domain.entities.responses.region.Region

class RegionPickerClickListener(val fragment: NorlaTorFragment,
                                val regionNames: Array<String>,
                                val regions: List<Region>) : DialogInterface.OnClickListener {
    /**
     * regionNames and regions must be aligned index for index; an index outside either throws.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.binding.regionInput.setText(regionNames[which])
        fragment.selectedRegion = regions[which]
        fragment.binding.nextField.requestFocus()
    }
}
