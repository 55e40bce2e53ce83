/*
 * Builds the application's object graph once, in the constructor, from three modules. It hands the
 * results out through the AppComponent methods and through public provider fields that other
 * classes read, such as promoServiceProvider and pushProvider. Every provider field except
 * factoryHelper is wrapped in DoubleCheck.provider: its factory runs on the first get(), and later
 * calls return that same instance, with thread-safe creation. Fields must be assigned in the order
 * shown, because each factory receives field values when it is constructed; moving a line above a
 * field it reads would hand the factory null. The OkHttpClient in okHttpClientProvider feeds two
 * Retrofit providers, which feed most API-service providers.
 */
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
import di.RetrofitServiceProviderB;
import di.RetrofitServiceProviderC;
import app.services.AppModule;
import di.AuthOkHttpClientProvider;
import di.ChatOkHttpClientProvider;
import di.ChatProvider;
import di.ContextOkHttpClientProvider;
import di.OkHttpClientProvider;
import di.RetrofitServiceProviderA;
import di.ServiceProvider;
import di.SessionApiProvider;
import di.StorageApiProvider;


import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import navigation.ActionListener;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.api.ChangedPhoneNumberApi;

import preferences.Preferences;

import app.auth.otp.SwitchingProvider;
import app.authentication.password.ProviderFactory;

import repository.ContextRepositoryFactory;
import repository.RepositoryFactory;

import ru.telrazo.app.App;

import app.settings.ItemState;
import settings.ItemStateFactory;

import socket.SocketManager;

import sockets.ChatRepositoryFactory;
import sockets.ChatSocketModule;

import wrappers.WrapperFactory;

public final class AppComponentImpl implements AppComponent {
    /**
     * Same object as this; the holders and SubcomponentFactory receive it.
     */
    public final AppComponentImpl selfComponent = this;
    public Provider<Gson> gsonProvider;
    public Provider<Context> contextProvider;
    /**
     * Supplies the Preferences instance that many bindings below take as an input.
     */
    public Provider<Preferences> serviceProvider;
    public Provider<Interceptor> cacheInterceptorProvider;
    public Provider<Interceptor> authInterceptorProvider;
    public Provider<Interceptor> lifecycleProvider;
    public Provider<Interceptor> loggingInterceptorProvider;
    public Provider<ChatApi> repositoryProvider;
    public ProviderFactory factoryHelper;
    public Provider<Interceptor> headerInterceptorProvider;
    public Provider<ConnectionRepository> dataSourceProvider;
    /**
     * The only Authenticator binding; only okHttpClientProvider's factory takes it.
     */
    public Provider<Authenticator> networkConfigProvider;
    /**
     * The OkHttpClient that both apiProvider and retrofitApiProvider are built on.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> apiProvider;
    public Provider<SessionApi> cacheRepositoryProvider;
    public Provider<SocketManager> appDelegateProvider;
    public Provider<AuthRepository> navigatorProvider;
    public Provider<PersonalService> storageProvider;
    public Provider<Retrofit> retrofitApiProvider;
    public Provider<PersonalRepository> interactorProvider;
    public Provider<ChangedPhoneNumberApi> mapperProvider;
    public Provider<UserRepository> authRepositoryProvider;
    public Provider<OfferApi> profileProvider;
    public Provider<ActionListener> analyticsProvider;
    public Provider<ItemState> localeProvider;
    public Provider<PublicSettingsService> tariffProvider;
    public Provider<ListsApi> balanceProvider;
    public Provider<SettingsRepository> notificationProvider;
    /**
     * subscriptionProvider and contractProvider both provide BraroNoApi, but from different
     * factories: RetrofitServiceProviderA with 3 and RetrofitServiceProviderC with 1. Each caches
     * its own result.
     */
    public Provider<BraroNoApi> subscriptionProvider;
    public Provider<BraroNoApi> contractProvider;
    public Provider<SocialNetworksService> accountProvider;
    public Provider<PartnersApi> paymentProvider;
    public Provider<MnpApi> gamificationProvider;
    public Provider<MnpStatusApi> notesProvider;
    public Provider<PromotionsAndNewsService> pushProvider;
    public Provider<QuameNexApi> devicesProvider;
    public Provider<AcquiringApi> abonentProvider;
    public Provider<FeedbackApi> cardsProvider;
    public Provider<ConnectionRequestsApi> bannerProvider;
    public Provider<RoamingService> sessionStoreProvider;
    public Provider<PaymentReportApi> promoProvider;
    public Provider<FaqApi> lettersProvider;
    public Provider<PromoService> promoServiceProvider;

