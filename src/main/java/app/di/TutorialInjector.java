/*
 * Builds presenter factories for the app and SIM tutorial fragments and the two eSIM fragments,
 * around one scoped SimRepository provider created from app providers and the given ApiModule.
 * DeliveryInjector reads tutorialSimProvider, so this constructor must finish before a
 * DeliveryInjector is built from this object. getRouter exposes the application component and this
 * injector to a child graph.
 */
package app.di;

import app.auth.otp.SwitchingProvider;
import commands.CommandQueue;
import combined.ChainedProvider;
import app.esim.EsimFragment;
import app.esim.support.EsimSupportFragment;
import app.services.ApiModule;
import modules.PairedProviderFactory;
import presenterbinders.FaqInteractorBinder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import repobinding.RepositoryBinder;
import data.api.SimRepository;
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment;
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment;
import factories.ProviderWrapper;
import app.tutorial.di.TutorialComponent;

public final class TutorialInjector implements TutorialComponent {

  /**
   * Initialized to this before the constructor body runs; getRouter passes it on.
   */
  public final TutorialInjector selfComponent = this;

  public final AppComponentImpl appComponent;

  public Provider<SimRepository> tutorialSimProvider;

  public ProviderWrapper tutorialAppPresenter;

  public ProviderWrapper tutorialSimPresenter;

  public SwitchingProvider tutorialBannerPresenter;

  public app.mvp.dispatch.ProviderFactory tutorialSimBannerPresenter;

  public TutorialInjector(AppComponentImpl appComponent, ApiModule app) {
    this.appComponent = appComponent;

    // The app tutorial depends only on the service provider, independent of tutorialSimProvider.
    this.tutorialAppPresenter = new ProviderWrapper(DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(appComponent.serviceProvider, 20)), 5);

    // Must be assigned before the SIM, banner and SIM-banner presenters, which all read it; the
    // CommandQueue inside is scoped and built with the ApiModule.
    this.tutorialSimProvider = DoubleCheck.provider(new FaqInteractorBinder(appComponent.contextProvider, DoubleCheck.provider(new CommandQueue(app, 7, appComponent.apiProvider)), appComponent.balanceProvider, 2));

    // Inner handler and binder are scoped; the outer ProviderWrapper is handed to the fragment as
    // its provider.
    this.tutorialSimPresenter = new ProviderWrapper(DoubleCheck.provider(new RepositoryBinder(appComponent.notificationProvider, tutorialSimProvider, DoubleCheck.provider(new PairedProviderFactory(appComponent.storageProvider, appComponent.balanceProvider, 4)), 1)), 8);

    this.tutorialBannerPresenter = new app.auth.otp.SwitchingProvider(DoubleCheck.provider(new ChainedProvider(appComponent.notificationProvider, tutorialSimProvider, 10)), 7);

    // The banner and support factories both read tutorialSimProvider, so they share its one
    // SimRepository instance.
    this.tutorialSimBannerPresenter = new app.mvp.dispatch.ProviderFactory(DoubleCheck.provider(new PairedProviderFactory(appComponent.notificationProvider, tutorialSimProvider, 7)), 7);
  }

  @Override
  public final void openAppTutorial(TutorialAppFragment tutorialAppFragment) {
    tutorialAppFragment.viewModelProvider = tutorialAppPresenter;
  }

  @Override
  public final void close() {}

  @Override
  public final void openSimTutorial(TutorialSimFragment tutorialSimFragment) {
    tutorialSimFragment.presenterProvider = tutorialSimPresenter;
  }

  @Override
  public final void injectRouter(EsimFragment esimFragment) {
    esimFragment.provider = tutorialBannerPresenter;
  }

  @Override
  public final TutorialSubcomponent getRouter() {
    // Each call returns a new TutorialSubcomponent holding the same two objects.
    return new TutorialSubcomponent(appComponent, selfComponent);
  }

  @Override
  public final void injectDependencies(EsimSupportFragment esimSupportFragment) {
    esimSupportFragment.provider = tutorialSimBannerPresenter;
  }
}
