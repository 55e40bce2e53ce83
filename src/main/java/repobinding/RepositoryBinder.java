/*
 * A Provider with a single binding keyed by id: get() builds a new ProductProviderImpl on every
 * call from the settings, SIM and product repositories, taken from the three providers in that
 * order.
 */
package repobinding;

import app.settings2.ProductProviderImpl;
import data.api.ProductRepository;
import data.api.SettingsRepository;
import data.api.SimRepository;
import javax.inject.Provider;

/**
 * Three-dependency bindings, picked by id: 1 the product source of the SIM step (settings, SIM and
 * product repositories).
 */
public final class RepositoryBinder implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public RepositoryBinder(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new ProductProviderImpl((SettingsRepository) firstProvider.get(), (SimRepository) secondProvider.get(), (ProductRepository) thirdProvider.get());
            default:
                // Ids other than 1 have no binding, so a mis-wired id fails on the first get()
                // with the id as the error message.
                throw new AssertionError(id);
        }
    }
}
