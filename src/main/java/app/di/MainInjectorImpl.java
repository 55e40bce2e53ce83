/*
 * Injects the main area's presenters, the settings view model and the change-number fragment,
 * building its providers from the application and session components given to the constructor.
 * Most fields are DoubleCheck-scoped, so every presenter injected by one instance of this class
 * gets the same interactor for its type. The callback methods only read fields, so they must not
 * run before construction ends. getRootScene packages both parent components with this injector
 * for child graphs.
 */
package app.di;

import android.content.Context;

import app.catalog.ServicesPresenter;
import app.changenumber.ChangeNumberFragment;
import combined.ChainedProvider;
import data.api.ApiHolder;
import api.ApiSource;
import api.ProductChangeApi;
import api.ProductsApi;
import api.ProfileApi;
import api.RoamingApi;
import api.RoamingDataApi;
import data.api.RoamingRepository;
import api.SimpleApi;
import api.TariffChangeApi;
import api.ServiceProvider;
import api.UssdApi;
import personaldata.SettingsViewModel;
import modules.PairedProviderFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import data.api.PersonalRepository;
import app.router.ScreenCallbacks;
import factories.ProviderWrapper;
import app.tariff.OptionsListPresenter;
import app.tariff.ProductPresenter;
import app.tariff.RoamingPresenter;
import app.tariff.TariffChangePresenter;
import app.tariff.TipPresenter;
import app.transfer.DiscardPresenter;
import app.ussd.UssdPresenter;
import wrappers.FactoryWrapper;

public final class MainInjectorImpl implements ScreenCallbacks {

  /**
   * Set to this by a field initializer, which runs before the constructor body, so getRootScene
   * always has it.
   */
  public final MainInjectorImpl selfComponent = this;

  public final AppComponentImpl appComponent;

  public final AppComponent3 sessionComponent;

  public Provider<UssdApi> contextProvider;

  public Provider<TariffChangeApi> tariffProvider;

  public Provider<SimpleApi> notificationProvider;

  public Provider<PersonalRepository> deliveryAddressProvider;

  public Provider<ProductChangeApi> paymentProvider;

  public Provider<ProfileApi> contactsProvider;

  public Provider<RoamingDataApi> searchProvider;

  public Provider<ApiSource> settingsProvider;

  public Provider<RoamingApi> historyProvider;

  public Provider<ServiceProvider> cardProvider;

  public Provider<ProductsApi> profileProvider;

  public ChainedProvider chatViewModelFactory;

  public MainInjectorImpl(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;

    this.contactsProvider = DoubleCheck.provider(new providers.ProfileInteractorProvider(appComponent.interactorProvider, sessionComponent.apiService, appComponent.authRepositoryProvider, appComponent.serviceProvider, appComponent.appDelegateProvider));

    // The outer ChainedProvider is left unscoped and handed to ChangeNumberFragment; only the
    // inner chain over the products presenter and the banner-based factory is memoized.
    this.chatViewModelFactory = new ChainedProvider(DoubleCheck.provider(new ChainedProvider(sessionComponent.productsPresenter, DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(appComponent.bannerProvider, 8)), 9)), appComponent.localeProvider, 1);

    // Built before the payment, history and search providers because each of them reads this field
    // during construction.
    this.deliveryAddressProvider = DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(appComponent.sessionStoreProvider, 10));

    this.paymentProvider = DoubleCheck.provider(new FactoryWrapper(appComponent.interactorProvider, deliveryAddressProvider, sessionComponent.transactionsRepository, 2));

    // Same three inputs as paymentProvider but its own DoubleCheck, memoized separately from
    // paymentProvider.
    this.historyProvider = DoubleCheck.provider(new FactoryWrapper(appComponent.interactorProvider, deliveryAddressProvider, sessionComponent.transactionsRepository, 3));

    this.searchProvider = DoubleCheck.provider(new ProviderWrapper(deliveryAddressProvider, 20));

    this.cardProvider = DoubleCheck.provider(new ProviderWrapper(appComponent.interactorProvider, 19));

    this.settingsProvider = DoubleCheck.provider(new app.auth.otp.SwitchingProvider(sessionComponent.transactionsRepository, 15));

    this.notificationProvider = DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(sessionComponent.partnersRepository, 18));

    this.tariffProvider = DoubleCheck.provider(new ProviderWrapper(sessionComponent.partnersRepository, 17));

    // Each of the last two providers builds its own scoped factory over the app balance provider
    // instead of sharing one.
    this.profileProvider = DoubleCheck.provider(new PairedProviderFactory(DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.balanceProvider, 8)), appComponent.interactorProvider, 6));

    this.contextProvider = DoubleCheck.provider(new app.authentication.password.ProviderFactory(DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.balanceProvider, 9)), 16));
  }

  @Override
  public final void onRefreshRequested(UssdPresenter presenter) {
    Context context = appComponent.contextProvider.get();
    // commandsSource gets the scoped UssdApi; repeated refresh requests reuse the instance built
    // on the first call.
    presenter.commandsSource = contextProvider.get();
  }

  @Override
  public final void onDialogRequested(RoamingPresenter presenter) {
    presenter.interactor = paymentProvider.get();
  }

  @Override
  public final void onSessionEnded(app.tariff.ServicesPresenter presenter) {
    presenter.interactor = searchProvider.get();
  }

  @Override
  public final void onPageRequested(ProductPresenter presenter) {
    presenter.interactor = historyProvider.get();
  }

  @Override
  public final void onSheetRequested(DiscardPresenter presenter) {
    presenter.interactor = notificationProvider.get();
  }

  @Override
  public final void onAlertRequested(ServicesPresenter presenter) {
    presenter.interactor = profileProvider.get();
  }

  @Override
  public final SubcomponentBundle getRootScene() {
    // A new bundle is created on every call, but it carries the same three objects each time.
    return new SubcomponentBundle(appComponent, sessionComponent, selfComponent);
  }

  @Override
  public final void onLinkOpened(ChangeNumberFragment fragment) {
    // The raw Provider cast lets the ChainedProvider be stored in the fragment's provider field
    // whatever type parameter that field declares.
    fragment.provider = (Provider) chatViewModelFactory;
  }

  @Override
  public final void onCancelled(TariffChangePresenter presenter) {
    presenter.interactor = tariffProvider.get();
  }

  @Override
  public final void onNavigateBack(TipPresenter presenter) {
    presenter.interactor = settingsProvider.get();
  }

  @Override
  public final void onFinished(SettingsViewModel viewModel) {
    // Locale is read straight from the application component on each call, while the profile
    // source is the scoped ProfileApi built in the constructor.
    viewModel.interactor = appComponent.localeProvider.get();
    viewModel.profileSource = contactsProvider.get();
  }

  @Override
  public final void onToastRequested(OptionsListPresenter presenter) {
    presenter.interactor = cardProvider.get();
  }
}
