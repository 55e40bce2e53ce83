package app.partners.details

import app.presenter.BasePresenter
import interactors.PartnersInteractor

class PartnersDetailsPresenter(
    val interactor: PartnersInteractor
) : BasePresenter<PartnersDetailsView>()
