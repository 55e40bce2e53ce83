/*
 * When invoked, hides the fragment's rate-app container, or does nothing if that binding is null.
 */
package ru.telrazo.app.main.fragments

import app.ui.views.hide

class HideLoadingAction(private val fragment: MainFragment) : () -> Unit {

    override fun invoke() {
        fragment.rateAppBinding?.rootContainer?.hide()
    }
}
