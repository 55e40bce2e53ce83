/*
 * Gives TariffFragment a presenter factory over a DoubleCheck-scoped ComponentBinder built from
 * app interactors and the session partners and transactions repositories.
 */
package app.di;

import app.authentication.password.ProviderFactory;
import dagger.internal.DoubleCheck;
import app.callbacks2.ResultConsumer;
import switching.ComponentBinder;
import tariff.screen.TariffFragment;

public final class ViewInjector implements ResultConsumer {

  public ProviderFactory viewPresenter;

  public ViewInjector(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
    this.viewPresenter = new app.authentication.password.ProviderFactory(DoubleCheck.provider(new ComponentBinder(appComponent.interactorProvider, sessionComponent.partnersRepository, sessionComponent.transactionsRepository, appComponent.serviceProvider, 2)), 3);
  }

  @Override
  public final void accept(TariffFragment fragment) {
    // Only the inner binder is memoized; the fragment stores the outer factory object.
    fragment.presenterProvider = viewPresenter;
  }
}
