/*
 * Binds the PIN presenter into PinCodeFragment for moxy: one presenter field, tagged "presenter",
 * is created through the fragment's presenterFactory and written back to the fragment's presenter
 * property.
 */
package pincode.presenter

import ru.telrazo.app.authentication.pinCode.PinCodeFragment
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class PinCodePresenterProvider : PresenterBinder<PinCodeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PinCodeFragment>> = arrayListOf(
        PresenterFieldInjector()
    )

    inner class PresenterFieldInjector : PresenterField<PinCodeFragment>(
        "presenter", null, PinCodePresenter::class.java
    ) {
        override fun bind(target: PinCodeFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter moxy supplies to be a PinCodePresenter.
            target.presenter = presenter as PinCodePresenter
        }

        override fun providePresenter(target: PinCodeFragment): MvpPresenter<*> = target.presenterFactory.get()
    }
}
