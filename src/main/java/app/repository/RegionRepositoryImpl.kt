/*
 * Fetches one region by id, or the regions for an id as a plain list through RegionListMapper.
 */
package app.repository

import api.service.ListsApi
import data.api.RegionRepository

class RegionRepositoryImpl(private val listApi: ListsApi) : RegionRepository{

    override fun getRegion(id: Int) = listApi.getRegion(id)

    override fun selectRegion(id: Int) = listApi.getRegions(id, true)
            .map(RegionListMapper::invoke)
}
