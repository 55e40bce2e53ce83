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
import api.service.PaymentReportApi;
import api.service.PersonalService;
import app.changenumber.ChangeNumberPresenter;
import api.PhoneApi;
import app.interactor.NumbersAndConnectionInteractor;
import data.api.CatalogRepository;
import data.api.QuameNexRepository;
import app.repository.NumberRepository;
import app.repository.PurchaseRepository;
import app.history.PurchaseHistoryInteractor;
import app.settings2.SettingsSimProviderImpl;
import app.support.FeedbackContactsRepository;
import data.api.FeedbackRepository;
import data.api.OffersRepository;
import data.api.SettingsRepository;
import data.api.SimRepository;
import data.api.SupportRepository;
import interactor.delivery.AgreementSettingsInteractor;
import sim.EsimInteractor;
import okhttp3.OkHttpClient;

/**
 * Two-dependency bindings, picked by id: 0 the main-screen presenter (main interactor, item
 * state), 1 the change-number presenter (number repository, item state), 3 the card payment
 * repository (client, acquiring API), 4 the purchase repository (personal service, report API),
 * 6 the feedback contacts (feedback and support repositories), 7 the agreement interactor
 * (settings, offers), 8 the tip and product interactor (profile repository, tip repository), 10 the
 * eSIM interactor (settings, SIM repository).
 */
public final class ChainedProvider implements Provider {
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
            case 1:
                return new ChangeNumberPresenter((PhoneApi) firstProvider.get(), (ItemState) secondProvider.get());
            case 4:
                return new PurchaseRepository((PersonalService) firstProvider.get(), (PaymentReportApi) secondProvider.get());
            case 6:
                return new FeedbackContactsRepository((FeedbackRepository) firstProvider.get(), (SupportRepository) secondProvider.get());
            case 7:
                return new AgreementSettingsInteractor((SettingsRepository) firstProvider.get(), (OffersRepository) secondProvider.get());
            case 10:
                return new EsimInteractor(new SettingsSimProviderImpl((SettingsRepository) firstProvider.get(), (SimRepository) secondProvider.get()));
            case 3:
                return new PaymentRepository((OkHttpClient) firstProvider.get(), (AcquiringApi) secondProvider.get());
            case 8:
                return new TipAndProductInteractor((PersonalRepository) firstProvider.get(), (TipRepository) secondProvider.get());
            // 9 the numbers-and-connection interactor (premium-numbers repository, number catalog).
            case 9:
                return new NumbersAndConnectionInteractor((QuameNexRepository) firstProvider.get(), (CatalogRepository) secondProvider.get());
            // 11 the operations-history interactor (personal service, report API) of the history screens.
            case 11:
                return new PurchaseHistoryInteractor((PersonalService) firstProvider.get(), (PaymentReportApi) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
