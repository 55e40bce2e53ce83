/*
 * Keeps only the regions whose delivery is available, in their original order; an empty input
 * gives an empty list.
 */
package interactor.delivery

import ru.telrazo.domain.entities.responses.region.Region

internal object DeliveryRegionFilter : (List<Region>) -> List<Region> {
    override fun invoke(calls: List<Region>): List<Region> {
        return calls.filter { region: Region ->
            region.isDeliveryAvailable }
    }
}
