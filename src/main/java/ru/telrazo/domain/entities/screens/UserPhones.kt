/*
 * Pairs an optional user name with the user's phone list and parcels both by hand: the name, then
 * the list size, then each entry written by UserPhoneNumberData itself.
 */
package ru.telrazo.domain.entities.screens

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserPhones(
    val userName: String?,
    val phones: List<UserPhoneNumberData>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<UserPhoneNumberData>().also {
            // The count written by writeToParcel decides how many entries are read, and a count of
            // 0 gives an empty list.
            val count = parcel.readInt()
            repeat(count) { _ ->
                it.add(UserPhoneNumberData.createFromParcel(parcel))
            }
        }
    )

    /**
     * Must match the Parcel constructor's order of name, size and then entries, or reading it back
     * misaligns every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeInt(phones.size)
        phones.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPhones> {
        override fun createFromParcel(parcel: Parcel): UserPhones {
            return UserPhones(parcel)
        }

        override fun newArray(size: Int): Array<UserPhones?> {
            return arrayOfNulls(size)
        }
    }
}
