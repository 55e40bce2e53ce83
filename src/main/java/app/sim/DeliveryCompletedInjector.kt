/*
 * Tells Moxy how to give DeliveryCompletedActivity its SimActivationPresenter. getPresenterFields
 * returns one field injector. Moxy asks that injector to create the presenter through the
 * activity's presenterProvider, then calls bind to store it in the activity's presenter property.
 */
package app.sim

import moxy.presenter.PresenterField as a_2
import ru.telrazo.app.ui.tutorial.delivery.complete.DeliveryCompletedActivity
import moxy.MvpPresenter as g
import moxy.PresenterBinder as i_2

open class DeliveryCompletedInjector :
    i_2<DeliveryCompletedActivity>() {

    /**
     * A new single-element list is built on each call.
     */
    override fun getPresenterFields(): ArrayList<PresenterInjector> =
        arrayListOf(PresenterInjector())

    inner class PresenterInjector :
        a_2<DeliveryCompletedActivity>(
            "presenter", null,
            SimActivationPresenter::class.java
        ) {

        override fun bind(
            target: DeliveryCompletedActivity,
            presenter: g<*>
        ) {
            // The cast throws ClassCastException if the provider ever yields another presenter
            // type.
            target.presenter = presenter as SimActivationPresenter
        }

        override fun providePresenter(
            target: DeliveryCompletedActivity
        ): g<*> = target.presenterProvider.get()
    }
}
