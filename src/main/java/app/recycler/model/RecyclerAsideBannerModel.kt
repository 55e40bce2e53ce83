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
) : Identifiable
