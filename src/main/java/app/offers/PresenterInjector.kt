/*
 * Moxy binder for BankInfoDialogFragment. It declares one presenter field, named "presenter",
 * built from the fragment's injected provider and written back into the fragment's presenter
 * property.
 */
package app.offers

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class PresenterInjector : PresenterBinder<BankInfoDialogFragment>() {

    override fun getPresenterFields() = arrayListOf(
        PresenterInjection()
    )

    inner class PresenterInjection :
        PresenterField<BankInfoDialogFragment>("presenter", null, OffersPresenter::class.java) {

        // Needs target.provider to be set already, which the fragment's onAttach does.
        override fun providePresenter(target: BankInfoDialogFragment): MvpPresenter<*> = target.provider.get()

        override fun bind(target: BankInfoDialogFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter that providePresenter built.
            target.presenter = presenter as OffersPresenter
        }
    }
}
