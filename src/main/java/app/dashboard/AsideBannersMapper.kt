/*
 * Turns an aside-banners response into banner models for the view: each result gets its position
 * as id and a link picked by its external flag, results whose key is in the excluded set are
 * dropped, and the rest go to the presenter's view.
 */
package app.dashboard

import app.recycler.model.AsideBannerModel
import ru.telrazo.domain.entities.responses.promotionsandnews.AsideBanners

class AsideBannersMapper(
    private val presenter: DashboardPresenter,
    private val excludedUrls: Set<String>
) : (AsideBanners) -> Unit {
    override fun invoke(asideBanners: AsideBanners) {
        val results = asideBanners.results

        // Ids are taken from the position before filtering, so with three results where the second
        // is excluded, the shown ids are 0 and 2.
        val filteredList = results?.mapIndexed { index, item ->
            val link = if (item.isExternalLink == true) item.url else item.deeplink

            AsideBannerModel(
                id = index,
                idForUrl = item.idForUrl,
                link = link,
                imageUrl = item.image
            )
        }?.filter { banner ->
            // Banners are keyed by their url id, falling back to the link
            val url = banner.idForUrl ?: banner.link ?: ""
            url !in excludedUrls
        }

        // A null results list reaches the view as an empty list.
        presenter.view.showServices(filteredList ?: emptyList())
    }
}
