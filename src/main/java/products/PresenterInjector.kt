/*
 * Gives moxy one presenter field named "presenter", whose instance comes from the container's
 * injected provider. bind then casts that instance and stores it in the container's presenter
 * property; the fragment's nested binder returns this same list.
 */
package products

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class PresenterInjector: PresenterBinder<ProductAddDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ProductAddDialog>> {
        return ArrayList<PresenterField<in ProductAddDialog>>(1).apply {
            add(object : PresenterField<ProductAddDialog>("presenter", null, ProductAddPresenter::class.java) {
                override fun bind(container: ProductAddDialog, presenter: MvpPresenter<*>) {
                    // The cast throws ClassCastException if a presenter of another type is passed
                    // in.
                    container.presenter = presenter as ProductAddPresenter
                }

                override fun providePresenter(delegated: ProductAddDialog): MvpPresenter<*> {
                    return delegated.provider.get()
                }
            })
        }
    }
}
