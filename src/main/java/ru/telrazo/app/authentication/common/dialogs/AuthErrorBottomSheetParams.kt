package ru.telrazo.app.authentication.common.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Параметры диалога ошибки авторизации: текст и действие при закрытии (очистка поля ввода)
 */
@Keep
data class AuthErrorBottomSheetParams(
    val errorMessage: String,
    val onPasswordClear: (() -> Unit)? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel; the callback cannot be
     * serialized, so null is written in its place.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorMessage)
        out.writeSerializable(null as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<AuthErrorBottomSheetParams> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AuthErrorBottomSheetParams =
            AuthErrorBottomSheetParams(
                parcel.readString() ?: "",
                parcel.readSerializable() as (() -> Unit)?
            )

        override fun newArray(size: Int): Array<AuthErrorBottomSheetParams?> = arrayOfNulls(size)
    }
}
