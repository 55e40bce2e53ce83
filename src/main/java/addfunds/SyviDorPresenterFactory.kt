/*
 * Connects the add-funds dialog to its presenter through moxy. The one binding gets a presenter
 * from the dialog's provider and then stores it in the dialog's presenter property.
 */
package addfunds

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class SyviDorPresenterFactory : PresenterBinder<AddFundsDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddFundsDialog>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding :
        PresenterField<AddFundsDialog>("presenter", null, AddFundsPresenter::class.java) {
        override fun bind(container: AddFundsDialog, presenter: MvpPresenter<*>) {
            // The cast fails if the given presenter is not an AddFundsPresenter.
            container.presenter = presenter as AddFundsPresenter
        }

        override fun providePresenter(delegated: AddFundsDialog): MvpPresenter<*> {
            return delegated.provider.get()
        }

    }
}
