package app.di;

import app.authentication.password.ProviderFactory;
import deeplink.DeeplinkInjector;
import app.deeplink.popup.DeeplinkLogoutPopup;

/**
 * Injects the deeplink logout popup.
 */
public final class SupportInjector implements DeeplinkInjector {

  public ProviderFactory supportPresenter;

  public SupportInjector(AppComponentImpl appComponent) {
    // The inner app.events2.SwitchingProvider is not scoped, so no instance is shared beyond what
    // ProviderFactory keeps.
    this.supportPresenter = new app.authentication.password.ProviderFactory(new app.events2.SwitchingProvider(appComponent.authRepositoryProvider, appComponent.serviceProvider, 3), 1);
  }

  @Override
  public final void injectLogoutPopup(DeeplinkLogoutPopup popup) {
    popup.provider = supportPresenter;
  }
}
