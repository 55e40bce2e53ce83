/*
 * Holds a start date and an end date and implements Parcelable by hand, writing each date as a
 * Serializable. The creator reads them back in the same order, so writeToParcel and
 * createFromParcel must change together.
 */
package ru.telrazo.app.syviDor.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class PeriodModel(
    val startDate: LocalDate,
    val endDate: LocalDate
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(startDate)
        writeSerializable(endDate)
    }

    class Creator : Parcelable.Creator<PeriodModel> {

        override fun createFromParcel(parcel: Parcel) = PeriodModel(
            parcel.readSerializable() as LocalDate,
            parcel.readSerializable() as LocalDate
        )

        override fun newArray(size: Int): Array<out PeriodModel?> = arrayOfNulls< PeriodModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodModel> = Creator()
    }
}
