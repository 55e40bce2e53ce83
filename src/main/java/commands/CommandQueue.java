/*
 * get reads the Retrofit instance from its provider and, for id 7, lets ArgumentChecker create the
 * service; that call fails if module, Retrofit or the created service is null.
 */
package commands;

import api.service.SimDeliveryService;
import compat.ArgumentChecker;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Module bindings over the Retrofit instance, picked by id: 7 the SIM delivery service.
 */
public final class CommandQueue implements Provider {
    public final Object module;
    public final int id;
    public final Provider retrofitProvider;

    public CommandQueue(Object module, int id, Provider retrofitProvider) {
        this.module = module;
        this.id = id;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 7:
                // "retrofit" and "create(...)" only go into the messages of the null checks.
                return ArgumentChecker.createService(module, (Retrofit) retrofitProvider.get(), "retrofit", SimDeliveryService.class, "create(...)");
            default:
                // Every id other than 7 throws AssertionError with that id.
                throw new AssertionError(id);
        }
    }
}
