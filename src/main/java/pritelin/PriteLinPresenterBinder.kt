/*
 * Lets moxy fill the dialog's presenter field: getPresenterFields lists the single binding,
 * providePresenter makes a fresh TariffChangePresenter, and bind stores the instance moxy hands
 * back.
 */
package pritelin

import app.tariff.TariffChangePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds a TariffChangePresenter to the presenter field of PriteLinDialog.
 */
class PriteLinPresenterBinder : PresenterBinder<PriteLinDialog>() {
    override fun getPresenterFields(): List<PresenterField<in PriteLinDialog>> =
        arrayListOf(PresenterBinding())

    class PresenterBinding :
        PresenterField<PriteLinDialog>("presenter", null, TariffChangePresenter::class.java) {
        override fun bind(container: PriteLinDialog, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with TariffChangePresenter's class.
            container.presenter = presenter as TariffChangePresenter
        }

        override fun providePresenter(delegated: PriteLinDialog): MvpPresenter<*> =
            TariffChangePresenter()
    }
}
