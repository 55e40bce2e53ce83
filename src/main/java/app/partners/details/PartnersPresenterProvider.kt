/*
 * Moxy binder for the partner details bottom sheet. It declares one presenter field, named
 * "presenter". That field gets a PartnersDetailsPresenter from the sheet's provider and assigns it
 * back to the sheet's presenter property.
 */
package app.partners.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet

class PartnersPresenterProvider : PresenterBinder<PartnersDetailsBottomSheet>() {

    override fun getPresenterFields(): List<PresenterField<in PartnersDetailsBottomSheet>> = arrayListOf(
        PresenterFactory()
    )

    inner class PresenterFactory : PresenterField<PartnersDetailsBottomSheet>(
        "presenter",
        null,
        PartnersDetailsPresenter::class.java
    ) {

        override fun bind(container: PartnersDetailsBottomSheet, presenter: MvpPresenter<*>) {
            container.presenter = presenter as PartnersDetailsPresenter
        }

        override fun providePresenter(container: PartnersDetailsBottomSheet): MvpPresenter<*> =
            container.provider.get()
    }
}
