package settings;

import app.settings.ItemState;
import javax.inject.Provider;

/**
 * Builds the item state; it has no dependencies, so one shared factory instance serves the graph.
 */
public final class ItemStateFactory implements Provider<ItemState> {
    @Override
    public ItemState get() {
        return new ItemState();
    }

    public static final class InstanceHolder {
        public static final ItemStateFactory INSTANCE = new ItemStateFactory();
    }
}
