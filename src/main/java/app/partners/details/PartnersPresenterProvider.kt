package app.partners.details

import mvp.Presenter
import mvp.PresenterBinder
import presenter.PresenterBinding
import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet

class PartnersPresenterProvider : PresenterBinder<PartnersDetailsBottomSheet>() {

    override fun presenterBindings() = arrayListOf(
        PresenterFactory()
    )

    inner class PresenterFactory : PresenterBinding<PartnersDetailsBottomSheet>(
        name = "presenter",
        presenterClass = PartnersDetailsPresenter::class.java
    ) {

        override fun bindPresenter(container: PartnersDetailsBottomSheet, presenter: Presenter) {
            container.presenter = presenter as PartnersDetailsPresenter
        }

        override fun createPresenter(container: PartnersDetailsBottomSheet) =
            container.provider.get()
    }
}
