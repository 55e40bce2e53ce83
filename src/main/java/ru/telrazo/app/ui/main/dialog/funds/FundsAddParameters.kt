package ru.telrazo.app.ui.main.dialog.funds

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FundsAddParameters(
    val onDismiss: () -> Unit = {}
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The cast succeeds only if the lambda object is Serializable; a non-serializable function
        // value makes writing the parcel throw ClassCastException.
        out.writeSerializable(onDismiss as Serializable)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FundsAddParameters> = object : Parcelable.Creator<FundsAddParameters> {

            // Reading back yields a deserialized copy of the lambda, not the instance that was
            // written.
            override fun createFromParcel(parcel: Parcel) = FundsAddParameters(
                onDismiss = parcel.readSerializable() as () -> Unit
            )

            override fun newArray(size: Int) = arrayOfNulls<FundsAddParameters>(size)
        }
    }
}
