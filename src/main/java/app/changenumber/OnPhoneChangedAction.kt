/*
 * After a successful change, hides the content and stores the new number, still spaced, as
 * applicationProperties.title. It then shows the info popup.
 */
package app.changenumber

import ru.telrazo.domain.entities.responses.user.PhoneChange

class OnPhoneChangedAction(
    private val presenter: ChangeNumberPresenter,
    private val newPhone: String
): (PhoneChange) -> Unit {
    operator override fun invoke(phoneChange: PhoneChange) {
        presenter.view.hideContent()
        presenter.applicationProperties.title=newPhone
        presenter.view.showChangeNumberInfo()

    }
}
