/*
 * Success callback for loading eSIM info: it hides the content, then passes the info's name and
 * text to showInfo.
 */
package app.esim

import ru.telrazo.domain.entities.responses.sim.EsimInfo

class EsimInfoHandler(private val presenter: EsimPresenter) : (EsimInfo) -> Unit {

    override fun invoke(info: EsimInfo) {
        presenter.viewState.hideContent()
        presenter.viewState.showInfo(info.name, info.text)
    }
}