    /**
     * appModule feeds only contextProvider, and chatSocketModule only the chat repository inside
     * appDelegateProvider. apiModule reaches nearly every factory.
     */
    public AppComponentImpl(AppModule appModule,
            ApiModule apiModule,
            ChatSocketModule chatSocketModule) {
        this.gsonProvider = DoubleCheck.provider((Provider) (new WrapperFactory(apiModule)));
        this.contextProvider = DoubleCheck.provider((Provider) (new CompositeFactory(10, appModule)));
        // Built from contextProvider, so it has to follow it; many later lines read this field.
        this.serviceProvider = DoubleCheck.provider((Provider) (new SwitchingProvider(contextProvider, 11)));
        // The four interceptor fields assigned from here are passed to each client factory below,
        // in the order cache, auth, lifecycle, logging. headerInterceptorProvider is put ahead of
        // them in two of those factories.
        this.cacheInterceptorProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, serviceProvider, 0)));
        this.authInterceptorProvider = DoubleCheck.provider((Provider) (new ApiAndRepoProvider(apiModule, serviceProvider, gsonProvider, 1)));
        this.lifecycleProvider = DoubleCheck.provider((Provider) (new androidx.lifecycle.x_2(apiModule)));
        this.loggingInterceptorProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, contextProvider, 1)));
        // ChatApi chain: a client from ChatOkHttpClientProvider without headerInterceptorProvider,
        // then a ChatProvider with id 0, then RetrofitServiceProviderA. The inner DoubleCheck
        // providers are cached but kept in no field, so no other binding shares them.
        this.repositoryProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderA(apiModule, DoubleCheck.provider((Provider) (new ChatProvider(apiModule, DoubleCheck.provider((Provider) (new ChatOkHttpClientProvider(apiModule, cacheInterceptorProvider, authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider))), gsonProvider, 0))), 1)));
        // The token provider over the preferences (id 17 of the password ProviderFactory). Not
        // wrapped in DoubleCheck.provider, so every consumer of factoryHelper may get a new instance.
        this.factoryHelper = new ProviderFactory(serviceProvider, 17);
        // Takes factoryHelper, so factoryHelper must be assigned first.
        this.headerInterceptorProvider = DoubleCheck.provider((Provider) (new StorageApiProvider(apiModule, serviceProvider, factoryHelper, 1)));
        // The ConnectionRepository is built over its own client, whose factory takes no
        // Authenticator. networkConfigProvider needs this repository, so building it over
        // okHttpClientProvider would need networkConfigProvider before that field is assigned.
        this.dataSourceProvider = DoubleCheck.provider((Provider) (new CombinedFactory(DoubleCheck.provider((Provider) (new RetrofitServiceProviderC(apiModule, DoubleCheck.provider((Provider) (new ChatProvider(apiModule, DoubleCheck.provider((Provider) (new OkHttpClientProvider(apiModule,
                headerInterceptorProvider, cacheInterceptorProvider, authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider))), gsonProvider, 1))), 5))), serviceProvider, 2)));
        this.networkConfigProvider = DoubleCheck.provider((Provider) (new ApiAndRepoProvider(apiModule, factoryHelper, dataSourceProvider, 2)));
        // The main client takes context, the Authenticator, a SessionApiProvider with id 0 built
        // from preferences and factoryHelper, headerInterceptorProvider and the four other
        // interceptors. It can only be built after all of them.
        this.okHttpClientProvider = DoubleCheck.provider((Provider) (new AuthOkHttpClientProvider(apiModule,
                contextProvider, networkConfigProvider, DoubleCheck.provider((Provider) (new SessionApiProvider(apiModule, serviceProvider, factoryHelper, 0))), headerInterceptorProvider, cacheInterceptorProvider, authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider)));
        // SessionApiProvider appears again, with id 1 and different inputs. Here it yields the
        // Retrofit instance that most API services below are created from.
        this.apiProvider = DoubleCheck.provider((Provider) (new SessionApiProvider(apiModule, okHttpClientProvider, gsonProvider, 1)));
        // Both appDelegateProvider and navigatorProvider need this SessionApi, so it is bound
        // before them.
        this.cacheRepositoryProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule, apiProvider, 1)));
        // SocketManager for inject(App): ChatRepositoryFactory combines the ChatApi from
        // repositoryProvider with the SessionApi and preferences, and ChatProvider with id 2 adds
        // gson.
        this.appDelegateProvider = DoubleCheck.provider((Provider) (new ChatProvider(apiModule,
                gsonProvider, DoubleCheck.provider((Provider) (new ChatRepositoryFactory(chatSocketModule,
                repositoryProvider, cacheRepositoryProvider, serviceProvider))), 2)));
        this.navigatorProvider = DoubleCheck.provider((Provider) (new ContextRepositoryFactory(contextProvider, cacheRepositoryProvider, serviceProvider, 0)));
        this.storageProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderC(apiModule, apiProvider, 3)));
        // A second Retrofit instance on the same client, from ApiAndRepoProvider with id 0.
        // notesProvider, pushProvider and the inner service of interactorProvider use it.
        this.retrofitApiProvider = DoubleCheck.provider((Provider) (new ApiAndRepoProvider(apiModule, okHttpClientProvider, gsonProvider, 0)));
        // PersonalRepository built from the PersonalService of storageProvider plus a
        // RetrofitServiceProviderA service over retrofitApiProvider, so both of those must be set
        // first.
        this.interactorProvider = DoubleCheck.provider((Provider) (new TripleArgFactory(storageProvider, DoubleCheck.provider((Provider) (new RetrofitServiceProviderA(apiModule, retrofitApiProvider, 4))), serviceProvider, 1)));
        // Needs serviceProvider, navigatorProvider and interactorProvider, so it must come after
        // all three.
        this.mapperProvider = DoubleCheck.provider((Provider) (new RepositoryFactory(serviceProvider, navigatorProvider, interactorProvider, 1)));
        // UserRepository over a fourth client, from ContextOkHttpClientProvider, which has neither
        // headerInterceptorProvider nor the Authenticator. It gets its own Retrofit from
        // StorageApiProvider with id 0.
        this.authRepositoryProvider = DoubleCheck.provider((Provider) (new RepositoryFactory(storageProvider, DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule,
                DoubleCheck.provider((Provider) (new StorageApiProvider(apiModule, DoubleCheck.provider((Provider) (new ContextOkHttpClientProvider(apiModule, contextProvider, cacheInterceptorProvider,
                authInterceptorProvider, lifecycleProvider, loggingInterceptorProvider))), gsonProvider, 0))), 0))), serviceProvider, 0)));
        this.profileProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule, apiProvider, 4)));
        // Both arguments rest on preferences: a SwitchingProvider with id 14 over serviceProvider,
        // and serviceProvider itself.
        this.analyticsProvider = DoubleCheck.provider((Provider) (new PairArgFactory(DoubleCheck.provider((Provider) (new SwitchingProvider(serviceProvider, 14))), serviceProvider, 2)));
        // ItemStateFactory's static instance is shared, but this DoubleCheck wrapper makes the
        // component cache the first ItemState it returns.
        this.localeProvider = DoubleCheck.provider(ItemStateFactory.InstanceHolder.INSTANCE);
        // From here each API-service provider is created from apiProvider, except notesProvider
        // and pushProvider, which use retrofitApiProvider.
        this.tariffProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, apiProvider, 6)));
        this.balanceProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule, apiProvider, 3)));
        // Combines the two providers just above, so it must stay below them.
        this.notificationProvider = DoubleCheck.provider((Provider) (new CombinedFactory(tariffProvider, balanceProvider, 5)));
        this.subscriptionProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderA(apiModule, apiProvider, 3)));
        this.contractProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderC(apiModule, apiProvider, 1)));
        this.accountProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderA(apiModule, apiProvider, 5)));
        this.paymentProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule, apiProvider, 5)));
        this.gamificationProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, apiProvider, 3)));
        this.notesProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderC(apiModule,
                retrofitApiProvider, 2)));
        this.pushProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, retrofitApiProvider, 5)));
        this.devicesProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderC(apiModule, apiProvider, 0)));
        this.abonentProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderA(apiModule, apiProvider, 0)));
        this.cardsProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, apiProvider, 2)));
        this.bannerProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderA(apiModule, apiProvider, 2)));
        this.sessionStoreProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderC(apiModule, apiProvider, 4)));
        this.promoProvider = DoubleCheck.provider((Provider) (new ServiceProvider(apiModule, apiProvider, 4)));
        this.lettersProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule, apiProvider, 2)));
        this.promoServiceProvider = DoubleCheck.provider((Provider) (new RetrofitServiceProviderB(apiModule, apiProvider, 6)));
    }

    @Override
    public final SubcomponentFactory getSubcomponentFactory() {
        // Returns a new factory on each call; all of them share this component.
        return new SubcomponentFactory(selfComponent);
    }

    @Override
    public final void inject(App instance) {
        // The SocketManager is the cached one, so repeated inject calls assign the same instance.
        instance.socketManager = appDelegateProvider.get();
    }

    @Override
    public final Preferences getAnalytics() {
        // Returns the same cached Preferences as getPreferences.
        return serviceProvider.get();
    }

    @Override
    public final AppContextHolder getRouter() {
        // Returns a new holder per call; only the component reference is shared.
        return new AppContextHolder(selfComponent);
    }

    @Override
    public final ChangedPhoneNumberApi getNetwork() {
        // Returns the same cached instance as getChangedPhoneNumberApi.
        return mapperProvider.get();
    }

    @Override
    public final AppOnlyHolder getStorage() {
        return new AppOnlyHolder(selfComponent);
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
