/*
 * Binds the top-up presenter into ChangeNumberTopUpBottomSheet for moxy through one field named
 * "presenter". The view's provider supplies the instance, and bind then stores it in
 * view.presenter.
 */
package app.topup.number

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.quameNex.main.dialogs.topup.ChangeNumberTopUpBottomSheet

open class ChangeNumberTopUpPresenterBinders : PresenterBinder<ChangeNumberTopUpBottomSheet>() {
    override fun getPresenterFields(): List<PresenterField<in ChangeNumberTopUpBottomSheet>> {
        // The capacity of 1 matches the single binding added.
        val fields = ArrayList<PresenterField<in ChangeNumberTopUpBottomSheet>>(1)
        fields.add(PresenterBinding())
        return fields
    }

    inner class PresenterBinding : PresenterField<ChangeNumberTopUpBottomSheet>(
        "presenter",
        null,
        ChangeNumberTopUpPresenter::class.java
    ) {
        override fun providePresenter(view: ChangeNumberTopUpBottomSheet): MvpPresenter<*> {
            // Presenter creation is left entirely to the view's provider.
            return view.provider.get()
        }

        override fun bind(view: ChangeNumberTopUpBottomSheet, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the provider returns any other presenter type.
            view.presenter = presenter as ChangeNumberTopUpPresenter
        }
    }
}
