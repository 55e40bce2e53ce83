/*
 * Lets moxy create and attach the presenter for ChangeNumberPaymentBottomSheet. The single
 * presenter field takes its instance from the sheet's provider and then writes it back into the
 * sheet's presenter property.
 */
package app.changenumber.payment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet

open class ChangeNumberPaymentBindings : PresenterBinder<ChangeNumberPaymentBottomSheet>() {
    override fun getPresenterFields(): List<PresenterField<in ChangeNumberPaymentBottomSheet>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding : PresenterField<ChangeNumberPaymentBottomSheet>(
        "presenter", null, ChangeNumberPaymentPresenter::class.java) {
        override fun providePresenter(container: ChangeNumberPaymentBottomSheet): MvpPresenter<*> {
            // The sheet's provider must be ready before moxy asks for the presenter, because the
            // instance comes only from it.
            return container.provider.get()
        }

        override fun bind(container: ChangeNumberPaymentBottomSheet, presenter: MvpPresenter<*>) {
            container.presenter = presenter as ChangeNumberPaymentPresenter
        }
    }
}
