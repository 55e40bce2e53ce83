/*
 * Function object that unwraps RegionData into its region list, for use in map steps.
 */
package app.repository

import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.region.RegionData

object RegionListMapper : (RegionData) -> List<Region> {
    override fun invoke(data: RegionData) = data.regionList
}
