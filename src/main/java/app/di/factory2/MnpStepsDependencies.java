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
public final class MnpStepsDependencies implements w9.b_2 {
    public final ua.a_2<AuthRepository> authControllerProvider;
    public final ua.a_2<ConnectionRepository> connectionRepositoryProvider;
    public final ua.a_2<OffersRepository> offersRepositoryProvider;
    public final ua.a_2<Preferences> preferencesProvider;
    public final ua.a_2<UserRepository> userRepositoryProvider;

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
     * Swapping providers here is not caught by the compiler, because all five share type w9.b_2.
     */
    public MnpStepsDependencies(w9.b_2 provider,
                                w9.b_2 provider2, w9.b_2 provider3,
                                w9.b_2 provider4, w9.b_2 provider5) {
        this.connectionRepositoryProvider = provider;
        this.authControllerProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.offersRepositoryProvider = provider4;
        this.preferencesProvider = provider5;
    }
}
