package wrappers;

import app.services.ApiModule;
import javax.inject.Provider;

/**
 * The shared Gson instance, from the API module.
 */
public final class WrapperFactory implements Provider {
    public final ApiModule module;

    public WrapperFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.provideGson();
    }
}
