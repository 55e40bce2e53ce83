package authbinders;

import app.di.factory2.AuthFacade;
import data.api.AuthRepository;
import data.api.ConnectionRepository;
import data.api.OffersRepository;
import data.api.UserRepository;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Builds the sign-in interactor shared by the phone, password, code and create-password screens
 * from the connection, token, account and offer repositories and the preferences.
 */
public final class AuthComponentBinder implements Provider<AuthFacade> {
    public final Provider<ConnectionRepository> connectionProvider;
    public final Provider<AuthRepository> authProvider;
    public final Provider<UserRepository> accountProvider;
    public final Provider<OffersRepository> offersProvider;
    public final Provider<Preferences> preferencesProvider;

    public AuthComponentBinder(Provider connectionProvider, Provider authProvider, Provider accountProvider, Provider offersProvider, Provider preferencesProvider) {
        this.connectionProvider = connectionProvider;
        this.authProvider = authProvider;
        this.accountProvider = accountProvider;
        this.offersProvider = offersProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AuthFacade get() {
        return new AuthFacade(connectionProvider.get(), authProvider.get(), accountProvider.get(), offersProvider.get(), preferencesProvider.get());
    }
}
