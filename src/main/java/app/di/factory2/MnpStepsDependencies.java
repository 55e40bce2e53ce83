package app.di.factory2;

import data.api.AuthRepository;
import data.api.ConnectionRepository;
import data.api.OffersRepository;
import data.api.UserRepository;

import preferences.Preferences;

/**
 * Factory that builds an AuthFacade from five providers, reading a fresh value from each provider
 * on every get().
 */
public final class MnpStepsDependencies implements Provider {
    public final Provider<AuthRepository> authControllerProvider;
    public final Provider<ConnectionRepository> connectionRepositoryProvider;
    public final Provider<OffersRepository> offersRepositoryProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    @Override
    public final AuthFacade get() {
        // Argument order must match the AuthFacade constructor: connection, auth, user, offers,
        // preferences.
        return new AuthFacade(connectionRepositoryProvider
                .get(), authControllerProvider.get(), userRepositoryProvider.get(),
                offersRepositoryProvider.get(), preferencesProvider.get());
    }

    /**
     * Parameter order maps to fields as follows: connection, auth, user, offers, preferences.
     * Swapping providers here is not caught by the compiler, because all five share type Provider.
     */
    public MnpStepsDependencies(Provider provider,
                                Provider provider2, Provider provider3,
                                Provider provider4, Provider provider5) {
        this.connectionRepositoryProvider = provider;
        this.authControllerProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.offersRepositoryProvider = provider4;
        this.preferencesProvider = provider5;
    }
}
