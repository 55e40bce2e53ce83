/*
 * Holds a purchase-history response that Gson fills from JSON: charged-amount totals split into
 * main, additional and balance, a total as both a string and a Float, and a list of records. Each
 * record nests its product. Two enums turn the records' free-text type and product category
 * strings into fixed cases, and the category cases mirror the three charged-amount fields.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PurchaseHistoryData(
        @b_2("additionalChargedAmount")
        val additionalChargedAmount: String,

        @b_2("mainChargedAmount")
        val mainChargedAmount: String,

        @b_2("balanceChargedAmount")
        val balanceChargedAmount: String,

        @b_2("sumChargedAmount")
        val sumChargedAmount: String,

        @b_2("sumChargedAmountRaw")
        val sumChargedAmountRaw: Float,

        @b_2("records")
        val records: ArrayList<PurchaseHistory>
) {

    /**
     * A single purchase entry. Its type may be null, and PurchaseHistoryType.fromValue accepts
     * that null directly.
     */
    @Keep
    data class PurchaseHistory(
            @b_2("id")
            val id: Int,

            @b_2("purchasedOn")
            val purchasedOn: String,

            @b_2("productId")
            val productId: Int,

            @b_2("chargedAmount")
            val chargedAmount: String,

            @b_2("product")
            val product: PurchaseHistoryProduct,

            @b_2("type")
            val type: String?,
    )

    /**
     * Only id and name are non-null here. extKey, internal_name and category may be absent.
     */
    @Keep
    data class PurchaseHistoryProduct(
            @b_2("id")
            val id: Int,

            @b_2("name")
            val name: String,

            @b_2("extKey")
            val extKey: String?,

            @b_2("internal_name")
            val internal_name: String?,

            @b_2("category")
            val category: String?,
    )

    /**
     * Gives the nullable record type string a fixed set of cases.
     */
    enum class PurchaseHistoryType(val value: String) {
        MINUS_RUBLE("minus_rub"),
        PLUS_RUBLE("plus_rub"),
        UNKNOWN("unknown");

        /**
         * No entry's value is null, so a null input also ends in UNKNOWN. The literal string
         * "unknown" matches UNKNOWN directly.
         */
        companion object {
            // Falls back to UNKNOWN for unrecognised values
            fun fromValue(s: String?) = entries.find { it.value == s } ?: UNKNOWN
        }
    }

    enum class PurchaseHistoryProductCategory(val value: String) {
        ADDITIONAL("additional"),
        MAIN("main"),
        BALANCE("balance"),
        UNKNOWN("unknown");

        /**
         * Matching is exact and case-sensitive, so "Main" yields UNKNOWN rather than MAIN.
         */
        companion object {
            // Falls back to UNKNOWN for unrecognised values
            fun fromValue(s: String?) = entries.find { it.value == s } ?: UNKNOWN
        }
    }
}
