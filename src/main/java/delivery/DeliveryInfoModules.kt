/*
 * Tells moxy how to give the delivery info screen its presenter. One field binding, named
 * presenter and typed DeliveryPresenter, creates the presenter and assigns it to the screen's
 * presenter property.
 */
package delivery

import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity

open class DeliveryInfoModules : moxy.PresenterBinder<DeliveryInfoActivity>() {

    override fun getPresenterFields(): List<moxy.presenter.PresenterField<DeliveryInfoActivity>> = ArrayList<PresenterBinding>().apply {
        add(PresenterBinding())
    }

    inner class PresenterBinding : moxy.presenter.PresenterField<DeliveryInfoActivity>("presenter", null, DeliveryPresenter::class.java) {

        override fun bind(container: DeliveryInfoActivity, presenter: moxy.MvpPresenter<*>) {
            container.presenter = presenter as DeliveryPresenter
        }

        override fun providePresenter(container: DeliveryInfoActivity): moxy.MvpPresenter<*> {
            // A new instance comes from the screen's injected provider, not from a constructor
            // here.
            return container.presenterProvider.get()
        }
    }
}
