/*
 * Describes a product for two routes: Gson fills it from JSON, with keys renamed through the
 * aliased SerializedName annotation, and Android moves it between components as a Parcelable. The
 * secondary constructor reads values back in exactly the order writeToParcel wrote them. Nested
 * Icon and Option objects write themselves into the same parcel stream, and enums travel as their
 * constant names. Nullable numbers, booleans and enums carry a 1/0 presence flag first, while
 * nullable strings rely on writeString accepting null. Category, Status and Option.Type turn a
 * server string into a constant and fall back to UNKNOWN when nothing matches.
 */
package ru.telrazo.domain.entities.responses.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.util.Calendar

/**
 * Properties without an annotation match JSON keys by their own names. Keep stops code shrinking
 * from removing or renaming members that reflection-based mapping looks up.
 */
@Keep
data class Product(
    val id: Int,
    var name: String,
    @field:b_2("ext_key") val externalKey: Int,
    @field:b_2("activation_price") var activationPrice: Int,
    @field:b_2("renewal_price") val renewalPrice: Int,
    val archive: Boolean,
    @field:b_2("product_category") val category: Category,
    @field:b_2("renewal_period") val renewalPeriod: Int,
    @field:b_2("options") val options: List<Option>?,
    val regions: List<Int>?,
    @field:b_2("validity_period") val validityPeriod: Int?,
    @field:b_2("created_at") val createdAt: Calendar,
    @field:b_2("updated_at") val updatedAt: Calendar,
    @field:b_2("display_category") val displayCategory: Int?,
    @field:b_2("producticon_set") val iconList: List<Icon>?,
    val description: String?,
    @field:b_2("display_name") var displayName: String,
    val order: Int,
    @field:b_2("options_ext") val optionsExt: List<Option>?,
    @field:b_2("user_has_product") val isUserHasProduct: Boolean?,
    @field:b_2("expires_on") var expiresOn: String?,
    @field:b_2("live_amount") var liveAmount: Float?,
    var amount: Float?,
    var unit: String?,
    @field:b_2("last_sale_status") var lastSaleStatus: Status?,
    var pendingStatusEventDate: String? = null
) : Parcelable {

    // Lists are stored as a presence flag, the size and then the bare items.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        Category.valueOf(parcel.readString()!!),
        parcel.readInt(),
        if (parcel.readInt() != 0) List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { parcel.readInt() } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readSerializable() as Calendar,
        parcel.readSerializable() as Calendar,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { Icon.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Status.valueOf(parcel.readString()!!) else null,
        parcel.readString()
    )

    /**
     * This must stay in step with the Parcel constructor: adding, removing or reordering one write
     * without the matching read shifts every later value. For example, a null options list writes
     * a single 0, while two options write 1, then 2, then each option's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(externalKey)
        parcel.writeInt(activationPrice)
        parcel.writeInt(renewalPrice)
        // Booleans become 1 or 0 because the constructor rebuilds them with readInt() != 0.
        parcel.writeInt(if (archive) 1 else 0)
        // Only the constant name is stored, and the constructor restores it with valueOf, which
        // throws if no constant has that name.
        parcel.writeString(category.name)
        parcel.writeInt(renewalPeriod)
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions.size)
            for (region in regions) {
                parcel.writeInt(region)
            }
        }
        if (validityPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validityPeriod)
        }
        // Both Calendars go in as Serializable, and the constructor casts them back without
        // allowing null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        if (displayCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayCategory)
        }
        if (iconList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconList.size)
            for (icon in iconList) {
                icon.writeToParcel(parcel, flags)
            }
        }
        // description needs no flag because writeString takes null and readString returns it as
        // null. displayName on the next line, by contrast, is read back with !!.
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeInt(order)
        if (optionsExt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionsExt.size)
            for (optionExt in optionsExt) {
                optionExt.writeToParcel(parcel, flags)
            }
        }
        if (isUserHasProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserHasProduct) 1 else 0)
        }
        parcel.writeString(expiresOn)
        if (liveAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // liveAmount is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, which is why !! appears here.
            parcel.writeFloat(liveAmount!!)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount!!)
        }
        parcel.writeString(unit)
        if (lastSaleStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is written as its name after the flag, and it is only read back when that
            // flag is 1.
            parcel.writeString(lastSaleStatus!!.name)
        }
        parcel.writeString(pendingStatusEventDate)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find the creator that rebuilds a Product from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Product> {

        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        /**
         * Produces an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * All five Icon values are non-null, and createFromParcel reads each string with !!, so a null
     * written here would throw on reading.
     */
    @Keep
    data class Icon(
        val id: Int,
        val name: String,
        @field:b_2("active_icon") val activeIcon: String,
        @field:b_2("passive_icon") val passiveIcon: String,
        @field:b_2("disable_icon") val disableIcon: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (id, name, active, passive, disable) is the order createFromParcel reads
         * them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(name)
            out.writeString(activeIcon)
            out.writeString(passiveIcon)
            out.writeString(disableIcon)
        }

        companion object CREATOR : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                return Icon(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * systemName holds the server's value for the category. UNKNOWN has null, so it never matches
     * a lookup and only appears as the fallback.
     */
    enum class Category(val systemName: String?) {
        UNKNOWN(null),
        ADDITIONAL("additional"),
        MAIN("main"),
        BALANCE("balance");

        companion object {
            /**
             * Scans the constants in declaration order. For example, "main" returns MAIN, while
             * "extra" matches nothing and gives UNKNOWN.
             */
            fun getBySystemName(systemName: String) = values().firstOrNull {
                it.systemName == systemName
            } ?: UNKNOWN
        }
    }

    /**
     * Every field is nullable and defaults to null, so Option() with no arguments builds an option
     * with nothing set.
     */
    @Keep
    data class Option(
        val id: Int? = null,
        val name: String? = null,
        @field:b_2("ext_key") val externalKey: Int? = null,
        val description: String? = null,
        @field:b_2("counter_type") val counterType: String? = null,
        @field:b_2("archive") val isArchive: Boolean? = null,
        val amount: Int? = null,
        @field:b_2("unit_display_name") val type: Type? = null,
        @field:b_2("created_at") val createdAt: Calendar? = null,
        @field:b_2("updated_at") val updatedAt: Calendar? = null
    ) : Parcelable {

        /**
         * Reads values in the same sequence Option.writeToParcel writes them. name, description
         * and counterType are plain nullable strings with no flag.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
            parcel.readSerializable() as Calendar?,
            parcel.readSerializable() as Calendar?
        )

        /**
         * This method mirrors the Option Parcel constructor field by field. Product calls it once
         * for each item in options and optionsExt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            if (externalKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(externalKey)
            }
            parcel.writeString(description)
            parcel.writeString(counterType)
            if (isArchive == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isArchive) 1 else 0)
            }
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(amount)
            }
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(type.name)
            }
            // Either date may be null here: writeSerializable accepts null, and the constructor
            // casts to Calendar? so null survives.
            parcel.writeSerializable(createdAt)
            parcel.writeSerializable(updatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The SerializedName on each constant tells Gson which JSON string selects it.
         * getBySystemName compares against the same strings, so "Kilobyte" gives UNLIMITED and ""
         * gives UNKNOWN.
         */
        enum class Type(val systemName: String?) {
            UNKNOWN(""),
            @b_2("Gigabyte")
            INTERNET("Gigabyte"),
            @b_2("Minute")
            MINUTE("Minute"),
            @b_2("Sms event")
            SMS("Sms event"),
            @b_2("Kilobyte")
            UNLIMITED("Kilobyte");

            companion object {
                fun getBySystemName(name: String) = values().firstOrNull {
                    it.systemName == name
                } ?: UNKNOWN
            }
        }

        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lookup is an exact, case-sensitive match: "pending" gives PENDING, while "Pending" or any
     * other string gives UNKNOWN.
     */
    enum class Status(val systemName: String) {
        UNKNOWN(""),
        PENDING("pending"),
        SUCCESS("success");

        companion object {
            fun getBySystemName(systemName: String) = values().firstOrNull {
                it.systemName == systemName
            } ?: UNKNOWN
        }
    }

    /**
     * Some values are comma-joined lists of other values. RENEW's "1,6" combines the values of
     * INTERNET_RENEW and MINUTES_RENEW, and ROAMING lists two values that no other constant here
     * uses.
     */
    enum class PlaceHolder(val systemValue: String) {
        INTERNET_RENEW("1"),
        UNLIMITED_SERVICE("2"),
        INTERNET("4"),
        MINUTES("5"),
        MINUTES_RENEW("6"),
        RENEW("1,6"),
        ROAMING("7,8")
    }
}
