/*
 * Success callback for a loaded personal agreement: it hides the delivery contact content first,
 * then shows the agreement's name and text.
 */
package app.delivery

import ru.telrazo.domain.entities.responses.offer.PersonalAgreement

class AgreementSuccessHandler(
    val presenter: DeliveryContactPresenter
) : Function1<PersonalAgreement, Unit> {

    override fun invoke(personalAgreement: PersonalAgreement) {
        presenter.viewState.hideContent()
        with(personalAgreement) { presenter.viewState.showAgreement(name, text) }
    }
}
