/*
 * Gson-mapped public settings covering star naming and count, SIM delivery and eSIM availability
 * with a SIM limit, start and activation links, and an unavailability flag with its text.
 */
package ru.telrazo.domain.entities.responses.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names differ from JSON keys: max_sim_available fills maxSimDeliveryAvailable, and
 * get_start_app_android is the only nullable field.
 */
@Keep
data class PublicSettings(
    @b_2("mobile_star_name_of_occurrence") val mobileStarNameOfOccurrence: String,
    @b_2("mobile_star_number_of_occurrence") val mobileStarNumberOfOccurrence: Int,
    @b_2("max_sim_available") val maxSimDeliveryAvailable: Int,
    @b_2("sim_delivery_available") val isSimDeliveryAvailable: Boolean,
    @b_2("esim_connection_available") val isEsimConnectionAvailable: Boolean,
    @b_2("get_start_app_android") val appVtbStartUrl: String?,
    @b_2("url_sim_activation_instruction") val simActivationUrl: String,
    @b_2("unavailable_text") val unavailableText: String,
    @b_2("is_unavailable") val isUnavailable: Boolean,
)
