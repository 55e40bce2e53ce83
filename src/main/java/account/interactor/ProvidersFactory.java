package account.interactor;

import data.api.QuameNexRepository;
import data.api.MnpRepository;
import data.api.MultiCardRepository;
import data.api.PartnersRepository;
import data.api.PaymentRepository;
import data.api.PersonalRepository;
import data.api.ProductRepository;
import data.ProfileRepository;
import data.api.PromotionsRepository;
import data.api.SettingsRepository;
import data.api.SocialNetworksRepository;
import data.api.TipRepository;
import preferences.Preferences;
import socket.SocketManager;

/**
 * Builds a HomeInteractor from fourteen providers.
 */
public final class ProvidersFactory implements w9.b_2 {

    public final ua.a_2<SocketManager> analyticsProvider;
    public final ua.a_2<SocialNetworksRepository> authProvider;
    public final ua.a_2<SettingsRepository> cacheProvider;
    public final ua.a_2<ProfileRepository> configProvider;
    public final ua.a_2<MnpRepository> featureProvider;
    public final ua.a_2<QuameNexRepository> locationProvider;
    public final ua.a_2<MultiCardRepository> messagingProvider;
    public final ua.a_2<PartnersRepository> networkProvider;
    public final ua.a_2<PromotionsRepository> paymentProvider;
    public final ua.a_2<PaymentRepository> profileProvider;
    public final ua.a_2<ProductRepository> sessionProvider;
    public final ua.a_2<PersonalRepository> settingsProvider;
    public final ua.a_2<TipRepository> storageProvider;
    public final ua.a_2<Preferences> syncProvider;

    /**
     * Each argument is stored in the field of the same name, so callers must pass providers in
     * this parameter order.
     */
    public ProvidersFactory(w9.b_2 sessionProvider, w9.b_2 configProvider, w9.b_2 profileProvider, w9.b_2 cacheProvider, w9.b_2 networkProvider, w9.b_2 authProvider, w9.b_2 storageProvider, w9.b_2 analyticsProvider, w9.b_2 syncProvider, w9.b_2 settingsProvider, w9.b_2 messagingProvider, w9.b_2 paymentProvider, w9.b_2 locationProvider, w9.b_2 featureProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.profileProvider = profileProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.authProvider = authProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.syncProvider = syncProvider;
        this.settingsProvider = settingsProvider;
        this.messagingProvider = messagingProvider;
        this.paymentProvider = paymentProvider;
        this.locationProvider = locationProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public Object get() {
        // Builds a new HomeInteractor on every call and calls get() on all fourteen providers each
        // time. The argument order here must match HomeInteractor's constructor and does not
        // follow the field declaration order.
        return new HomeInteractor(
                sessionProvider.get(),
                configProvider.get(),
                profileProvider.get(),
                cacheProvider.get(),
                networkProvider.get(),
                authProvider.get(),
                storageProvider.get(),
                analyticsProvider.get(),
                syncProvider.get(),
                settingsProvider.get(),
                messagingProvider.get(),
                paymentProvider.get(),
                locationProvider.get(),
                featureProvider.get()
        );
    }
}
