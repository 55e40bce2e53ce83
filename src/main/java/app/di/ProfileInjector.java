package app.di;

import components.ComponentFactory;
import contacts.ContactInfoSource;
import contacts.ContactsPresenter;
import app.listener.EventListener;
import providers.Provider;
import providers.ProviderUtils;
import providing.SwitchingProvider;

/**
 * Injects the contacts presenter with a session-scoped contact info source.
 */
public final class ProfileInjector implements EventListener {

  public Provider<ContactInfoSource> profilePresenterProvider;

  public ProfileInjector(AppComponent appComponent, SessionComponent sessionComponent) {
    // Mixes scopes, partnersApi from the session and balance from the app, under one scoped
    // provider.
    this.profilePresenterProvider = ProviderUtils.create(new ComponentFactory(sessionComponent.partnersApi, ProviderUtils.create(new SwitchingProvider(appComponent.balanceProvider, 10)), 6));
  }

  @Override
  public final void onEvent(ContactsPresenter presenter) {
    presenter.interactor = profilePresenterProvider.get();
  }
}
