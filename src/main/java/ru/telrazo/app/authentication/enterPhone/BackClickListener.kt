package ru.telrazo.app.authentication.enterPhone

import android.view.View

/**
 * Back arrow of the phone step: the same as the system Back.
 */
class BackClickListener(private val fragment: AuthEnterPhoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
