/*
 * Builds one kind of object per instance from a single wrapped javax.inject.Provider. The
 * constructor fixes the wrapped provider and an integer id. get() switches on that id, calls the
 * wrapped provider once, casts the result to the one dependency that kind needs and passes it to a
 * new constructor. Nothing is cached, so every get() call yields a fresh object and a fresh pull
 * from the wrapped provider. The wrapped provider must produce the type the chosen case casts to;
 * anything else fails at the cast with a ClassCastException.
 */
package factories;

import addfunds.AddFundsPresenter;
import api.service.PartnersApi;
import app.api.PreOrderApi;
import app.di.factory2.ActualVersionSource;
import api.service.BraroNoApi;
import app.delivery2.DeliveryAddressPresenter;
import app.interactor.RoamingProductsInteractor;
import app.repository.CollectionRepository;
import data.api.PersonalRepository;
import interactor.delivery.SuggestInteractor;
import app.repository.PartnersRepositoryImpl;
import data.api.SimpleRepository;
import javax.inject.Provider;
import api.service.ConnectionRequestsApi;
import api.service.FaqApi;
import api.service.SuggestService;
import api2.RequestSource;
import app.di.factory2.AccountPasswordSource;
import app.history.PurchaseHistoryInteractor;
import app.interactor.OrderStatusInteractor;
import app.interactor.RoamingDataInteractor;
import app.interactor.TariffChangeInteractor;
import app.navdirections.PeriodHistoryPresenter;
import app.repository.FaqRepository;
import app.repository.NumberRepository;
import app.repository.OrderRepositoryImpl;
import app.repository.SearchRepository;
import app.tutorial.interactor.TutorialInteractor;
import sources.FirstLaunchStore;
import app.tutorial.presenter.TutorialPresenter;
import app.tutorial.sim.TutorialSimPresenter;
import data.api.ProductRepository;
import data.api.RoamingRepository;
import data.api.UserRepository;
import interactor.SimInteractor;
import quamenex.list.PhoneNumbersPresenter;
import regions.DeliveryRegionPresenter;

/**
 * Single-dependency bindings, picked by id: 2 the phone-numbers presenter, 3 the period-history
 * presenter, 4 the top-up presenter (pre-order interactor), 5 the tutorial presenter, 7 the
 * delivery-region presenter, 8 the tutorial SIM presenter, 9 the connection-order repository,
 * 10 the FAQ repository, 12 the partners repository (partners API), 13 the address-suggest
 * repository, 14 the actual-version interactor (version repository), 15 the account-password
 * interactor, 16 the order-status interactor, 17 the tariff-change interactor, 20 the
 * roaming-data interactor.
 */
public final class ProviderWrapper implements Provider {
    /**
     * Source of the single dependency; its get() runs on every get() of this wrapper, so whether
     * that dependency is shared depends only on the wrapped provider.
     */
    public final Provider provider;
    /**
     * Selects the case in get() and is fixed at construction, so one instance always builds the
     * same kind of object; ids 1 and 18, and any id outside the listed cases, reach the default.
     */
    public final int id;

    public ProviderWrapper(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                return new PhoneNumbersPresenter((NumberRepository) provider.get());
            case 3:
                return new PeriodHistoryPresenter((PurchaseHistoryInteractor) provider.get());
            case 5:
                // Cases 5 and 8 also build an intermediate object around the dependency, so each
                // presenter gets its own new TutorialInteractor or SimInteractor rather than a
                // shared one.
                return new TutorialPresenter(new TutorialInteractor((FirstLaunchStore) provider.get()));
            case 7:
                return new DeliveryRegionPresenter((RequestSource) provider.get());
            case 8:
                // sources.ProductRepository is written out in full because the ProductRepository
                // imported above is data.api's, which case 17 uses; the two are different types.
                return new TutorialSimPresenter(new SimInteractor((sources.ProductRepository) provider.get()));
            case 9:
                return new OrderRepositoryImpl((ConnectionRequestsApi) provider.get());
            case 10:
                return new FaqRepository((FaqApi) provider.get());
            case 13:
                return new SearchRepository((SuggestService) provider.get());
            case 15:
                return new AccountPasswordSource((UserRepository) provider.get());
            case 16:
                return new OrderStatusInteractor((data.api.PaymentRepository) provider.get());
            case 17:
                return new TariffChangeInteractor((ProductRepository) provider.get());
            case 20:
                return new RoamingDataInteractor((RoamingRepository) provider.get());
            case 4:
                return new AddFundsPresenter((PreOrderApi) provider.get());
            case 12:
                return new PartnersRepositoryImpl((PartnersApi) provider.get());
            case 14:
                return new ActualVersionSource((SimpleRepository) provider.get());
            // 6 the delivery-address presenter (address-suggest interactor), 11 the multi-card
            // repository (BraroNo API), 19 the roaming-products interactor (profile repository).
            case 6:
                return new DeliveryAddressPresenter((api2.ResultApi) provider.get());
            case 11:
                return new CollectionRepository((BraroNoApi) provider.get());
            case 19:
                return new RoamingProductsInteractor((PersonalRepository) provider.get());
            default:
                // An id with no case here, for example 1 or 18, throws AssertionError carrying
                // that id only when get() is first called, not at construction.
                throw new AssertionError(id);
        }
    }
}
