package app.settings;

import inject.InstanceFactory;

public final class SingletonProvider implements InstanceFactory {

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    /**
     * Although INSTANCE is shared, each get() call returns a new ItemState.
     */
    @Override
    public final Object get() {
        return new ItemState();
    }
}
