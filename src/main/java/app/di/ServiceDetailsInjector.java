package app.di;

import mnp.MnpInteractor;
import callbacks.Callback;
import app.mnp.navigation.MnpPresenter;

/**
 * Injects the MNP presenter from the session component.
 */
public final class ServiceDetailsInjector implements Callback {

  public final AppComponent3 sessionComponent;

  public ServiceDetailsInjector(AppComponent3 sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  @Override
  public final void onResult(MnpPresenter presenter) {
    // Creates a new MnpInteractor on every call, so presenters never share one.
    presenter.interactor = new MnpInteractor(sessionComponent.mainPresenter.get());
  }
}
