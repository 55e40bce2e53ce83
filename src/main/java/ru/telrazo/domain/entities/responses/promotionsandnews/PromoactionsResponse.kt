/*
 * Holds one page of promotion records as immutable data classes: a count, two nullable strings and
 * a list of items, with each item nesting banner, preview image, action, SEO and document records.
 * Within an item only id is non-null, so readers must handle every other field being absent.
 */
package ru.telrazo.domain.entities.responses.promotionsandnews

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class PromoactionsResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<PromoactionsItem>
) {
    @Keep
    data class PromoactionsItem(
        val id: Int,
        val title: String?,
        val archive: Boolean?,
        val archiveFirst: Boolean?,
        val description: String?,
        val created: Calendar?,
        val startDate: Calendar?,
        val endDate: Calendar?,
        val url: String?,
        val banner: Banner?,
        val previews: Previews?,
        val action: Action?,
        val content: String?,
        val seo: SEO?,
        val document: Document?
    )

    /**
     * Banner reuses Previews for its images, so banners and item previews share one image set
     * type.
     */
    @Keep
    data class Banner(
        val type: String?,
        val images: Previews?,
        val actions: List<ActionElement>?
    )

    @Keep
    data class Previews(
        val wide: String?,
        val medium: String?,
        val phone: String?
    )

    @Keep
    data class ActionElement(
        val label: String?,
        val type: String?,
        val link: String?,
        val isExternalLink: Boolean?
    )

    @Keep
    data class Action(
        val label: String?,
        val url: String?,
        val deeplink: String?,
        val isExternalLink: Boolean?
    )

    @Keep
    data class SEO(
        val title: String?,
        val description: String?,
        val keywords: String?
    )

    @Keep
    data class Document(
        val label: String?, val link: String?
    )
}
