package app.di;

import android.content.Context;

import api.service.AcquiringApi;
import api.service.QuameNexApi;
import api.service.ConnectionRequestsApi;
import api.service.FaqApi;
import api.service.FeedbackApi;
import api.service.ListsApi;
import api.service.MnpApi;
import api.service.MnpStatusApi;
import api.service.BraroNoApi;
import api.service.OfferApi;
import api.service.PartnersApi;
import api.service.PaymentReportApi;
import api.service.PersonalService;
import api.service.PromoService;
import api.service.PromotionsAndNewsService;
import api.service.PublicSettingsService;
import api.service.RoamingService;
import api.service.SessionApi;
import api.service.SocialNetworksService;
import api.SubscriptionApi;

import builders.PairArgFactory;
import builders.TripleArgFactory;

import app.chat.socket.ChatApi;

import combining.CombinedFactory;

import com.google.gson.Gson;

import composite.CompositeFactory;

import data.api.AuthRepository;
import data.api.ConnectionRepository;
import data.api.PersonalRepository;
import data.api.SettingsRepository;
import data.api.UserRepository;

import di.ApiAndRepoProvider;
import app.services.ApiModule;
import app.services.ApiProvider;
import app.services.ApiServiceProvider;
import app.services.AppModule;
import di.AuthOkHttpClientProvider;
import di.ChatProvider;
import di.ContextOkHttpClientProvider;
import di.OkHttpClientProvider;
import app.services.RetrofitServiceProvider;
import di.ServiceProvider;
import di.SessionApiProvider;
import di.StorageApiProvider;

import factories.SwitchingFactory;

import io.sentry.l3_2;
import io.sentry.o1_2;

import navigation.ActionListener;

import okhttp3.OkHttpClient;

import app.api.ChangedPhoneNumberApi;

import preferences.Preferences;

import app.auth.otp.SwitchingProvider;

import repository.ContextRepositoryFactory;
import repository.RepositoryFactory;

import ru.telrazo.app.App;

import app.settings.ItemState;
import settings.ItemStateFactory;

import socket.SocketManager;

import sockets.ChatSocketModule;

import wrappers.WrapperFactory;

