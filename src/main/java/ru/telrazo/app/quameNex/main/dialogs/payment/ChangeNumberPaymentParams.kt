/*
 * Carries the seven values of a number-change payment between screens as a Parcelable.
 * writeToParcel writes the fields in declaration order and createFromParcel reads them back in
 * that same order, so both must change together. The companion's invoke builds the same object
 * from the top-up sheet's parameter names.
 */
package ru.telrazo.app.quameNex.main.dialogs.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.telrazo.domain.entities.responses.payment.Order

@Keep
data class ChangeNumberPaymentParams(
    val orderInfo: Order,
    val phoneNumber: Long,
    val currentBalance: Float,
    val finalAmountForTopUp: Float,
    val phoneNumberPrice: Int,
    val numberOfPayments: Int,
    val paymentNumber: Int
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write must line up with a read in createFromParcel. A new field needs a write here
        // and a read there at the same position.
        dest.writeParcelable(orderInfo, flags)
        dest.writeLong(phoneNumber)
        dest.writeFloat(currentBalance)
        dest.writeFloat(finalAmountForTopUp)
        dest.writeInt(phoneNumberPrice)
        dest.writeInt(numberOfPayments)
        dest.writeInt(paymentNumber)
    }

    companion object CREATOR : Parcelable.Creator<ChangeNumberPaymentParams> {
        override fun createFromParcel(parcel: Parcel): ChangeNumberPaymentParams {
            // The class loader of this class is used to resolve Order. The !! throws if a null
            // order was read, which cannot happen for a parcel written by writeToParcel because
            // orderInfo is non-null.
            return ChangeNumberPaymentParams(
                parcel.readParcelable<Order>(ChangeNumberPaymentParams::class.java.classLoader)!!,
                parcel.readLong(), parcel.readFloat(), parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ChangeNumberPaymentParams?>(size)

        /**
         * The same parameters under the top-up sheet's names: the chosen number is its order id,
         * paidAmount the balance so far, toPayAmount this top-up, totalAmount the number's price.
         */
        operator fun invoke(
            order: Order,
            orderId: Long,
            paidAmount: Float,
            toPayAmount: Float,
            totalAmount: Int,
            paymentCount: Int,
            paymentNumber: Int,
        ) = ChangeNumberPaymentParams(order, orderId, paidAmount, toPayAmount, totalAmount, paymentCount, paymentNumber)
    }
}
