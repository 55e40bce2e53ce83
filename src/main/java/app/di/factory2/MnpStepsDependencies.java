/*
 * Assembles an AuthFacade on demand from five injected providers, one per repository or
 * preferences dependency. Each get() call asks every provider for its instance and passes them to
 * the AuthFacade constructor in the order the constructor here received them.
 */
package app.di.factory2;

import data.api.AuthRepository;
import data.api.ConnectionRepository;
import data.api.OffersRepository;
import data.api.UserRepository;

import preferences.Preferences;

public final class MnpStepsDependencies implements javax.inject.Provider<AuthFacade> {
    public final javax.inject.Provider<AuthRepository> authControllerProvider;
    public final javax.inject.Provider<ConnectionRepository> connectionRepositoryProvider;
    public final javax.inject.Provider<OffersRepository> offersRepositoryProvider;
    public final javax.inject.Provider<Preferences> preferencesProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;

    @Override
    public final AuthFacade get() {
        // Nothing is cached, so every call builds a new AuthFacade.
        return new AuthFacade(connectionRepositoryProvider
                .get(), authControllerProvider.get(), userRepositoryProvider.get(),
                offersRepositoryProvider.get(), preferencesProvider.get());
    }

    /**
     * The raw Provider parameters are bound by position. A provider of the wrong type is not
     * caught here and only fails with a ClassCastException when get() uses its result.
     */
    public MnpStepsDependencies(javax.inject.Provider provider,
                                javax.inject.Provider provider2, javax.inject.Provider provider3,
                                javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.connectionRepositoryProvider = provider;
        this.authControllerProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.offersRepositoryProvider = provider4;
        this.preferencesProvider = provider5;
    }
}
