/*
 * Wires, once per instance, a graph of providers fed by an AppComponentImpl. It then passes those
 * providers or their values to screens and presenters, and creates child holders that share the
 * graph. The constructor assigns fields in a fixed order because later providers take earlier
 * fields as inputs. Most are wrapped in DoubleCheck, so each yields one memoized instance for the
 * life of this component. Inject methods either store a provider for the target to call later or
 * call get() at once.
 */
package app.di;

import addfunds.AddFundsDialog;

import account.interactor.ProvidersFactory;

import app.api.FeedbackApi;
import app.api.ProductChangeService;
import app.api.ProductChangeApi;
import app.auth.otp.SwitchingProvider;
import app.component.MainComponent;
import combined.ChainedProvider;
import app.dashboard.DashboardPresenter;
import app.disconnect.ProductDisconnectPresenter;
import app.mvp.dispatch.ProviderFactory;
import app.offers.BankInfoDialogFragment;
import products.ModeSelectFragment;

import combined.CombinedProvider;

import vh.ProductConnectPresenter;

import data.api.QuameNexRepository;
import data.api.FeedbackRepository;
import data.api.MnpRepository;
import data.api.MultiCardRepository;
import data.api.OffersRepository;
import data.api.PartnersRepository;
import data.api.PaymentRepository;
import data.api.ProductRepository;
import data.api.PromotionsRepository;
import data.api.SocialNetworksRepository;
import data.api.TipRepository;

import factories.ProviderWrapper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import modules.PairedProviderFactory;


import report.ui.ReportPresenter;

import ru.telrazo.app.activities.MainActivity;
import ru.telrazo.app.main.fragments.MainFragment;
import ru.telrazo.app.mvp.activities.LauncherActivity;

public final class AppComponent3 implements MainComponent {
   /**
    * Refers to this same object and is what every accessor passes to the holders it creates, so
    * they reach the providers below.
    */
   public final AppComponent3 self;
   /**
    * Parent component whose providers feed the constructor; accessors hand it to each new holder
    * alongside self.
    */
   public final AppComponentImpl app;
   /**
    * Every provider field is assigned once in the constructor. LauncherSubcomponent reads
    * authRepository and PartnersDetailsSubcomponent reads mainViewModel, so both build on the same
    * memoized providers this component uses.
    */
   public Provider<MnpRepository> mainPresenter;
   public Provider<ProductRepository> partnersRepository;
   public Provider<PartnersRepository> mainViewModel;
   public Provider<MultiCardRepository> profileRepository;
   public Provider<PromotionsRepository> productsRepository;
   public Provider<SocialNetworksRepository> cardsRepository;
   public Provider<MultiCardRepository> authRepository;
   public Provider<TipRepository> transactionsRepository;
   public Provider<QuameNexRepository> productsPresenter;
   public Provider<DashboardPresenter> dashboardPresenter;
   public Provider<PaymentRepository> purchaseHistoryUseCase;
   public Provider<ProductChangeApi> settingsProvider;
   public Provider<OffersRepository> apiService;
   /**
    * Handed to BankInfoDialogFragment by its inject method; MainActivity is given sessionHolder
    * instead.
    */
   public app.authentication.password.ProviderFactory mainActivityInjector;
   public Provider<ProductChangeService> detailsProvider;
   public Provider<FeedbackRepository> partnersApi;
   public Provider<FeedbackApi> catalogProvider;
   public SwitchingProvider launcherActivityInjector;
   public ProviderFactory sessionHolder;
   public ProviderWrapper mainCoordinator;
   public ProviderFactory partnersCoordinator;

