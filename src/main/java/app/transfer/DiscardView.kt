/*
 * View contract through which DiscardPresenter delivers a successful discard response.
 */
package app.transfer

import app.events.BaseView
import ru.telrazo.domain.entities.responses.SimpleResponse

interface DiscardView : BaseView {
  fun onDiscardResponse(discardResponse: SimpleResponse)
}
