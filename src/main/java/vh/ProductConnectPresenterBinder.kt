/*
 * Moxy gives the dialog its presenter through the one listed field: providePresenter creates a new
 * ProductConnectPresenter and bind stores it in the dialog's presenter property.
 */
package vh

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds a ProductConnectPresenter to the presenter field of ProductConnectDialog.
 */
class ProductConnectPresenterBinder : PresenterBinder<ProductConnectDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ProductConnectDialog>> =
        arrayListOf(PresenterBinding())

    class PresenterBinding :
        PresenterField<ProductConnectDialog>("presenter", null, ProductConnectPresenter::class.java) {
        override fun bind(container: ProductConnectDialog, presenter: MvpPresenter<*>) {
            // The cast matches the class given to the field and the type providePresenter returns.
            container.presenter = presenter as ProductConnectPresenter
        }

        override fun providePresenter(delegated: ProductConnectDialog): MvpPresenter<*> =
            ProductConnectPresenter()
    }
}
