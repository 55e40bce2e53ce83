/*
 * Wires the purchase-history presenter and the two SyviDor fragments to one DoubleCheck-scoped
 * PurchaseHistoryInteractor built from the app storage and promo providers. historyProvider is
 * created first because both fragment factories wrap it.
 */
package app.di;

import combined.ChainedProvider;
import app.dashboard.PurchaseHistoryPresenter;
import app.history.PurchaseHistoryInteractor;
import app.syvidor.navigation.SyviDorNavigator;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import ru.telrazo.app.syviDor.main.SyviDorMainFragment;
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment;
import factories.ProviderWrapper;

public final class SyviDorInjector implements SyviDorNavigator {

  public ProviderWrapper mainPresenter;

  public Provider<PurchaseHistoryInteractor> historyProvider;

  public app.mvp.dispatch.ProviderFactory sendDetailsPresenter;

  public SyviDorInjector(AppComponentImpl appComponent) {
    this.historyProvider = DoubleCheck.provider(new ChainedProvider(appComponent.storageProvider, appComponent.promoProvider, 11));

    // The main and send-details factories wrap the same scoped provider, so both screens draw on
    // one interactor per injector.
    this.mainPresenter = new ProviderWrapper(historyProvider, 3);

    this.sendDetailsPresenter = new app.mvp.dispatch.ProviderFactory(historyProvider, 3);
  }

  @Override
  public final void openDetailsScreen(PurchaseHistoryPresenter presenter) {
    // The presenter gets the memoized interactor directly, the same one behind the two fragment
    // factories.
    presenter.interactor = historyProvider.get();
  }

  @Override
  public final void openMain(SyviDorMainFragment syviDorMainFragment) {
    syviDorMainFragment.presenterProvider = mainPresenter;
  }

  @Override
  public final void openSendDetails(SyviDorSendDetailsFragment syviDorSendDetailsFragment) {
    syviDorSendDetailsFragment.presenterProvider = sendDetailsPresenter;
  }
}
