/*
 * Tells moxy how to fill MainFragment's presenter field: a single binding under the tag
 * "presenter" takes a DashboardPresenter from the fragment's provider and stores it back into the
 * fragment.
 */
package app.directions

import app.dashboard.DashboardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.main.fragments.MainFragment

class MainFragmentBindings : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainFragment>> {
        return arrayListOf(PresenterBinding())
    }

    inner class PresenterBinding : PresenterField<MainFragment>("presenter", null, DashboardPresenter::class.java) {
        override fun providePresenter(container: MainFragment): DashboardPresenter {
            // The instance comes from the fragment's injected provider rather than being
            // constructed here.
            return container.provider.get()
        }

        override fun bind(container: MainFragment, presenter: MvpPresenter<*>) {
            container.presenter = presenter as DashboardPresenter
        }
    }
}
