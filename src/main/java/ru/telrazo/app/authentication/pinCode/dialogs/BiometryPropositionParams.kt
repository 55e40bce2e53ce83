package ru.telrazo.app.authentication.pinCode.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.telrazo.app.ui.main.dialog.funds.asSerializableOrNull

/**
 * Параметры диалога предложения биометрии
 */
@Keep
data class BiometryPropositionParams(
    val positiveButtonListener: (() -> Unit)? = null,
    val negativeButtonListener: (() -> Unit)? = null,
    val dismissListener: (() -> Unit)? = null
) : Parcelable {
    /**
     * No file descriptors in the contents.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel. Each listener is written as a
     * Serializable, or as null when it is null or cannot be serialized.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(positiveButtonListener.asSerializableOrNull())
            writeSerializable(negativeButtonListener.asSerializableOrNull())
            writeSerializable(dismissListener.asSerializableOrNull())
        }
    }

    companion object CREATOR : Parcelable.Creator<BiometryPropositionParams> {
        /**
         * Reads in the same order as writeToParcel: positive, negative, then dismiss.
         */
        override fun createFromParcel(parcel: Parcel): BiometryPropositionParams =
            BiometryPropositionParams(
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?
            )

        override fun newArray(size: Int): Array<BiometryPropositionParams?> = arrayOfNulls(size)
    }
}
