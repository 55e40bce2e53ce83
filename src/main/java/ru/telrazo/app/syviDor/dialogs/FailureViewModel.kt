package ru.telrazo.app.syviDor.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of SyviDorFailureBottomSheet: the "message" its actions put, shown as the sheet's title.
 */
class FailureViewModel(private val message: String) : NavArgs {

    fun title(): String = message

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailureViewModel {
            bundle.classLoader = FailureViewModel::class.java.classLoader
            val message = bundle.getString("message")
                ?: throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            return FailureViewModel(message)
        }
    }
}
