/*
 * Holds an order from a payment response, with its fields mapped from JSON by Gson. It is
 * Parcelable, so it can be passed between Android components through the CREATOR below.
 */
package ru.telrazo.domain.entities.responses.payment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Order(
    @b_2("orderId") var orderId: String,
    @b_2("sessionId") var sessionId: String,
    @b_2("furl") var furl: String,
    @b_2("url") var url: String
):Parcelable{

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }

    class Creator:Parcelable.Creator<Order>{
        override fun createFromParcel(parcel: Parcel): Order {
            // Reads the four strings in the same order that writeToParcel writes them. A null
            // string throws here, because every field is non-null.
            return Order(
                orderId = parcel.readString()!!,
                sessionId = parcel.readString()!!,
                furl = parcel.readString()!!,
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the fixed order that createFromParcel reads them, so changing the order
     * on either side would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(sessionId)
        out.writeString(furl)
        out.writeString(url)
    }
}
