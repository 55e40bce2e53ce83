/*
 * Hands the promotions main fragment and the details bottom sheet their presenter providers. Both
 * are built in the constructor from the app component's pushProvider and differ only in the
 * SwitchingProvider id.
 */
package app.di;

import javax.inject.Provider;
import data.api.PromotionsRepository;
import app.auth.otp.SwitchingProvider;
import app.authentication.password.ProviderFactory;
import app.promotions.navigation.PromoScreenRouter;
import ru.telrazo.app.promotionsAndNews.bottoms.PromoOrNewsDetailsBottomSheet;
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment;

public final class SelsaNixMembersInjector implements PromoScreenRouter {
  public SwitchingProvider mainFragmentProvider;

  public SwitchingProvider bottomSheetProvider;

  public SelsaNixMembersInjector(AppComponent3 subcomponent) {
    Provider<PromotionsRepository> promotionsRepository = subcomponent.productsRepository;
    // The promotions presenters take the promotions-and-news service itself.
    Provider providerFactory = subcomponent.app.pushProvider;
    mainFragmentProvider = new SwitchingProvider(providerFactory, 4);
    bottomSheetProvider = new SwitchingProvider(providerFactory, 3);
  }

  @Override
  public final void showDetails(PromoOrNewsDetailsBottomSheet annotationTarget) {
    // Assigns a provider, not a presenter, so a presenter is obtained only when the bottom sheet
    // calls get().
    annotationTarget.presenterProvider = bottomSheetProvider;
  }

  @Override
  public final void showMain(PromotionsAndNewsMainFragment annotationTarget) {
    annotationTarget.presenterProvider = mainFragmentProvider;
  }
}
