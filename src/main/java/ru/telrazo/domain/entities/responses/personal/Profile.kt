/*
 * Describes a user profile that Gson reads from JSON, with each property bound to a JSON key
 * through SerializedName. Keep stops code shrinking from removing or renaming these classes, which
 * reflection-based parsing depends on. Profile holds one Region and one Info, and Info holds a
 * list of AdditionalProduct entries and one ActiveProduct. Info keeps its status as a raw string,
 * and Status.fromValue turns it into an enum.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Several JSON keys differ from the property names, such as "acceptBankingInformation" for
 * isBankInfoAccept and "profile_info" for info. The top-level properties are var, so they can be
 * reassigned after parsing.
 */
@Keep
data class Profile(
    @SerializedName("id")
    var id: Int,
    @SerializedName("username")
    var username: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("acceptBankingInformation")
    var isBankInfoAccept: Boolean,
    @SerializedName("userRegion")
    var region: Region,
    @SerializedName("profile_info")
    var info: Info,
    @SerializedName("hasMnp")
    var hasMnp: Boolean
) {
    /**
     * The status string is not checked during parsing, so any text the server sends is stored as
     * it is.
     */
    @Keep
    data class Info(
        @SerializedName("subscription_ext_id")
        val subscriptionExternalId: Int,
        @SerializedName("status")
        val status: String,
        @SerializedName("loyalty_attendee")
        val isLoyaltyAttendee: Boolean,
        @SerializedName("additionalProducts")
        val additionalProducts: List<AdditionalProduct>,
        @SerializedName("facility_id")
        val facilityId: Int,
        @SerializedName("active_product_info")
        val activeProduct: ActiveProduct
    ) {
        /**
         * Matching compares the whole string and is case-sensitive: "Active" gives ACTIVE, but
         * "active" gives UNKNOWN.
         */
        @Keep
        enum class Status(val value: String) {
            IDLE_KNOWN("IdleKnown"),
            ACTIVE("Active"),
            UNKNOWN("unknown");

            /**
             * A null argument also gives UNKNOWN, because no entry has a null value.
             */
            companion object {
                // Falls back to UNKNOWN when no entry has the given value.
                fun fromValue(text: String?): Status =
                    entries.firstOrNull { it.value == text } ?: UNKNOWN
            }
        }

        /**
         * The "is_new_range" key fills isNewTariff.
         */
        @Keep
        data class ActiveProduct(
            @SerializedName("ext_key")
            val externalKey: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("is_base_product")
            val isBaseProduct: Boolean,
            @SerializedName("is_per_second_product")
            val isPerSecondProduct: Boolean,
            @SerializedName("is_new_range")
            val isNewTariff: Boolean
        )

        @Keep
        data class AdditionalProduct(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        )
    }

    /**
     * The "parent_id" and "parent" keys are read into two separate Int properties. The created_at
     * and updated_at values must arrive in a form Gson can turn into a Calendar.
     */
    @Keep
    data class Region(
        @SerializedName("id")
        val id: Int,
        @SerializedName("ext_key")
        val externalKey: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("order")
        val order: Int,
        @SerializedName("parent_id")
        val parentId: Int,
        @SerializedName("parent")
        val parent: Int,
        @SerializedName("active")
        val isActive: Boolean,
        @SerializedName("delivery_availability")
        val isDeliveryAvailability: Boolean,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("created_at")
        val createdAt: Calendar,
        @SerializedName("updated_at")
        val updatedAt: Calendar
    )
}
