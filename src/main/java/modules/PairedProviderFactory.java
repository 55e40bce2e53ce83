/*
 * Builds one object from two wrapped providers per instance. The id fixed at construction picks a
 * case in get(). That case pulls the first and then the second provider once, casts the two
 * results to the constructor's parameter types and returns a new object, with no caching between
 * calls. Different ids reuse the same provider types in different slots, so the caller must pair
 * each id with providers of the matching kinds.
 */
package modules;

import api.service.FeedbackApi;
import api.service.ListsApi;
import api.service.PersonalService;
import api.service.QuameNexApi;
import app.repository.FeedbackRepository;
import app.repository.QuameNexRepository;
import app.repository.TariffRepositoryImpl;
import javax.inject.Provider;
import app.changenumber.payment.ChangeNumberPaymentPresenter;
import app.interactor.ServiceInteractor;
import app.repository.NumberRepository;
import app.settings.ItemState;
import app.settings2.SettingsSimInfoProviderImpl;
import data.api.ListRepository;
import data.api.PersonalRepository;
import data.api.RegionRepository;
import data.api.SettingsRepository;
import data.api.SimRepository;
import interactor.delivery.RegionInteractor;
import interactors.PasswordRecoveryInteractor;
import navigation.ActionListener;
import pincode.presenter.PinCodePresenter;
import preferences.Preferences;

/**
 * Two-dependency bindings, picked by id: 0 the PIN presenter (re-login interactor, logout timer),
 * 1 the change-number payment presenter, 2 the number-shop repository, 3 the feedback repository,
 * 4 the tariff/product repository, 5 the delivery-region interactor, 6 the services interactor,
 * 7 the eSIM settings source.
 */
public final class PairedProviderFactory implements Provider {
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
            case 0:
                // Id 0 expects a PasswordRecoveryInteractor from the first provider and an
                // ActionListener from the second; swapped providers fail at the first cast.
                return new PinCodePresenter((PasswordRecoveryInteractor) firstProvider.get(), (ActionListener) secondProvider.get());
            case 1:
                return new ChangeNumberPaymentPresenter((NumberRepository) firstProvider.get(), (ItemState) secondProvider.get());
            case 5:
                // SimRepository comes from the second provider for both id 5 and id 7; only the
                // first provider differs between them.
                return new RegionInteractor((RegionRepository) firstProvider.get(), (SimRepository) secondProvider.get());
            case 6:
                return new ServiceInteractor((ListRepository) firstProvider.get(), (PersonalRepository) secondProvider.get());
            case 7:
                return new SettingsSimInfoProviderImpl((SettingsRepository) firstProvider.get(), (SimRepository) secondProvider.get());
            case 2:
                // PersonalService sits second here but first for id 4, so the same service
                // provider goes in a different slot depending on the id.
                return new QuameNexRepository((QuameNexApi) firstProvider.get(), (PersonalService) secondProvider.get());
            case 3:
                return new FeedbackRepository((FeedbackApi) firstProvider.get(), (Preferences) secondProvider.get());
            case 4:
                return new TariffRepositoryImpl((PersonalService) firstProvider.get(), (ListsApi) secondProvider.get());
            default:
                // Ids outside 0 to 7 throw AssertionError carrying the id.
                throw new AssertionError(id);
        }
    }
}
