/*
 * Builds one object from four wrapped providers: get() pulls each provider once, from first to
 * fourth, casts the results to the four types the id's constructor takes and returns a new
 * instance on each call.
 */
package handlers;

import app.di.factory2.PasswordRecoveryFacade;
import data.api.AuthRepository;
import data.api.ConnectionRepository;
import data.api.UserRepository;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Four-dependency bindings, picked by id: 1 the re-login interactor of the PIN screen (connection,
 * token and account repositories, preferences).
 */
public final class HandlerBinder implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final int id;

    public HandlerBinder(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                // Position matters: the first provider must yield the ConnectionRepository and the
                // fourth the Preferences, and a mismatch fails at the cast.
                return new PasswordRecoveryFacade((ConnectionRepository) firstProvider.get(), (AuthRepository) secondProvider.get(), (UserRepository) thirdProvider.get(), (Preferences) fourthProvider.get());
            default:
                // Any id other than 1 throws AssertionError carrying the id.
                throw new AssertionError(id);
        }
    }
}
