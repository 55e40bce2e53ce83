package app.di;

import factories.ProviderFactory;
import providers.ProviderUtils;
import app.callbacks2.ResultConsumer;
import switching.ComponentBinder;
import tariff.screen.TariffFragment;

/**
 * Injects the tariff fragment. The inner binder is scoped, and the outer factory wraps it.
 */
public final class ViewInjector implements ResultConsumer {

  public ProviderFactory viewPresenter;

  public ViewInjector(AppComponent appComponent, SessionComponent sessionComponent) {
    this.viewPresenter = new ProviderFactory(ProviderUtils.create(new ComponentBinder(appComponent.interactorProvider, sessionComponent.partnersRepository, sessionComponent.transactionsRepository, appComponent.serviceProvider, 2)), 3);
  }

  @Override
  public final void accept(TariffFragment fragment) {
    fragment.presenterProvider = viewPresenter;
  }
}
