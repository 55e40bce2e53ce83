/*
 * Injects MnpPresenter from the session component, reading its mainPresenter provider on every
 * onResult call rather than caching a value, so the session component must be fully built before
 * the first call.
 */
package app.di;

import callbacks.Callback;
import app.mnp.navigation.MnpPresenter;

public final class ServiceDetailsInjector implements Callback {

  public final AppComponent3 sessionComponent;

  public ServiceDetailsInjector(AppComponent3 sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  @Override
  public final void onResult(MnpPresenter presenter) {
    // The presenter takes the session's number-porting repository directly.
    presenter.repository = sessionComponent.mainPresenter.get();
  }
}
