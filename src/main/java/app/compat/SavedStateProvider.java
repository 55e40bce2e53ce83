/*
 * Saved-state provider for a HostActivity whose saveState returns a new empty Bundle on each call.
 * The delegate is fetched and getClass is called on it, which throws only when it is null.
 */
package app.compat;

import android.os.Bundle;

public final class SavedStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final HostActivity activity;

    public SavedStateProvider(HostActivity hostActivity) {
        activity = hostActivity;
    }

    @Override
    public final Bundle saveState() {
        HostActivity delegate = activity;

        Bundle bundle = new Bundle();
        CompatDelegate loadStateBinder = delegate.getLoadStateBinder();
        loadStateBinder.getClass();

        return bundle;
    }
}
