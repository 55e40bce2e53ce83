package app.events2

import presenter.PresenterBinding
import presenter2.Presenter
import mvp.PresenterBinder
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet

class ChangeNumberStartBinder :
    PresenterBinder<ChangeNumberStartBottomSheet>() {

    /**
     * Returns one binding, for the sheet's "presenter" field.
     */
    override fun getPresenters(): ArrayList<PresenterBinding> {
        val bindings = ArrayList<PresenterBinding>(1)

        bindings.add(ChangeNumberPresenterField())

        return bindings
    }

    // Binds the sheet's "presenter" field, creating the presenter through the sheet's provider.
    inner class ChangeNumberPresenterField :
        PresenterBinding("presenter", ChangeNumberPresenter::class.java) {
            /**
             * target must be a ChangeNumberStartBottomSheet and presenter a ChangeNumberPresenter,
             * or the casts throw.
             */
            override fun setValue(target: Any, presenter: Presenter) {
                (target as ChangeNumberStartBottomSheet).presenter = presenter as ChangeNumberPresenter
            }

            /**
             * A presenter is taken from the sheet's presenterProvider each time this is called.
             */
            override fun getPresenter(target: Any): Presenter { return (target as ChangeNumberStartBottomSheet).presenterProvider.get()
            }
        }
}
