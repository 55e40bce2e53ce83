package app.sim

import presenter.a_2
import ru.telrazo.app.ui.tutorial.delivery.complete.DeliveryCompletedActivity
import zb.g
import zb.i_2

/**
 * Injects the presenter field of DeliveryCompletedActivity, which is typed as
 * SimActivationPresenter rather than a delivery-specific presenter.
 */
class DeliveryCompletedInjector :
    i_2<DeliveryCompletedActivity>() {

    override fun a(): ArrayList<PresenterInjector> =
        arrayListOf(PresenterInjector())

    inner class PresenterInjector :
        a_2<DeliveryCompletedActivity>(
            "presenter",
            SimActivationPresenter::class.java
        ) {

        override fun a(
            target: DeliveryCompletedActivity,
            presenter: g<*>
        ) {
            // The cast holds because the injector is registered with
            // SimActivationPresenter::class.java, so only that type reaches here.
            target.presenter = presenter as SimActivationPresenter
        }

        override fun b(
            target: DeliveryCompletedActivity
        ): g<*> = target.provider.get()
    }
}
