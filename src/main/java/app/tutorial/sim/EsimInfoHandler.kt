/*
 * Success callback for the eSIM info request: it hides the content, then shows the info's name and
 * text on the view.
 */
package app.tutorial.sim

import ru.telrazo.domain.entities.responses.sim.EsimInfo

class EsimInfoHandler(val presenter: TutorialSimPresenter) : Function1<EsimInfo, Unit> {
    override fun invoke(esimInfo: EsimInfo) {
        presenter.view.hideContent()
        presenter.view.showEsimInfo(esimInfo.name, esimInfo.text)
    }
}
