/*
 * Moxy asks this binder for the fragment's presenter fields. The only binding takes its presenter
 * from the fragment's presenterProvider and stores the instance moxy hands back into the presenter
 * field.
 */
package ru.telrazo.app.authentication.enterPhone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the phone step's presenter field to an instance from its presenterProvider.
 */
open class EnterPhonePresenterBinder : PresenterBinder<AuthEnterPhoneFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AuthEnterPhoneFragment>> = arrayListOf(
        PresenterBinding()
    )

    inner class PresenterBinding : PresenterField<AuthEnterPhoneFragment>(
        "presenter", null, EnterPhonePresenter::class.java
    ) {
        override fun bind(target: AuthEnterPhoneFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EnterPhonePresenter
        }

        // The presenter comes from the fragment's injected provider, so presenterProvider must be
        // set before moxy creates the presenter.
        override fun providePresenter(target: AuthEnterPhoneFragment): MvpPresenter<*> = target.presenterProvider.get()
    }
}
