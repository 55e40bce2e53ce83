/*
 * Binds the presenter to the tariff fragment for moxy. The binder lists a single presenter field,
 * which creates the presenter from the fragment's provider and writes it back into the fragment's
 * presenter property.
 */
package tariff.screen

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class OptionsPresenterModule : PresenterBinder<TariffFragment>() {
    override fun getPresenterFields(): ArrayList<PresenterField<in TariffFragment>> {
        val bindings = ArrayList<PresenterField<in TariffFragment>>(1)
        bindings.add(PresenterBinding())
        return bindings
    }

    inner class PresenterBinding : PresenterField<TariffFragment>("presenter", null, ProductOptionsPresenter::class.java) {
        override fun bind(view: TariffFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter that is not a
            // ProductOptionsPresenter.
            view.presenter = presenter as ProductOptionsPresenter
        }

        override fun providePresenter(view: TariffFragment): MvpPresenter<*> {
            return view.provider.get()
        }
    }
}
