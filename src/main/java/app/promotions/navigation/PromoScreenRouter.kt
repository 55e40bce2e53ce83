/*
 * Navigation contract for the promotions and news screens: showing the details sheet or the main
 * fragment.
 */
package app.promotions.navigation

import ru.telrazo.app.promotionsAndNews.bottoms.PromoOrNewsDetailsBottomSheet
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

interface PromoScreenRouter {
    fun showDetails(bottomSheet: PromoOrNewsDetailsBottomSheet)
    fun showMain(fragment: PromotionsAndNewsMainFragment)
}
