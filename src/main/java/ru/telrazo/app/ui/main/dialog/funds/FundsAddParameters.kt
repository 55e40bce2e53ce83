package ru.telrazo.app.ui.main.dialog.funds

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

/** The function value itself when it can be serialized, else null (also for null). */
internal fun (() -> Unit)?.asSerializableOrNull(): Serializable? {
    val value = this as? Serializable ?: return null
    return try {
        ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(value) }
        value
    } catch (e: IOException) {
        null
    }
}

@Keep
data class FundsAddParameters(
    val onDismiss: () -> Unit = {}
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A function value that cannot be serialized is written as null and read back as the
        // default.
        out.writeSerializable(onDismiss.asSerializableOrNull())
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
