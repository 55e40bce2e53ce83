/*
 * Holds three providers plus an id; get builds a new object for the one known id (1) on each call,
 * reading all three providers every time, and rejects every other id.
 */
package builders;

import api.service.PersonalService;
import api.service.PhonesService;
import app.repository.ProfileRepositoryImpl;
import preferences.Preferences;
import javax.inject.Provider;

/**
 * Three-argument bindings picked by id; id 1 is the profile repository (v1 and v2 personal APIs, preferences).
 */
public final class TripleArgFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public TripleArgFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 1) {
            // The casts follow argument position: first PersonalService, second PhonesService,
            // third Preferences; swapping providers at construction compiles but throws
            // ClassCastException here.
            return new ProfileRepositoryImpl((PersonalService) firstProvider.get(), (PhonesService) secondProvider.get(), (Preferences) thirdProvider.get());
        }
        // Reached for any id but 1, for example 0 or 2, which throws AssertionError(0) or
        // AssertionError(2).
        throw new AssertionError(id);
    }
}
