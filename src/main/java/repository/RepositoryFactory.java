/*
 * Two bindings share this Provider, selected by the id fixed at construction. Every get() builds a
 * new instance from the three providers, and what each provider must supply depends on that id.
 */
package repository;

import account.interactor.PhoneNumberManager;
import api.service.PersonalService;
import api.service.UserCheckApi;
import app.repository.AuthRepositoryImpl;
import data.api.AuthRepository;
import data.api.PersonalRepository;
import preferences.Preferences;
import javax.inject.Provider;

/**
 * Three-argument repository bindings: 0 is the user repository (personal API, anonymous user-check API, preferences), 1 the phone number manager (preferences, token repository, profile repository).
 */
public final class RepositoryFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public RepositoryFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new AuthRepositoryImpl((PersonalService) firstProvider.get(), (UserCheckApi) secondProvider.get(), (Preferences) thirdProvider.get());
            case 1:
                // For id 1 the same slots carry other types (preferences first, then the auth
                // repository, then the personal repository), so the providers passed in must
                // follow the order of the chosen id.
                return new PhoneNumberManager((Preferences) firstProvider.get(), (AuthRepository) secondProvider.get(), (PersonalRepository) thirdProvider.get());
            default:
                // Unknown ids fail with an AssertionError carrying the id.
                throw new AssertionError(id);
        }
    }
}
