/*
 * Navigation contract with three destinations: main, details and send-details, each opened with
 * the fragment or presenter passed to it.
 */
package app.syvidor.navigation

import app.dashboard.PurchaseHistoryPresenter
import ru.telrazo.app.syviDor.main.SyviDorMainFragment
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

interface SyviDorNavigator {
    fun openMain(
        fragment: SyviDorMainFragment
    )
    fun openDetailsScreen(
        presenter: PurchaseHistoryPresenter
    )
    fun openSendDetails(
        fragment: SyviDorSendDetailsFragment
    )
}
