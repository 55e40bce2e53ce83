package app.di;

import commands.CommandQueue;
import components.ComponentFactory;
import app.esim.EsimFragment;
import app.esim.support.EsimSupportFragment;
import formatting.DecimalFormatter;
import pincode.PinCodeHandler;
import presenterbinders.FaqInteractorBinder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import repobinding.RepositoryBinder;
import data.api.SimRepository;
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment;
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment;
import switching.SwitchingBinder;
import app.tutorial.di.TutorialComponent;

/**
 * Injects the tutorial and eSIM screens. tutorialSimProvider is public because DeliveryInjector
 * reads it.
 */
public final class TutorialInjector implements TutorialComponent {

  public final TutorialInjector selfComponent = this;

  public final AppComponentImpl appComponent;

  public Provider<SimRepository> tutorialSimProvider;

  public SwitchingBinder tutorialAppPresenter;

  public SwitchingBinder tutorialSimPresenter;

  public app.auth.otp.SwitchingProvider tutorialBannerPresenter;

  public app.mvp.dispatch.ProviderFactory tutorialSimBannerPresenter;

  public TutorialInjector(AppComponentImpl appComponent, DecimalFormatter app) {
    this.appComponent = appComponent;

    this.tutorialAppPresenter = new SwitchingBinder(DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(appComponent.serviceProvider, 20)), 5);

    // Must be assigned before the three presenters below, which all take it as input.
    this.tutorialSimProvider = DoubleCheck.provider(new FaqInteractorBinder(appComponent.contextProvider, DoubleCheck.provider(new CommandQueue(app, 7, appComponent.apiProvider)), appComponent.balanceProvider, 2));

    // Inner handler and binder are scoped; the outer SwitchingBinder is handed to the fragment as
    // its provider.
    this.tutorialSimPresenter = new SwitchingBinder(DoubleCheck.provider(new RepositoryBinder(appComponent.notificationProvider, tutorialSimProvider, DoubleCheck.provider(new PinCodeHandler(appComponent.storageProvider, appComponent.balanceProvider, 4)), 1)), 8);

    this.tutorialBannerPresenter = new app.auth.otp.SwitchingProvider(DoubleCheck.provider(new ComponentFactory(appComponent.notificationProvider, tutorialSimProvider, 10)), 7);

    this.tutorialSimBannerPresenter = new app.mvp.dispatch.ProviderFactory(DoubleCheck.provider(new PinCodeHandler(appComponent.notificationProvider, tutorialSimProvider, 7)), 7);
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
    esimFragment.presenterProvider = tutorialBannerPresenter;
  }

  @Override
  public final TutorialSubcomponent getRouter() {
    return new TutorialSubcomponent(appComponent, selfComponent);
  }

  @Override
  public final void injectDependencies(EsimSupportFragment esimSupportFragment) {
    esimSupportFragment.presenterProvider = tutorialSimBannerPresenter;
  }
}
