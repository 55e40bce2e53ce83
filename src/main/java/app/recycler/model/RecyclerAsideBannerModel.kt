package app.recycler.model

import app.ui2.Identifiable

/**
 * canBeHide is false unless set, so banners cannot be hidden by default.
 */
data class RecyclerAsideBannerModel(
    override val id: Long,
    val idForUrl: String?,
    val link: String?,
    val image: String?,
    val canBeHide: Boolean = false
) : Identifiable {
    /** The model's id under the name the banner list compares by. */
    val bannerId: Long get() = id

    /** Whether the banner shows its close icon. */
    val canBeHidden: Boolean get() = canBeHide
}

/** The aside banner model under the name the banner mapper and list use. */
typealias AsideBannerModel = RecyclerAsideBannerModel

/** The banner as the aside-banners mapper builds it: a banner of the aside list can be hidden. */
fun AsideBannerModel(id: Int, idForUrl: String?, link: String?, imageUrl: String?) =
    RecyclerAsideBannerModel(id.toLong(), idForUrl, link, imageUrl, true)
