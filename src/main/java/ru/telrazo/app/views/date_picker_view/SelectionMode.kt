/*
 * Two selection modes that are written to a Parcel as their enum name and read back from it with
 * valueOf.
 */
package ru.telrazo.app.views.date_picker_view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class SelectionMode : Parcelable {
    ALL,
    IN_90_DAYS,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<SelectionMode> {
        override fun createFromParcel(p: Parcel): SelectionMode {
            // A missing or unknown name throws here instead of falling back to a default mode.
            return valueOf(p.readString()!!)
        }

        override fun newArray(n: Int): Array<SelectionMode?> {
            return arrayOfNulls(n)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
