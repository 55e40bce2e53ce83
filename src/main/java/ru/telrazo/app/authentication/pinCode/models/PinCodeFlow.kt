/*
 * Lists the entry points of the pin-code flow. Each constant is parcelled by writing its name and
 * read back with valueOf.
 */
package ru.telrazo.app.authentication.pinCode.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Флоу включения пин-кода
 *
 * [CREATE_FROM_SETTINGS] - при включении в Настройках
 * [CREATE_FROM_AUTH] - из авторизации
 * [APPLY_FROM_SPLASH] - из сплеша
 */
@Keep
enum class PinCodeFlow : Parcelable {
    APPLY_FROM_SPLASH,
    CREATE_FROM_AUTH,
    CREATE_FROM_SETTINGS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PinCodeFlow> {
        /**
         * The !! throws on a null string and valueOf throws on an unknown name, so renaming a
         * constant makes parcels that hold the old name unreadable.
         */
        override fun createFromParcel(parcel: Parcel): PinCodeFlow = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PinCodeFlow?> = arrayOfNulls(size)
    }
}
