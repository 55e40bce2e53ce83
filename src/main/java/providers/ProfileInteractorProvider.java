/*
 * Assembles a ProfileInteractor on demand: each get() call asks all five providers for an instance
 * and passes them in the fixed order profile, offers, account, preferences, socket. Whether those
 * parts are shared between calls depends on how the providers themselves are scoped.
 */
package providers;

import app.interactor.ProfileInteractor;
import data.api.OffersRepository;
import data.api.PersonalRepository;
import data.api.UserRepository;
import javax.inject.Provider;
import preferences.Preferences;
import socket.SocketManager;

/**
 * Builds the profile interactor of the settings screen from the profile, offer and account
 * repositories, the preferences and the socket manager.
 */
public final class ProfileInteractorProvider implements Provider {
    public final Provider<PersonalRepository> profileProvider;
    public final Provider<OffersRepository> offersProvider;
    public final Provider<UserRepository> accountProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<SocketManager> socketProvider;

    /**
     * The parameters are raw Provider types assigned to typed fields, so a provider of the wrong
     * type is only caught when get() uses its result.
     */
    public ProfileInteractorProvider(Provider profileProvider, Provider offersProvider, Provider accountProvider, Provider preferencesProvider, Provider socketProvider) {
        this.profileProvider = profileProvider;
        this.offersProvider = offersProvider;
        this.accountProvider = accountProvider;
        this.preferencesProvider = preferencesProvider;
        this.socketProvider = socketProvider;
    }

    @Override
    public ProfileInteractor get() {
        return new ProfileInteractor(profileProvider.get(), offersProvider.get(), accountProvider.get(), preferencesProvider.get(), socketProvider.get());
    }
}
