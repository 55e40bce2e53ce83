package pincode.presenter

import ru.telrazo.app.authentication.pinCode.PinCodeFragment
import zb.g
import zb.i_2

class PinCodePresenterProvider : i_2<PinCodeFragment>() {
    override fun a(): ArrayList<ac.a_2> {
        return arrayListOf(PresenterFieldInjector())
    }

    class PresenterFieldInjector : ac.a_2(
        "presenter",
        PinCodePresenter::class.java
    ) {
        override fun b(view: Any): g {
            return (view as PinCodeFragment).provider.get()
        }

        override fun a(
            view: Any,
            presenter: g
        ) {
            (view as PinCodeFragment).presenter = presenter as PinCodePresenter
        }
    }
}
