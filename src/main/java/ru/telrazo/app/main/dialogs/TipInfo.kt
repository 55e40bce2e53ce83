/*
 * Parcelable tip texts; a null buttonText means the default label is used.
 */
package ru.telrazo.app.main.dialogs

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TipInfo(
    val title: String,
    val info: String,
    val buttonText: String?,
) : Parcelable