   public AppComponent3(AppComponentImpl var1) {
      this.self = this;
      this.app = var1;
      // Built directly on the parent's analytics provider and left without DoubleCheck, so this
      // class adds no caching to it before MainActivity receives it.
      ProviderFactory var3 = new ProviderFactory(var1.analyticsProvider, 0);
      this.sessionHolder = var3;
      // DoubleCheck.provider makes the factory lazy and memoized: the first get() builds the value
      // and every later call, from any thread, returns that same object.
      Provider var4 = DoubleCheck.provider(new PairedProviderFactory(var1.storageProvider, var1.balanceProvider, 4));
      this.partnersRepository = var4;
      var4 = DoubleCheck.provider(new ProviderWrapper(var1.subscriptionProvider, 11));
      this.profileRepository = var4;
      var4 = DoubleCheck.provider(new SwitchingProvider(var1.contractProvider, 9));
      this.authRepository = var4;
      var4 = DoubleCheck.provider(new ProviderFactory(var1.accountProvider, 11));
      this.cardsRepository = var4;
      var4 = DoubleCheck.provider(new ProviderFactory(var1.balanceProvider, 12));
      this.transactionsRepository = var4;
      var4 = DoubleCheck.provider(new ProviderWrapper(var1.paymentProvider, 12));
      this.mainViewModel = var4;
      this.mainPresenter = DoubleCheck.provider(new app.events2.SwitchingProvider(var1.gamificationProvider, var1.notesProvider, 1));
      var4 = DoubleCheck.provider(new ProviderFactory(var1.pushProvider, 9));
      this.productsRepository = var4;
      this.productsPresenter = DoubleCheck.provider(new PairedProviderFactory(var1.devicesProvider, var1.storageProvider, 2));
      var4 = DoubleCheck.provider(new ChainedProvider(var1.okHttpClientProvider, var1.abonentProvider, 3));
      this.purchaseHistoryUseCase = var4;
      // Must run after the ten fields of this class it reads, since an unassigned field would be
      // passed as null. The memoized result lives only in var4 and reaches the rest of the graph
      // through dashboardPresenter alone.
      var4 = DoubleCheck.provider(
         ProvidersFactory.inHomeInteractorOrder(
            this.partnersRepository,
            var1.interactorProvider,
            this.profileRepository,
            var1.notificationProvider,
            this.authRepository,
            this.cardsRepository,
            this.transactionsRepository,
            var1.serviceProvider,
            var1.appDelegateProvider,
            this.mainViewModel,
            this.mainPresenter,
            this.productsRepository,
            this.productsPresenter,
            this.purchaseHistoryUseCase
         )
      );
      // Reads var4 before the next line reuses it, so moving this line down would wire
      // dashboardPresenter to the wrong provider.
      this.dashboardPresenter = DoubleCheck.provider(new ChainedProvider(var4, var1.localeProvider, 0));
      var4 = DoubleCheck.provider(new PairedProviderFactory(var1.cardsProvider, var1.serviceProvider, 3));
      this.partnersApi = var4;
      // Takes partnersApi as input, so the memoized partnersApi instance is shared between the two
      // fields.
      this.catalogProvider = DoubleCheck.provider(new app.events2.SwitchingProvider(var4, var1.serviceProvider, 4));
      var4 = DoubleCheck.provider(new CombinedProvider(this.purchaseHistoryUseCase, this.authRepository, 3));
      // The CombinedProvider inside is memoized, but this ProviderWrapper is stored without
      // DoubleCheck, so no caching is added at this level.
      this.mainCoordinator = new ProviderWrapper(var4, 4);
      var4 = DoubleCheck.provider(new ChainedProvider(var1.interactorProvider, this.transactionsRepository, 8));
      // Same shape as mainCoordinator: a memoized ChainedProvider over interactorProvider and
      // transactionsRepository, wrapped in an unmemoized ProviderFactory for ModeSelectFragment.
      this.partnersCoordinator = new ProviderFactory(var4, 4);
      var4 = DoubleCheck.provider(new app.authentication.password.ProviderFactory(var1.interactorProvider, 14));
      this.settingsProvider = var4;
      this.detailsProvider = DoubleCheck.provider(new ProviderFactory(var1.interactorProvider, 16));
      this.apiService = DoubleCheck.provider(new app.authentication.password.ProviderFactory(var1.profileProvider, 6));
      // apiService must already be assigned because this SwitchingProvider reads the field, not a
      // local.
      var4 = DoubleCheck.provider(new app.events2.SwitchingProvider(this.apiService, var1.interactorProvider, 2));
      this.mainActivityInjector = new app.authentication.password.ProviderFactory(var4, 2);
      app.authentication.password.ProviderFactory var7 = new app.authentication.password.ProviderFactory(var1.cacheRepositoryProvider, 5);
      var4 = DoubleCheck.provider(var7);
      ProviderWrapper var8 = new ProviderWrapper(var4, 14);
      // Two memoized layers, the cache-repository factory and the ProviderWrapper over it; only
      // the outer SwitchingProvider handed to LauncherActivity stays unwrapped.
      this.launcherActivityInjector = new SwitchingProvider(DoubleCheck.provider(var8), 2);
   }

