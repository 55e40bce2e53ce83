package modules;

import api.service.FeedbackApi;
import api.service.ListsApi;
import api.service.PersonalService;
import api.service.QuameNexApi;
import app.repository.FeedbackRepository;
import app.repository.QuameNexRepository;
import app.repository.TariffRepositoryImpl;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Two-dependency repository bindings of the session graph, picked by id: 2 the number-shop
 * repository, 3 the feedback repository, 4 the tariff/product repository.
 */
public final class PairedProviderFactory implements Provider<Object> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public PairedProviderFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                return new QuameNexRepository((QuameNexApi) firstProvider.get(), (PersonalService) secondProvider.get());
            case 3:
                return new FeedbackRepository((FeedbackApi) firstProvider.get(), (Preferences) secondProvider.get());
            case 4:
                return new TariffRepositoryImpl((PersonalService) firstProvider.get(), (ListsApi) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
