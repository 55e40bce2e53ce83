/*
 * Holds two providers and an id; each get call switches on the id, reads both providers and
 * returns a new repository, so two calls give two distinct instances.
 */
package combining;

import api.service.ListsApi;
import api.service.PublicSettingsService;
import api.service.TokenApi;
import app.repository.AuthRepository;
import app.repository.SettingsRepositoryImpl;
import preferences.Preferences;
import javax.inject.Provider;

/**
 * Two-argument repository bindings: 2 is the connection (token refresh) repository (token API, preferences), 5 the settings repository (public settings, lists).
 */
public final class CombinedFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    /**
     * The raw providers are not checked against the id; a pairing that does not fit the chosen
     * branch surfaces as a ClassCastException on the first get.
     */
    public CombinedFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                // First provider gives the TokenApi, second the Preferences.
                return new AuthRepository((TokenApi) firstProvider.get(), (Preferences) secondProvider.get());
            case 5:
                // Here the first provider must give PublicSettingsService and the second ListsApi.
                return new SettingsRepositoryImpl((PublicSettingsService) firstProvider.get(), (ListsApi) secondProvider.get());
            default:
                // Every id other than 2 or 5 ends here with an AssertionError naming it.
                throw new AssertionError(id);
        }
    }
}
