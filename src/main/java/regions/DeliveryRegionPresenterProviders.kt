package regions

import presenter.a_2
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity
import zb.g
import zb.i_2

internal class DeliveryRegionPresenterProviders : i_2<DeliveryRegionActivity>() {
    override fun a(): ArrayList<a_2> = arrayListOf(PresenterProvider())

    /**
     * Injects the presenter field by name, with the presenter supplied by the activity's provider.
     */
    private inner class PresenterProvider :
        a_2("presenter", DeliveryRegionPresenter::class.java) {
        override fun a(target: Any, presenter: g) {
            (target as DeliveryRegionActivity).presenter = presenter as DeliveryRegionPresenter
        }

        // Both casts throw if the target is not a DeliveryRegionActivity.
        override fun b(target: Any): g {
            return (target as DeliveryRegionActivity).presenterProvider.get() as DeliveryRegionPresenter
        }
    }
}
