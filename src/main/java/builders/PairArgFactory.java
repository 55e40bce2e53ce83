/*
 * The id passed at construction picks what get builds; only id 2 has a branch, and each call
 * creates a new object from both providers' current values.
 */
package builders;

import app.pin2.PinLoginController;
import app.lifecycle.Lifecycle;
import preferences.Preferences;
import javax.inject.Provider;

/**
 * Two-argument bindings picked by id; id 2 is the PIN login controller (PIN interactor, preferences).
 */
public final class PairArgFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public PairArgFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 2) {
            // The two values are cast to Lifecycle and Preferences, so a provider of another type
            // throws ClassCastException here.
            return new PinLoginController((Lifecycle) firstProvider.get(), (Preferences) secondProvider.get());
        }
        // Any other id fails on every get call, with the id as the AssertionError's message.
        throw new AssertionError(id);
    }
}
