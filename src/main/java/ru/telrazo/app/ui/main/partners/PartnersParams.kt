/*
 * Holds the partner data one screen passes to another and flattens it to a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and
 * encoding, because a Parcel is read back by position. Booleans travel as ints, and the nullable
 * deeplink takes one or two ints.
 */
package ru.telrazo.app.ui.main.partners

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PartnersParams(
    val header: String,
    val name: String,
    val description: String,
    val webLink: String,
    val deeplinkAndroid: String?,
    val photoMobile: String?,
    val withPromo: Boolean = false,
    val shortcut: String = "",
    val partnerId: Int,
    val deeplink: Boolean?
) : Parcelable {

    /**
     * The field order here is the wire format; adding or moving a field means changing
     * createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(header)
            writeString(name)
            writeString(description)
            writeString(webLink)
            writeString(deeplinkAndroid)
            writeString(photoMobile)
            // Stored as 1 or 0, and read back as true for any non-zero int.
            writeInt(if (withPromo) 1 else 0)
            writeString(shortcut)
            writeInt(partnerId)
            // Nullable flag: a presence marker, followed by the value when present
            writeInt(
                when (deeplink) {
                    null -> 0
                    else -> {
                        // This inner write runs before the outer writeInt gets its argument, so
                        // the marker 1 comes first: false becomes 1,0, true becomes 1,1, and null
                        // becomes a single 0.
                        writeInt(1)
                        if (deeplink == true) 1 else 0
                    }
                }
            )
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PartnersParams> {
        /**
         * Reads values in the order writeToParcel wrote them; the !! reads expect non-null strings
         * for header, name, description, webLink and shortcut.
         */
        override fun createFromParcel(parcel: Parcel): PartnersParams =
            PartnersParams(
                header = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                webLink = parcel.readString()!!,
                deeplinkAndroid = parcel.readString(),
                photoMobile = parcel.readString(),
                withPromo = parcel.readInt() != 0,
                shortcut = parcel.readString()!!,
                partnerId = parcel.readInt(),
                deeplink = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        /**
         * Gives the framework an empty typed array of the requested size to fill with unparcelled
         * items.
         */
        override fun newArray(size: Int): Array<PartnersParams?> {
            return arrayOfNulls(size)
        }
    }
}
