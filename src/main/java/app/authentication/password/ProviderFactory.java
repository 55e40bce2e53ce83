/*
 * Single javax.inject.Provider that builds one of eighteen kinds of object, chosen by the id given
 * at construction, from the value of a wrapped provider. Each get() call reads the wrapped
 * provider once and casts the result to the type the chosen constructor needs. It then returns a
 * newly built object, so nothing is cached here. Ids 0 to 16 have their own cases, and every other
 * int value falls to the default.
 */
package app.authentication.password;

import account.interactor.ProductChangeDelegate;
import app.api.OffersApi;
import app.api.ResultHandler;
import interactors.AuthInteractor;
import data.api.FaqRepository;
import data.api.ParameterizedRepository;
import data.api.PaymentRepository;
import data.api.PersonalRepository;
import data.api.SettingsRepository;
import data.api.UssdRepository;
import interactor.delivery.SettingsInteractor;
import interactor.delivery.SuggestInteractor;
import faq2.FaqQuestionFetcher;
import faq2.FaqQuestionSource;
import app.interactor.UssdInteractor;
import app.offers.OffersPresenter;
import domain.TariffInteractor;
import app.interactor.PaymentInteractor;
import app.deeplink.popup.LogoutPresenter;
import preferences.Preferences;
import api2.SettingsApi;
import app.repository.AppVersionRepositoryImpl;
import app.repository.ListRepositoryImpl;
import app.repository.OffersRepository;
import app.repository.RegionRepositoryImpl;
import api.service.ListsApi;
import api.service.OfferApi;
import api.service.SessionApi;
import app.sim.SimActivationPresenter;
import tariff.screen.ProductOptionsPresenter;
import token.TokenProvider;

public final class ProviderFactory implements javax.inject.Provider {
    /**
     * Selects the case in get(); it is fixed at construction, so one instance always builds the
     * same kind of object.
     */
    public final int id;
    /**
     * Source of the single dependency passed to the constructed object; its value type must match
     * what the id's case casts to.
     */
    public final javax.inject.Provider provider;

    public ProviderFactory(javax.inject.Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    // creates the object selected by id from the wrapped provider's value
    @Override
    public final Object get() {
        // A mismatch between id and the wrapped provider's value type shows up only here, as a
        // ClassCastException from the case's cast.
        int i = this.id;
        javax.inject.Provider provider = this.provider;
        switch (i) {
            case 0:
                AuthInteractor authenticationInteractor = (AuthInteractor) provider.get();
                return new CreatePasswordPresenter(authenticationInteractor);
            case 1:
                ResultHandler resultHandler = (ResultHandler) provider.get();
                return new LogoutPresenter(resultHandler);
            case 2:
                OffersApi offersApi = (OffersApi) provider.get();
                return new OffersPresenter(offersApi);
            case 3:
                // Unlike the other cases, the repository is first wrapped in a new
                // TariffInteractor, and that interactor is what the presenter receives.
                return new ProductOptionsPresenter(new TariffInteractor((app.domain.tariff.TariffRepository) provider.get()));
            case 4:
                SettingsApi settingsApi = (SettingsApi) provider.get();
                return new SimActivationPresenter(settingsApi);
            case 5:
                SessionApi sessionApi = (SessionApi) provider.get();
                return new AppVersionRepositoryImpl(sessionApi);
            case 6:
                OfferApi offerApi = (OfferApi) provider.get();
                return new OffersRepository(offerApi);
            case 7:
                // Cases 7, 8 and 9 all take a ListsApi, so the same wrapped provider can feed any
                // of the three; only the id decides which repository is built.
                ListsApi listsApi = (ListsApi) provider.get();
                return new RegionRepositoryImpl(listsApi);
            case 8:
                ListsApi listsApi2 = (ListsApi) provider.get();
                return new ListRepositoryImpl(listsApi2);
            case 9:
                ListsApi listsApi3 = (ListsApi) provider.get();
                // Fully qualified to tell this class apart from the imported
                // data.api.UssdRepository used in case 16.
                return new app.repository.UssdRepository(listsApi3);
            case 10:
                ParameterizedRepository parameterizedRepository = (ParameterizedRepository) provider.get();
                return new SuggestInteractor(parameterizedRepository);
            case 11:
                SettingsRepository settingsRepository = (SettingsRepository) provider.get();
                return new SettingsInteractor(settingsRepository);
            case 12:
                // Cases 12 and 13 both consume a FaqRepository and differ only in the object
                // returned.
                FaqRepository faqRepository = (FaqRepository) provider.get();
                return new FaqQuestionFetcher(faqRepository);
            case 13:
                FaqRepository faqRepository2 = (FaqRepository) provider.get();
                return new FaqQuestionSource(faqRepository2);
            case 14:
                PersonalRepository personalRepository = (PersonalRepository) provider.get();
                return new ProductChangeDelegate(personalRepository);
            case 15:
                PaymentRepository paymentRepository = (PaymentRepository) provider.get();
                return new PaymentInteractor(paymentRepository);
            case 16:
                UssdRepository ussdRepository = (UssdRepository) provider.get();
                return new UssdInteractor(ussdRepository);
            // Catches every id outside 0 to 16, including negative values, and builds a
            // TokenProvider from a Preferences value.
            default:
                Preferences preferences = (Preferences) provider.get();
                return new TokenProvider(preferences);
        }
    }
}
