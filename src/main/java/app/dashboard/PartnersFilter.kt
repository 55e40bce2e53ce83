/*
 * Casts the result to Partners and shows only entries whose showMobile is true; false or null
 * entries are dropped.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.partners.Partners

class PartnersFilter(private val presenter: DashboardPresenter) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val partners = p1 as Partners
        presenter.view.showPartners(partners.results.filter { it.showMobile == true })
    }
}
