/*
 * Gives ContactsPresenter a ContactInfoSource memoized per injector, built from the session
 * partners API and a scoped factory over the app balance provider.
 */
package app.di;

import combined.ChainedProvider;
import contacts.ContactInfoSource;
import contacts.ContactsPresenter;
import app.listener.EventListener;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ProfileInjector implements EventListener {

  public Provider<ContactInfoSource> profilePresenterProvider;

  public ProfileInjector(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
    this.profilePresenterProvider = DoubleCheck.provider(new ChainedProvider(sessionComponent.partnersApi, DoubleCheck.provider(new app.auth.otp.SwitchingProvider(appComponent.balanceProvider, 10)), 6));
  }

  @Override
  public final void onEvent(ContactsPresenter presenter) {
    // Later presenters injected by this instance receive the same ContactInfoSource.
    presenter.interactor = profilePresenterProvider.get();
  }
}