   @Override
   public final DetailsSubcomponent detailsSubcomponent() {
      // Builds a new holder on every call, so two calls return distinct objects that share this
      // component's providers.
      return new DetailsSubcomponent(this.app, this.self);
   }

   @Override
   public final AppHolder appHolder() {
      return new AppHolder(this.app, this.self);
   }

   @Override
   public final void injectBankInfoDialogFragment(BankInfoDialogFragment var1) {
      var1.provider = this.mainActivityInjector;
   }

   @Override
   public final MainSubcomponent mainSubcomponent() {
      return new MainSubcomponent(this.app, this.self);
   }

   @Override
   public final SessionHolder sessionHolder() {
      return new SessionHolder(this.app, this.self);
   }

   @Override
   public final void injectMainFragment(MainFragment var1) {
      // Stores the provider, not a value, so MainFragment resolves it when it calls get(); being
      // memoized, every call returns the same object.
      var1.provider = this.dashboardPresenter;
   }

   @Override
   public final ModulePair modulePair() {
      return new ModulePair(this.app, this.self);
   }

   @Override
   public final SettingsSubcomponent settingsSubcomponent() {
      return new SettingsSubcomponent(this.app, this.self);
   }

   @Override
   public final SubcomponentHolder subcomponentHolder() {
      return new SubcomponentHolder(this.app, this.self);
   }

   @Override
   public final ParentComponents parentComponents() {
      return new ParentComponents(this.app, this.self);
   }

   @Override
   public final void injectMainActivity(MainActivity var1) {
      var1.provider = this.sessionHolder;
   }

   @Override
   public final void injectProductConnectPresenter(ProductConnectPresenter var1) {
      // Calls get() at injection time instead of storing the provider, so the value is built now
      // if not yet built, and every ProductConnectPresenter injected here receives the same
      // object.
      var1.sessionController = this.settingsProvider.get();
   }

   @Override
   public final ComponentPair componentPair() {
      return new ComponentPair(this.app, this.self);
   }

   /**
    * Returns the same type as modulePair, but as a separate new instance.
    */
   @Override
   public final ModulePair modulePairOther() {
      return new ModulePair(this.app, this.self);
   }

   @Override
   public final ScopedComponents scopedComponents() {
      // Same construction as scopedComponentsB and scopedComponentsC; each call returns a new
      // ScopedComponents.
      return new ScopedComponents(this.app, this.self);
   }

   @Override
   public final void injectLauncherActivity(LauncherActivity var1) {
      var1.presenterProvider = this.launcherActivityInjector;
   }

   @Override
   public final ScopedComponents scopedComponentsB() {
      return new ScopedComponents(this.app, this.self);
   }

   @Override
   public final void injectModeSelectFragment(ModeSelectFragment var1) {
      var1.provider = this.partnersCoordinator;
   }

   @Override
   public final void injectReportPresenter(ReportPresenter var1) {
      // Resolved immediately like injectProductConnectPresenter; the value comes from
      // catalogProvider, which is layered over partnersApi.
      var1.interactor = this.catalogProvider.get();
   }

   @Override
   public final ComponentPair componentPairB() {
      return new ComponentPair(this.app, this.self);
   }

   @Override
   public final void injectAddFundsDialog(AddFundsDialog var1) {
      // AddFundsDialog receives the wrapper itself rather than a value.
      var1.presenterFactory = this.mainCoordinator;
   }

   @Override
   public final ScopedComponents scopedComponentsC() {
      return new ScopedComponents(this.app, this.self);
   }

   @Override
   public final void injectProductDisconnectPresenter(ProductDisconnectPresenter var1) {
      // detailsProvider is memoized over interactorProvider, so every ProductDisconnectPresenter
      // injected here gets one shared instance.
      var1.interactor = this.detailsProvider.get();
   }
}
