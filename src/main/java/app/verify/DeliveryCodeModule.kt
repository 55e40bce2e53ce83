/*
 * Supplies moxy with the single presenter field of DeliveryCodeActivity. That field takes its
 * presenter from the activity's presenterProvider and binds it by assigning container.presenter.
 */
package app.verify

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.ui.tutorial.delivery.code.DeliveryCodeActivity

open class DeliveryCodeModule : PresenterBinder<DeliveryCodeActivity>() {


  override fun getPresenterFields(): ArrayList<PresenterField<in DeliveryCodeActivity>> {
    val bindings = ArrayList<PresenterField<in DeliveryCodeActivity>>(1)
    bindings.add(SimpleClassName())

    return bindings
  }

  internal inner class SimpleClassName :
    PresenterField<DeliveryCodeActivity>(
      "presenter", null,
      DeliveryCodePresenter::class.java
    ) {
    override fun bind(container: DeliveryCodeActivity, presenter: MvpPresenter<*>) {
      container.presenter = presenter as DeliveryCodePresenter

    }

    override fun providePresenter(delegated: DeliveryCodeActivity): MvpPresenter<*> {
      // Creation is delegated to the activity's presenterProvider, which must supply a
      // DeliveryCodePresenter for the cast in bind to succeed.
      return delegated.presenterProvider.get()
    }
  }
}
