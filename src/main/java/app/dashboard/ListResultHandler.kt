package app.dashboard

import ru.telrazo.domain.entities.responses.social.SocialNetwork

/**
 * Передаёт полученный список представлению.
 */
internal class ListResultHandler(
    private val presenter: DashboardPresenter
) : (List<SocialNetwork>) -> Unit {

    /**
     * The list goes to the view unchanged, even when empty.
     */
    override fun invoke(items: List<SocialNetwork>) = presenter.view.showSocialNetworks(items.toMutableList())
}
