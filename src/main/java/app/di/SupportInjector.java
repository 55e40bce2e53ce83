package app.di;

import deeplink.DeeplinkInjector;
import app.deeplink.popup.DeeplinkLogoutPopup;

/**
 * Injects the deeplink logout popup.
 */
public final class SupportInjector implements DeeplinkInjector {

  public app.authentication.password.ProviderFactory supportPresenter;

  public SupportInjector(AppComponentImpl appComponent) {
    // The inner app.events2.SwitchingProvider is not scoped, so no instance is shared beyond what
    // app.authentication.password.ProviderFactory keeps.
    this.supportPresenter = new app.authentication.password.ProviderFactory(new app.events2.SwitchingProvider(appComponent.authRepositoryProvider, appComponent.serviceProvider, 3), 1);
  }

  @Override
  public final void injectLogoutPopup(DeeplinkLogoutPopup popup) {
    popup.provider = supportPresenter;
  }
}
