package app.changenumber.payment

import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet

/**
 * Binds the bottom sheet's "presenter" field; the presenter instance always comes from the sheet's
 * own provider.
 */
class ChangeNumberPaymentBindings : zb.i_2<ChangeNumberPaymentBottomSheet>() {
    override fun a(): MutableList<ac.a_2<ChangeNumberPaymentBottomSheet>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding : ac.a_2<ChangeNumberPaymentBottomSheet>(
        "presenter", ChangeNumberPaymentPresenter::class.java) {
        override fun b(container: ChangeNumberPaymentBottomSheet): zb.g<*> {
            // The sheet supplies the instance, so its provider decides whether it is new or
            // reused.
            return container.provider.get()
        }

        override fun a(container: ChangeNumberPaymentBottomSheet, presenter: zb.g<*>) {
            // An unchecked cast; any other presenter type fails with ClassCastException here.
            container.presenter = presenter as ChangeNumberPaymentPresenter
        }
    }
}
