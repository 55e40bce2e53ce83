/*
 * Describes what a promo or news details screen receives as a Parcelable value: either fully
 * preloaded news or promo content, or just a promo id for loading.
 */
package ru.telrazo.app.promotionsAndNews.bottoms.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed and has three subclasses, a when over these params can cover every
 * case without an else branch.
 */
sealed class PromoOrNewsDetailsParams : Parcelable {

    @Keep
    @Parcelize
    data class NewsPreloadedData(
        val title: String,
        val description: String,
        val formattedDate: String,
        val documentText: String,
        val documentLink: String
    ) : PromoOrNewsDetailsParams()

    @Keep
    @Parcelize
    data class PromoPreloadedData(
        val title: String,
        val description: String,
        val formattedDate: String,
        val documentText: String,
        val documentLink: String,
        val callToActionText: String,
        val callToActionLink: String,
        val imageLink: String
    ) : PromoOrNewsDetailsParams()

    /**
     * Holds only the promo id, so whoever receives it must fetch the title, texts, links and image
     * separately.
     */
    @Keep
    @Parcelize
    data class PromoDataForLoading(
        val promoId: String
    ) : PromoOrNewsDetailsParams()

}
