package factories;

import addfunds.AddFundsPresenter;
import api.service.PartnersApi;
import app.api.PreOrderApi;
import app.di.factory2.ActualVersionSource;
import app.repository.PartnersRepositoryImpl;
import data.api.SimpleRepository;
import javax.inject.Provider;

/**
 * Single-dependency bindings of the session graph, picked by id: 4 the top-up presenter (pre-order
 * interactor), 12 the partners repository (partners API), 14 the actual-version interactor
 * (version repository).
 */
public final class ProviderWrapper implements Provider<Object> {
    public final Provider provider;
    public final int id;

    public ProviderWrapper(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                return new AddFundsPresenter((PreOrderApi) provider.get());
            case 12:
                return new PartnersRepositoryImpl((PartnersApi) provider.get());
            case 14:
                return new ActualVersionSource((SimpleRepository) provider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
