package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The charged amounts arrive as ready-made strings; sumChargedAmountRaw is the only numeric total,
 * so use it for arithmetic.
 */
@Keep
data class PurchaseHistoryData(
        @SerializedName("additionalChargedAmount")
        val additionalChargedAmount: String,

        @SerializedName("mainChargedAmount")
        val mainChargedAmount: String,

        @SerializedName("balanceChargedAmount")
        val balanceChargedAmount: String,

        @SerializedName("sumChargedAmount")
        val sumChargedAmount: String,

        @SerializedName("sumChargedAmountRaw")
        val sumChargedAmountRaw: Float,

        @SerializedName("records")
        val records: ArrayList<PurchaseHistory>
) {

    @Keep
    data class PurchaseHistory(
            @SerializedName("id")
            val id: Int,

            @SerializedName("purchasedOn")
            val purchasedOn: String,

            @SerializedName("productId")
            val productId: Int,

            @SerializedName("chargedAmount")
            val chargedAmount: String,

            @SerializedName("product")
            val product: PurchaseHistoryProduct,

            @SerializedName("type")
            val type: String?,
    )

    @Keep
    data class PurchaseHistoryProduct(
            @SerializedName("id")
            val id: Int,

            @SerializedName("name")
            val name: String,

            @SerializedName("extKey")
            val extKey: String?,

            @SerializedName("internal_name")
            val internal_name: String?,

            @SerializedName("category")
            val category: String?,
    )

    /**
     * Maps the raw PurchaseHistory.type string; type is nullable there, which fromValue accepts.
     */
    enum class PurchaseHistoryType(val value: String) {
        MINUS_RUBLE("minus_rub"),
        PLUS_RUBLE("plus_rub"),
        UNKNOWN("unknown");

        /**
         * Lookup is by exact, case-sensitive match on value, so a null or unrecognised type maps
         * to UNKNOWN instead of throwing.
         */
        companion object {
            // Falls back to UNKNOWN for unrecognised values
            fun fromValue(s: String?) = entries.find { it.value == s } ?: UNKNOWN
        }
    }

    /**
     * Maps PurchaseHistoryProduct.category strings; the three named categories mirror the
     * additional, main and balance charged-amount totals above.
     */
    enum class PurchaseHistoryProductCategory(val value: String) {
        ADDITIONAL("additional"),
        MAIN("main"),
        BALANCE("balance"),
        UNKNOWN("unknown");

        /**
         * Exact match against value; a null category, or a case or spelling variant, becomes
         * UNKNOWN, so callers must handle UNKNOWN explicitly.
         */
        companion object {
            // Falls back to UNKNOWN for unrecognised values
            fun fromValue(s: String?) = entries.find { it.value == s } ?: UNKNOWN
        }
    }
}
