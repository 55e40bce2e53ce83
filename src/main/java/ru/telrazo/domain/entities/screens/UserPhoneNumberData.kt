/*
 * Describes one of the user's phone numbers with three flags and makes it Parcelable by hand,
 * writing the string and then three ints, and reading them back in the same order.
 */
package ru.telrazo.domain.entities.screens

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserPhoneNumberData(
    val phoneString: String,
    val isProblematic: Boolean,
    val isEsim: Boolean,
    val isCurrent: Boolean
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and each Boolean comes back from an
     * int where any nonzero value means true; a null string throws on the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneString)
        out.writeInt(if (isProblematic) 1 else 0)
        out.writeInt(if (isEsim) 1 else 0)
        out.writeInt(if (isCurrent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild instances from a Parcel, and UserPhones calls
     * createFromParcel directly for each nested entry.
     */
    companion object CREATOR : Parcelable.Creator<UserPhoneNumberData> {
        override fun createFromParcel(parcel: Parcel): UserPhoneNumberData {
            return UserPhoneNumberData(parcel)
        }

        override fun newArray(size: Int): Array<UserPhoneNumberData?> {
            return arrayOfNulls(size)
        }
    }
}
