package ru.telrazo.domain.entities.responses.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking. Only appVtbStartUrl is declared nullable; every other field, including
 * the URLs and texts, is non-null.
 */
@Keep
data class PublicSettings(
    @SerializedName("mobile_star_name_of_occurrence") val mobileStarNameOfOccurrence: String,
    @SerializedName("mobile_star_number_of_occurrence") val mobileStarNumberOfOccurrence: Int,
    @SerializedName("max_sim_available") val maxSimDeliveryAvailable: Int,
    @SerializedName("sim_delivery_available") val isSimDeliveryAvailable: Boolean,
    @SerializedName("esim_connection_available") val isEsimConnectionAvailable: Boolean,
    @SerializedName("get_start_app_android") val appVtbStartUrl: String?,
    @SerializedName("url_sim_activation_instruction") val simActivationUrl: String,
    @SerializedName("unavailable_text") val unavailableText: String,
    @SerializedName("is_unavailable") val isUnavailable: Boolean,
)
