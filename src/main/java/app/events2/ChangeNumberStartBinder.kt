package app.events2

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet

class ChangeNumberStartBinder :
    PresenterBinder<ChangeNumberStartBottomSheet>() {

    /**
     * Returns one binding, for the sheet's "presenter" field.
     */
    override fun getPresenterFields(): List<PresenterField<in ChangeNumberStartBottomSheet>> {
        val bindings = ArrayList<PresenterField<in ChangeNumberStartBottomSheet>>(1)

        bindings.add(ChangeNumberPresenterField())

        return bindings
    }

    // Binds the sheet's "presenter" field, creating the presenter through the sheet's provider.
    inner class ChangeNumberPresenterField :
        PresenterField<ChangeNumberStartBottomSheet>("presenter", null, ChangeNumberPresenter::class.java) {
            /**
             * target must be a ChangeNumberStartBottomSheet and presenter a ChangeNumberPresenter,
             * or the casts throw.
             */
            override fun bind(target: ChangeNumberStartBottomSheet, presenter: MvpPresenter<*>) {
                target.presenter = presenter as ChangeNumberPresenter
            }

            /**
             * A presenter is taken from the sheet's presenterProvider each time this is called.
             */
            override fun providePresenter(target: ChangeNumberStartBottomSheet): MvpPresenter<*> { return target.presenterProvider.get()
            }
        }
}
