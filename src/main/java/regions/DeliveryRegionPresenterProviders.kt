package regions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity

internal class DeliveryRegionPresenterProviders : PresenterBinder<DeliveryRegionActivity>() {
    override fun getPresenterFields(): List<PresenterField<in DeliveryRegionActivity>> = arrayListOf(PresenterProvider())

    /**
     * Injects the presenter field by name, with the presenter supplied by the activity's provider.
     */
    private inner class PresenterProvider :
        PresenterField<DeliveryRegionActivity>("presenter", null, DeliveryRegionPresenter::class.java) {
        override fun bind(target: DeliveryRegionActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DeliveryRegionPresenter
        }

        // The cast throws if the provider hands out another presenter.
        override fun providePresenter(target: DeliveryRegionActivity): MvpPresenter<*> {
            return target.presenterProvider.get() as DeliveryRegionPresenter
        }
    }
}
