/*
 * When constructed with id 0, builds a new token repository on each get() call, taking the
 * context, session API and preferences from the three providers in that order; the provider order
 * must match that constructor.
 */
package repository;

import android.content.Context;
import api.service.SessionApi;
import app.repository.AuthTokenRepositoryImpl;
import preferences.Preferences;
import javax.inject.Provider;

/**
 * Repository bindings that need a context; 0 is the token repository (context, session API, preferences).
 */
public final class ContextRepositoryFactory implements Provider {
    public final Provider contextProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public ContextRepositoryFactory(Provider contextProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 0) {
            return new AuthTokenRepositoryImpl((Context) contextProvider.get(), (SessionApi) secondProvider.get(), (Preferences) thirdProvider.get());
        }
        // Any other id reaches this line and fails with the id as the message; no fallback object
        // is returned.
        throw new AssertionError(id);
    }
}
