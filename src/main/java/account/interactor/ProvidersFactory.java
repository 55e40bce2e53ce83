/*
 * Supplies HomeInteractor instances to dependency injection by holding fourteen providers and
 * calling each of them whenever a new interactor is requested. The constructor takes the providers
 * in one order, and get() passes their results to HomeInteractor in another. A provider's position
 * in the constructor call therefore decides where its value lands. inHomeInteractorOrder reorders
 * its arguments into the constructor's order, so callers can hand the providers over in the same
 * order get() uses. Every field is set once in the constructor and never reassigned.
 */
package account.interactor;

import data.api.QuameNexRepository;
import data.api.MnpRepository;
import data.api.MultiCardRepository;
import data.api.PartnersRepository;
import data.api.PaymentRepository;
import data.api.PersonalRepository;
import data.api.ProductRepository;
import data.api.PromotionsRepository;
import data.api.SettingsRepository;
import data.api.SocialNetworksRepository;
import data.api.TipRepository;
import preferences.Preferences;
import socket.SocketManager;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * HomeInteractor.
 */
public final class ProvidersFactory implements javax.inject.Provider {

    /**
     * The type parameter of each field, not its name, tells what its provider yields;
     * analyticsProvider, for example, yields a SocketManager and is passed ninth to
     * HomeInteractor.
     */
    public final javax.inject.Provider<SocketManager> analyticsProvider;
    public final javax.inject.Provider<SocialNetworksRepository> authProvider;
    public final javax.inject.Provider<SettingsRepository> cacheProvider;
    public final javax.inject.Provider<MultiCardRepository> configProvider;
    public final javax.inject.Provider<MnpRepository> featureProvider;
    public final javax.inject.Provider<QuameNexRepository> locationProvider;
    public final javax.inject.Provider<MultiCardRepository> messagingProvider;
    public final javax.inject.Provider<PartnersRepository> networkProvider;
    public final javax.inject.Provider<PromotionsRepository> paymentProvider;
    public final javax.inject.Provider<PaymentRepository> profileProvider;
    public final javax.inject.Provider<ProductRepository> sessionProvider;
    public final javax.inject.Provider<PersonalRepository> settingsProvider;
    public final javax.inject.Provider<TipRepository> storageProvider;
    public final javax.inject.Provider<Preferences> syncProvider;

    /**
     * Parameters are raw providers stored without checks; a null one is kept and only fails, with
     * a NullPointerException, when get() calls it.
     */
    public ProvidersFactory(javax.inject.Provider sessionProvider, javax.inject.Provider configProvider, javax.inject.Provider profileProvider, javax.inject.Provider cacheProvider, javax.inject.Provider networkProvider, javax.inject.Provider authProvider, javax.inject.Provider storageProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider syncProvider, javax.inject.Provider settingsProvider, javax.inject.Provider messagingProvider, javax.inject.Provider paymentProvider, javax.inject.Provider locationProvider, javax.inject.Provider featureProvider) {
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
        // time, in the order of HomeInteractor's constructor.
        return new HomeInteractor(
                sessionProvider.get(),
                settingsProvider.get(),
                configProvider.get(),
                cacheProvider.get(),
                messagingProvider.get(),
                authProvider.get(),
                storageProvider.get(),
                syncProvider.get(),
                analyticsProvider.get(),
                networkProvider.get(),
                featureProvider.get(),
                paymentProvider.get(),
                locationProvider.get(),
                profileProvider.get()
        );
    }

    /**
     * The same factory from providers given in HomeInteractor's constructor order, as the session
     * component passes them (the constructor above takes them in another order).
     */
    public static ProvidersFactory inHomeInteractorOrder(javax.inject.Provider product, javax.inject.Provider personal, javax.inject.Provider multiCard, javax.inject.Provider settings, javax.inject.Provider braroNo, javax.inject.Provider social, javax.inject.Provider tip, javax.inject.Provider preferences, javax.inject.Provider socket, javax.inject.Provider partners, javax.inject.Provider mnp, javax.inject.Provider promotions, javax.inject.Provider quameNex, javax.inject.Provider payment) {
        // Trace of the reordering: personal, the second argument, goes into the tenth constructor
        // slot, settingsProvider, which get() reads second; payment, the last argument, goes into
        // profileProvider, which get() reads last. In the same way every argument returns to its
        // own position.
        return new ProvidersFactory(product, multiCard, payment, settings, partners, social, tip, socket, preferences, personal, braroNo, promotions, quameNex, mnp);
    }
}
