package composite;

import app.services.AppModule;
import javax.inject.Provider;

/**
 * Bindings of the app module; id 10 is the application context (the only one the graph asks for).
 */
public final class CompositeFactory implements Provider {
    public final int id;
    public final AppModule module;

    public CompositeFactory(int id, AppModule module) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        if (id == 10) {
            return module.provideContext();
        }
        throw new AssertionError(id);
    }
}
