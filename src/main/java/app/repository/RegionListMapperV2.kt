/*
 * Same unwrapping as RegionListMapper: returns the region list held by RegionData.
 */
package app.repository

import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.region.RegionData

object RegionListMapperV2 : (RegionData) -> List<Region> {
  override fun invoke(data: RegionData) = data.regionList
}
