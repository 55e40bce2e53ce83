/*
 * Shows the received social network list in the view, passing a mutable copy to
 * showSocialNetworks.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.social.SocialNetwork as Badge

/**
 * Передаёт полученный список представлению.
 */
internal class ListResultHandler(
    private val presenter: DashboardPresenter
) : (List<Badge>) -> Unit {

    override fun invoke(items: List<Badge>) = presenter.view.showSocialNetworks(items.toMutableList())
}
