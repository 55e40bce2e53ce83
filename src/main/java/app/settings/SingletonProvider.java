/*
 * Provides a new ItemState on each get(), while Holder keeps one shared provider instance.
 */
package app.settings;

import javax.inject.Provider;

public final class SingletonProvider implements Provider<ItemState> {

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final ItemState get() {
        return new ItemState();
    }
}
