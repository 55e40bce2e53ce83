/*
 * Tells Moxy's PresenterBinder how to fill DeliveryRegionActivity's presenter. Its one field,
 * named presenter, takes the instance from the activity's presenterProvider and writes it back to
 * the activity's presenter property.
 */
package regions

import moxy.presenter.PresenterField as a_2
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity
import moxy.MvpPresenter as g
import moxy.PresenterBinder as i_2

open class DeliveryRegionPresenterProviders : i_2<DeliveryRegionActivity>() {
    override fun getPresenterFields(): List<a_2<in DeliveryRegionActivity>> = arrayListOf(PresenterProvider())

    private inner class PresenterProvider :
        a_2<Any>("presenter", null, DeliveryRegionPresenter::class.java) {
        override fun bind(target: Any, presenter: g<*>) {
            (target as DeliveryRegionActivity).presenter = presenter as DeliveryRegionPresenter
        }

        override fun providePresenter(target: Any): g<*> {
            // The target must be a DeliveryRegionActivity, or the cast throws ClassCastException.
            return (target as DeliveryRegionActivity).presenterProvider.get() as DeliveryRegionPresenter
        }
    }
}
