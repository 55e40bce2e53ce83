package combined;

import api.service.AcquiringApi;
import app.api.MainApi;
import app.dashboard.DashboardPresenter;
import app.interactor.TipAndProductInteractor;
import app.repository.PaymentRepository;
import app.settings.ItemState;
import data.api.PersonalRepository;
import data.api.TipRepository;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Two-dependency bindings of the session graph, picked by id: 0 the main-screen presenter (main
 * interactor, item state), 3 the card payment repository (client, acquiring API), 8 the tip and
 * product interactor (profile repository, tip repository).
 */
public final class ChainedProvider implements Provider<Object> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public ChainedProvider(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new DashboardPresenter((MainApi) firstProvider.get(), (ItemState) secondProvider.get());
            case 3:
                return new PaymentRepository((OkHttpClient) firstProvider.get(), (AcquiringApi) secondProvider.get());
            case 8:
                return new TipAndProductInteractor((PersonalRepository) firstProvider.get(), (TipRepository) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
