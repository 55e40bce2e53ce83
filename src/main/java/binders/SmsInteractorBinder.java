/*
 * Each get call asks all four wrapped providers for a value and passes the results to a new
 * PhoneAuthFacade, so every call yields a separate facade built from whatever the providers return
 * at that moment.
 */
package binders;

import app.di.factory2.PhoneAuthFacade;
import data.api.AuthRepository;
import data.api.ConnectionRepository;
import data.api.UserRepository;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Builds the sign-in-by-SMS-code interactor from the connection, token and account repositories
 * and the preferences.
 */
public final class SmsInteractorBinder implements Provider {
    public final Provider<ConnectionRepository> connectionProvider;
    public final Provider<AuthRepository> authProvider;
    public final Provider<UserRepository> accountProvider;
    public final Provider<Preferences> preferencesProvider;

    /**
     * The parameters are raw Provider, so nothing is type-checked here; a provider of the wrong
     * type fails only later, with a ClassCastException when get reads it into the typed field.
     */
    public SmsInteractorBinder(Provider connectionProvider, Provider authProvider, Provider accountProvider, Provider preferencesProvider) {
        this.connectionProvider = connectionProvider;
        this.authProvider = authProvider;
        this.accountProvider = accountProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PhoneAuthFacade get() {
        // The arguments must stay in the constructor's order: connection, auth, account,
        // preferences.
        return new PhoneAuthFacade(connectionProvider.get(), authProvider.get(), accountProvider.get(), preferencesProvider.get());
    }
}