/**
 * Root component; builds every provider once in dependency order and keeps the wrapped ones as
 * shared instances.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Passed to child factories and holders so they can reach these providers.
     */
    public final AppComponentImpl selfComponent = this;
    public w9.b_2<Gson> gsonProvider;
    public w9.b_2<Context> contextProvider;
    public w9.b_2<Preferences> serviceProvider;
    public w9.b_2<dc.v_2> cacheInterceptorProvider;
    public w9.b_2<dc.v_2> authInterceptorProvider;
    public w9.b_2<dc.v_2> lifecycleProvider;
    public w9.b_2<dc.v_2> loggingInterceptorProvider;
    public w9.b_2<ChatApi> repositoryProvider;
    public SwitchingProvider factoryHelper;
    public w9.b_2<dc.v_2> headerInterceptorProvider;
    public w9.b_2<ConnectionRepository> dataSourceProvider;
    public w9.b_2<dc.c_2> networkConfigProvider;
    public w9.b_2<OkHttpClient> okHttpClientProvider;
    public w9.b_2<vc.b0_2> apiProvider;
    public w9.b_2<SessionApi> cacheRepositoryProvider;
    public w9.b_2<SocketManager> appDelegateProvider;
    public w9.b_2<AuthRepository> navigatorProvider;
    public w9.b_2<PersonalService> storageProvider;
    public w9.b_2<vc.b0_2> retrofitApiProvider;
    public w9.b_2<PersonalRepository> interactorProvider;
    public w9.b_2<ChangedPhoneNumberApi> mapperProvider;
    public w9.b_2<UserRepository> authRepositoryProvider;
    public w9.b_2<OfferApi> profileProvider;
    public w9.b_2<ActionListener> analyticsProvider;
    public w9.b_2<ItemState> localeProvider;
    public w9.b_2<PublicSettingsService> tariffProvider;
    public w9.b_2<ListsApi> balanceProvider;
    public w9.b_2<SettingsRepository> notificationProvider;
    public w9.b_2<SubscriptionApi> subscriptionProvider;
    public w9.b_2<BraroNoApi> contractProvider;
    public w9.b_2<SocialNetworksService> accountProvider;
    public w9.b_2<PartnersApi> paymentProvider;
    public w9.b_2<MnpApi> gamificationProvider;
    public w9.b_2<MnpStatusApi> notesProvider;
    public w9.b_2<PromotionsAndNewsService> pushProvider;
    public w9.b_2<QuameNexApi> devicesProvider;
    public w9.b_2<AcquiringApi> abonentProvider;
    public w9.b_2<FeedbackApi> cardsProvider;
    public w9.b_2<ConnectionRequestsApi> bannerProvider;
    public w9.b_2<RoamingService> sessionStoreProvider;
    public w9.b_2<PaymentReportApi> promoProvider;
    public w9.b_2<FaqApi> lettersProvider;
    public w9.b_2<PromoService> promoServiceProvider;

    /**
     * Field order matters: each provider must be assigned before a later line reads it, or that
     * factory captures null.
     */
    public AppComponentImpl(AppModule appModule,
            ApiModule apiModule,
            ChatSocketModule chatSocketModule) {
        this.gsonProvider = w9.a_2.a((new WrapperFactory(apiModule)));
        this.contextProvider = w9.a_2.a((new CompositeFactory(10, appModule)));
        // Preferences depend on the context provider, so context is assigned first.
        this.serviceProvider = w9.a_2.a((new SwitchingFactory(contextProvider, 11)));
        this.cacheInterceptorProvider = w9.a_2.a((new ServiceProvider(apiModule, serviceProvider, 0)));
        this.authInterceptorProvider = w9.a_2.a((new ApiAndRepoProvider(apiModule, serviceProvider, gsonProvider, 1)));
        this.lifecycleProvider = w9.a_2.a((new androidx.lifecycle.x_2(apiModule)));
        this.loggingInterceptorProvider = w9.a_2.a((new ServiceProvider(apiModule, contextProvider, 1)));
        // The chat API gets its own OkHttp client from the four interceptors, separate from the
        // main client.
        this.repositoryProvider = w9.a_2.a((new RetrofitServiceProvider(apiModule, w9.a_2.a((new ChatProvider(apiModule, w9.a_2.a((new o1_2(apiModule, cacheInterceptorProvider, authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider))), gsonProvider, 0))), 1)));
        // Not wrapped in w9.a_2.a, so every consumer of factoryHelper may get a new instance.
        this.factoryHelper = new SwitchingProvider(serviceProvider, 17);
        this.headerInterceptorProvider = w9.a_2.a((new StorageApiProvider(apiModule, serviceProvider, factoryHelper, 1)));
        // The connection repository uses another client that also adds the header interceptor.
        this.dataSourceProvider = w9.a_2.a((new CombinedFactory(w9.a_2.a((new ApiServiceProvider(apiModule, w9.a_2.a((new ChatProvider(apiModule, w9.a_2.a((new OkHttpClientProvider(apiModule,
                headerInterceptorProvider, cacheInterceptorProvider, authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider))), gsonProvider, 1))), 5))), serviceProvider, 2)));
        this.networkConfigProvider = w9.a_2.a((new ApiAndRepoProvider(apiModule, factoryHelper, dataSourceProvider, 2)));
        // The main client combines context, network config, a session-backed provider and all five
        // interceptors; apiProvider and most services below depend on it.
        this.okHttpClientProvider = w9.a_2.a((new AuthOkHttpClientProvider(apiModule,
                contextProvider, networkConfigProvider, w9.a_2.a((new SessionApiProvider(apiModule, serviceProvider, factoryHelper, 0))), headerInterceptorProvider, cacheInterceptorProvider, authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider)));
        this.apiProvider = w9.a_2.a((new SessionApiProvider(apiModule, okHttpClientProvider, gsonProvider, 1)));
        this.cacheRepositoryProvider = w9.a_2.a((new ApiProvider(apiModule, apiProvider, 1)));
        this.appDelegateProvider = w9.a_2.a((new ChatProvider(apiModule,
                gsonProvider, w9.a_2.a((new l3_2(chatSocketModule,
                repositoryProvider, cacheRepositoryProvider, serviceProvider))), 2)));
        this.navigatorProvider = w9.a_2.a((new ContextRepositoryFactory(contextProvider, cacheRepositoryProvider, serviceProvider, 0)));
        this.storageProvider = w9.a_2.a((new ApiServiceProvider(apiModule, apiProvider, 3)));
        // A second Retrofit instance over the same client; notes and push services use it instead
        // of apiProvider.
        this.retrofitApiProvider = w9.a_2.a((new ApiAndRepoProvider(apiModule, okHttpClientProvider, gsonProvider, 0)));
        this.interactorProvider = w9.a_2.a((new TripleArgFactory(storageProvider, w9.a_2.a((new RetrofitServiceProvider(apiModule, retrofitApiProvider, 4))), serviceProvider, 1)));
        this.mapperProvider = w9.a_2.a((new RepositoryFactory(serviceProvider, navigatorProvider, interactorProvider, 1)));
        // The user repository builds a separate client from the context and four interceptors,
        // without the header interceptor.
        this.authRepositoryProvider = w9.a_2.a((new RepositoryFactory(storageProvider, w9.a_2.a((new ApiProvider(apiModule,
                w9.a_2.a((new StorageApiProvider(apiModule, w9.a_2.a((new ContextOkHttpClientProvider(apiModule, contextProvider, cacheInterceptorProvider,
                authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider))), gsonProvider, 0))), 0))), serviceProvider, 0)));
        this.profileProvider = w9.a_2.a((new ApiProvider(apiModule, apiProvider, 4)));
        this.analyticsProvider = w9.a_2.a((new PairArgFactory(w9.a_2.a((new SwitchingFactory(serviceProvider, 14))), serviceProvider, 2)));
        // The item state comes from a static holder instance, so no module is needed.
        this.localeProvider = w9.a_2.a(ItemStateFactory.InstanceHolder.INSTANCE);
        this.tariffProvider = w9.a_2.a((new ServiceProvider(apiModule, apiProvider, 6)));
        this.balanceProvider = w9.a_2.a((new ApiProvider(apiModule, apiProvider, 3)));
        this.notificationProvider = w9.a_2.a((new CombinedFactory(tariffProvider, balanceProvider, 5)));
        this.subscriptionProvider = w9.a_2.a((new RetrofitServiceProvider(apiModule, apiProvider, 3)));
        this.contractProvider = w9.a_2.a((new ApiServiceProvider(apiModule, apiProvider, 1)));
        this.accountProvider = w9.a_2.a((new RetrofitServiceProvider(apiModule, apiProvider, 5)));
        this.paymentProvider = w9.a_2.a((new ApiProvider(apiModule, apiProvider, 5)));
        this.gamificationProvider = w9.a_2.a((new ServiceProvider(apiModule, apiProvider, 3)));
        this.notesProvider = w9.a_2.a((new ApiServiceProvider(apiModule,
                retrofitApiProvider, 2)));
        this.pushProvider = w9.a_2.a((new ServiceProvider(apiModule, retrofitApiProvider, 5)));
        this.devicesProvider = w9.a_2.a((new ApiServiceProvider(apiModule, apiProvider, 0)));
        this.abonentProvider = w9.a_2.a((new RetrofitServiceProvider(apiModule, apiProvider, 0)));
        this.cardsProvider = w9.a_2.a((new ServiceProvider(apiModule, apiProvider, 2)));
        this.bannerProvider = w9.a_2.a((new RetrofitServiceProvider(apiModule, apiProvider, 2)));
        this.sessionStoreProvider = w9.a_2.a((new ApiServiceProvider(apiModule, apiProvider, 4)));
        this.promoProvider = w9.a_2.a((new ServiceProvider(apiModule, apiProvider, 4)));
        this.lettersProvider = w9.a_2.a((new ApiProvider(apiModule, apiProvider, 2)));
        this.promoServiceProvider = w9.a_2.a((new ApiProvider(apiModule, apiProvider, 6)));
    }

    @Override
    public final SubcomponentFactory getSubcomponentFactory() {
        // Each call returns a new factory bound to this component.
        return new SubcomponentFactory(selfComponent);
    }

    @Override
    public final void inject(App instance) {
        // The socket manager is shared, so the app gets the same instance as any other consumer.
        instance.socketManager = appDelegateProvider.get();
    }

    @Override
    public final ScreenSubcomponentFactory getScreenSubcomponentFactory() {
        return new ScreenSubcomponentFactory(selfComponent);
    }

    @Override
    public final Preferences getPreferences() {
        return serviceProvider.get();
    }

    @Override
    public final AppComponentHolder getComponentHolder() {
        return new AppComponentHolder(selfComponent);
    }

    @Override
    public final ChangedPhoneNumberApi getChangedPhoneNumberApi() {
        return mapperProvider.get();
    }
}
