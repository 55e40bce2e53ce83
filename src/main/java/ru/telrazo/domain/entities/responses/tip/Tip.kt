/*
 * Carries a name and text pair that can travel through an Android Parcel.
 */
package ru.telrazo.domain.entities.responses.tip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Tip(
    val name: String,
    val text: String
) : Parcelable {

    /**
     * Creator reads the strings back in this same order, so reordering either side swaps the
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            return Tip(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Tip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tip> = Creator()
    }
}
