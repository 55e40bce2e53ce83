/*
 * Tells moxy how to supply ChangeNumberStartBottomSheet's presenter. getPresenterFields returns a
 * single binding, declared with the tag "presenter", a null presenter id and the
 * ChangeNumberPresenter class. Its providePresenter takes the instance from the sheet's
 * presenterProvider, and bind writes it into the sheet's presenter field.
 */
package app.events2

import moxy.presenter.PresenterField as PresenterBinding
import moxy.MvpPresenter as Presenter
import moxy.PresenterBinder
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet

open class ChangeNumberStartBinder :
    PresenterBinder<ChangeNumberStartBottomSheet>() {

    override fun getPresenterFields(): List<PresenterBinding<in ChangeNumberStartBottomSheet>> {
        val bindings = ArrayList<PresenterBinding<in ChangeNumberStartBottomSheet>>(1)

        bindings.add(ChangeNumberPresenterField())

        return bindings
    }

    // Binds the sheet's "presenter" field, creating the presenter through the sheet's provider.
    inner class ChangeNumberPresenterField :
        PresenterBinding<ChangeNumberStartBottomSheet>("presenter", null, ChangeNumberPresenter::class.java) {
            /**
             * The cast to ChangeNumberPresenter throws if moxy hands over a presenter of another
             * class.
             */
            override fun bind(target: ChangeNumberStartBottomSheet, presenter: Presenter<*>) {
                (target as ChangeNumberStartBottomSheet).presenter = presenter as ChangeNumberPresenter
            }

            override fun providePresenter(target: ChangeNumberStartBottomSheet): Presenter<*> { return (target as ChangeNumberStartBottomSheet).presenterProvider.get()
            }
        }
}
