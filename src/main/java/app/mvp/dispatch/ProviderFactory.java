/*
 * Adapts a single javax.inject Provider into providers for many classes. The index picks which
 * class to construct, and the wrapped provider supplies that class's only constructor argument.
 * Each get() asks the wrapped provider once, casts the result to the dependency the chosen class
 * takes, and returns a new instance, so nothing is cached here. Whether the dependency itself is
 * shared depends on the wrapped provider.
 */
package app.mvp.dispatch;

import account.interactor.ProductChangeForwarder;

import api.TipAndProductApi;

import api.service.ConnectionRequestsApi;
import api.service.ListsApi;
import api.service.PromotionsAndNewsService;
import api.service.RoamingService;
import api.service.SocialNetworksService;

import api2.RegionApi;

import app.partners.details.PartnersDetailsPresenter;

import app.presenter.ChatPresenter;

import app.repository.ConnectionRepository;
import app.repository.PromotionsRepositoryImpl;
import app.repository.RoamingRepositoryImpl;
import app.repository.SocialNetworksRepository;
import app.repository.TipRepository;

import app.interactor.SimpleServiceInteractor;

import app.topup.number.ChangeNumberTopUpPresenter;

import app.syviDor.sendDetails.SendDetailsPresenter;

import data.api.DeliveryTermsRepository;
import data.api.FaqRepository;
import data.api.PartnersRepository;
import data.api.PersonalRepository;
import data.api.ProductRepository;
import data.api.RegionRepository;
import data.api.SimRepository;

import delivery.DeliveryPresenter;

import interactor.delivery.RegionListInteractor;
import interactor.delivery.SimOrderInteractor;

import navigation.ActionListener;

import app.repository.NumberRepository;

import app.chat.ChatInteractor;


import partners.PartnersInteractor;

import deliveryterms.DeliveryTermsInteractor;

import sources.SettingsGateway;

import preferences.Preferences;

import app.settings2.FirstLaunchStoreImpl;

import javax.inject.Provider;


import faq2.FaqQuestionListLoader;

import app.history.PurchaseHistoryInteractor;

import app.esim.support.EsimSupportPresenter;

import products.ProductAddPresenter;

/**
 * Implements the raw Provider type, so callers receive Object and must cast it to the class their
 * index builds.
 */
public final class ProviderFactory implements Provider {
    /**
     * Chosen once at construction. It must agree with the wrapped provider: index 2, for example,
     * needs a provider of ChatInteractor.
     */
    public final int index;
    /**
     * Supplies the dependency; its get() is invoked once per call to this factory's get().
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    /**
     * The casts are checked only at run time, so a provider whose object does not match the type
     * its index expects makes this throw ClassCastException instead of building anything.
     */
    @Override
    public final Object get() {
        // Indexes 0 to 7 build presenters and binders, 8 to 12 build repositories and 13 onward
        // build interactors. Every index above 19, and every negative one, returns a
        // FirstLaunchStoreImpl.
        switch(this.index) {
            case 0:
                return new LogoutByTimerPresenter((ActionListener)this.provider.get());
            case 1:
                return new ChangeNumberTopUpPresenter((NumberRepository)this.provider.get());
            case 2:
                return new ChatPresenter((ChatInteractor)this.provider.get());
            case 3:
                return new SendDetailsPresenter((PurchaseHistoryInteractor)this.provider.get());
            case 4:
                return new ProductAddPresenter((TipAndProductApi)this.provider.get());
            case 5:
                return new PartnersDetailsPresenter((PartnersRepository)this.provider.get());
            case 6:
                return new DeliveryPresenter((RegionApi)this.provider.get());
            case 7:
                return new EsimSupportPresenter((SettingsGateway)this.provider.get());
            case 8:
                return new ConnectionRepository((ConnectionRequestsApi)this.provider.get());
            case 9:
                return new PromotionsRepositoryImpl((PromotionsAndNewsService)this.provider.get());
            case 10:
                return new RoamingRepositoryImpl((RoamingService)this.provider.get());
            case 11:
                return new SocialNetworksRepository((SocialNetworksService)this.provider.get());
            case 12:
                return new TipRepository((ListsApi)this.provider.get());
            case 13:
                return new SimOrderInteractor((SimRepository)this.provider.get());
            case 14:
                return new RegionListInteractor((RegionRepository)this.provider.get());
            case 15:
                return new FaqQuestionListLoader((FaqRepository)this.provider.get());
            case 16:
                return new ProductChangeForwarder((PersonalRepository)this.provider.get());
            // Indexes 5 and 17 both take a PartnersRepository, so one wrapped provider of that
            // type can serve either slot.
            case 17:
                return new PartnersInteractor((PartnersRepository)this.provider.get());
            case 18:
                return new SimpleServiceInteractor((ProductRepository)this.provider.get());
            case 19:
                return new DeliveryTermsInteractor((DeliveryTermsRepository)this.provider.get());
            // For any index that reaches this branch, the wrapped provider must yield Preferences.
            default:
                return new FirstLaunchStoreImpl((Preferences)this.provider.get());
        }
    }
}
