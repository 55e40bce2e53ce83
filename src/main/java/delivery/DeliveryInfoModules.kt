package delivery

import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity

class DeliveryInfoModules : zb.i_2<DeliveryInfoActivity>() {

    /**
     * The single binding fills the activity's presenter field.
     */
    override fun a(): List<ac.a_2<DeliveryInfoActivity>> = ArrayList<PresenterBinding>().apply {
        add(PresenterBinding())
    }

    inner class PresenterBinding : ac.a_2<DeliveryInfoActivity>("presenter", DeliveryPresenter::class.java) {

        override fun a(container: DeliveryInfoActivity, presenter: zb.g<*>) {
            container.presenter = presenter as DeliveryPresenter
        }

        override fun b(container: DeliveryInfoActivity): zb.g<*> {
            // The presenter comes from the activity's own provider.
            return container.provider.get()
        }
    }
}
