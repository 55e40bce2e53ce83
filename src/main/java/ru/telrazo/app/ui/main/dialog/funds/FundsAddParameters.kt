package ru.telrazo.app.ui.main.dialog.funds

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

private fun Serializable.canSerialize(): Boolean = try {
    ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(this) }
    true
} catch (e: IOException) {
    false
}

@Keep
data class FundsAddParameters(
    val onDismiss: () -> Unit = {}
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A function value that cannot be serialized is written as null and read back as the
        // default.
        out.writeSerializable((onDismiss as? Serializable)?.takeIf { it.canSerialize() })
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FundsAddParameters> = object : Parcelable.Creator<FundsAddParameters> {

            // Reading back yields a deserialized copy of the lambda, not the instance that was
            // written.
            override fun createFromParcel(parcel: Parcel) = FundsAddParameters(
                onDismiss = parcel.readSerializable() as? () -> Unit ?: {}
            )

            override fun newArray(size: Int) = arrayOfNulls<FundsAddParameters>(size)
        }
    }
}
