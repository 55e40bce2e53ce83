// Stands in for the operator backend's main-screen extras: the aside banners (a banner opens
// its promotion by id_for_url, or its url / deeplink) and the operator's social networks (only the
// active ones are meant to show). Both lists are read from the "banners" block, so a test or a user can
// edit them; the lists page by limit/offset like the other list routes.
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName

fun StubServer.bannerRoutes() {
    api("GET", "aside-banners/") { json(page(data.banners.asideBanners, it)) }
    api("GET", "social-networks/social-networks/") { json(page(data.banners.socialNetworks, it)) }
}

class BannerData(
    @SerializedName("aside_banners") var asideBanners: MutableList<AsideBanner> = mutableListOf(),
    @SerializedName("social_networks") var socialNetworks: MutableList<SocialNetworkEntry> = mutableListOf(),
)

class AsideBanner(
    var image: String = "",
    @SerializedName("id_for_url") var idForUrl: String? = null,
    var url: String? = null,
    var deeplink: String? = null,
    var isExternalLink: Boolean = false,
)

class SocialNetworkEntry(var id: Int = 0, var name: String = "", var link: String = "", var active: Boolean = true)
