/*
 * Builds presenter factories for the delivery tutorial activities: contact, region, code, address,
 * completed and info. It draws on the application component, the tutorial injector's SimRepository
 * provider and a logger, so the TutorialInjector must finish its constructor first or its
 * tutorialSimProvider is still null when read here. Inner providers are wrapped in DoubleCheck, so
 * each memoizes its value per injector; the outer wrappers are what each activity stores.
 */
package app.di;

import app.authentication.password.ProviderFactory;
import app.auth.otp.SwitchingProvider;
import combined.ChainedProvider;
import delivery2.DeliveryComponent;
import app.recycler.model.AppLogger;
import modules.ChatPresenterBinder;
import modules.PairedProviderFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import data.api.RegionRepository;
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity;
import ru.telrazo.app.ui.tutorial.delivery.address.DeliveryAddressActivity;
import ru.telrazo.app.ui.tutorial.delivery.code.DeliveryCodeActivity;
import ru.telrazo.app.ui.tutorial.delivery.complete.DeliveryCompletedActivity;
import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity;
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity;
import factories.ProviderWrapper;

public final class DeliveryInjector implements DeliveryComponent {

  public SwitchingProvider contactPresenter;

  public SwitchingProvider codePresenter;

  public ProviderFactory completedPresenter;

  public Provider<RegionRepository> addressProvider;

  public ProviderWrapper regionPresenter;

  public app.mvp.dispatch.ProviderFactory infoPresenter;

  public ProviderWrapper addressPresenter;

  public DeliveryInjector(AppComponentImpl appComponent, TutorialInjector tutorialComponent, AppLogger appLogger) {
    // This creates its own scoped profile-based ProviderFactory rather than reusing
    // AuthFragmentInjector's repositoryProvider, so the two injectors hold separate instances.
    this.contactPresenter = new app.auth.otp.SwitchingProvider(DoubleCheck.provider(new ChainedProvider(appComponent.notificationProvider, DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.profileProvider, 6)), 7)), 5);

    // Must be assigned before regionPresenter and infoPresenter, which read this field; the region
    // and info screens then share one RegionRepository instance.
    this.addressProvider = DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.balanceProvider, 7));

    this.regionPresenter = new ProviderWrapper(DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(addressProvider, 14)), 7);

    // Info combines the scoped RegionRepository with the tutorial injector's SimRepository
    // provider, so it sees the same SIM repository instance as the tutorial screens.
    this.infoPresenter = new app.mvp.dispatch.ProviderFactory(DoubleCheck.provider(new PairedProviderFactory(addressProvider, tutorialComponent.tutorialSimProvider, 5)), 6);

    // Four nested layers, each inner one scoped; only the outermost ProviderWrapper is unscoped,
    // and that is the object the address activity stores.
    this.addressPresenter = new ProviderWrapper(DoubleCheck.provider(new app.authentication.password.ProviderFactory(DoubleCheck.provider(new ProviderWrapper(DoubleCheck.provider(new ChatPresenterBinder(appLogger, 8, appComponent.apiProvider)), 13)), 10)), 6);

    // The code screen depends only on the tutorial's SimRepository provider.
    this.codePresenter = new app.auth.otp.SwitchingProvider(DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(tutorialComponent.tutorialSimProvider, 13)), 6);

    // The completed screen uses a scoped factory over the app notification provider, separate from
    // the one the contact screen builds.
    this.completedPresenter = new app.authentication.password.ProviderFactory(DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.notificationProvider, 11)), 4);
  }

  @Override
  public final void injectContact(DeliveryContactActivity deliveryContactActivity) {
    deliveryContactActivity.presenterProvider = contactPresenter;
  }

  @Override
  public final void injectRegion(DeliveryRegionActivity deliveryRegionActivity) {
    deliveryRegionActivity.presenterProvider = regionPresenter;
  }

  @Override
  public final void injectCode(DeliveryCodeActivity deliveryCodeActivity) {
    deliveryCodeActivity.presenterProvider = codePresenter;
  }

  @Override
  public final void injectAddress(DeliveryAddressActivity deliveryAddressActivity) {
    deliveryAddressActivity.presenterProvider = addressPresenter;
  }

  @Override
  public final void injectCompleted(DeliveryCompletedActivity deliveryCompletedActivity) {
    deliveryCompletedActivity.presenterProvider = completedPresenter;
  }

  @Override
  public final void injectInfo(DeliveryInfoActivity deliveryInfoActivity) {
    deliveryInfoActivity.presenterProvider = infoPresenter;
  }
}
