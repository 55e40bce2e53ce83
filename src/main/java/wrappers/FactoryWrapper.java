/*
 * The id fixed at construction picks which constructor get feeds; each call resolves all three
 * providers and builds a new object, with nothing cached. Any id other than 1 to 3 is accepted
 * here and throws AssertionError only in get.
 */
package wrappers;

import app.di.factory2.DemoAuthFacade;
import app.interactor.RoamingCountryInteractor;
import app.interactor.RoamingInteractor;
import data.api.OffersRepository;
import data.api.PersonalRepository;
import data.api.RoamingRepository;
import data.api.TipRepository;
import data.api.UserRepository;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Three-dependency bindings, picked by id: 1 the phone-step interactor (account and offer
 * repositories, preferences), 2 the roaming interactor and 3 the roaming-country interactor
 * (profile, roaming and tip repositories).
 */
public final class FactoryWrapper implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public FactoryWrapper(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                // Slot types differ from ids 2 and 3; the casts are unchecked, so a provider of
                // another type throws ClassCastException.
                return new DemoAuthFacade((UserRepository) firstProvider.get(), (OffersRepository) secondProvider.get(), (Preferences) thirdProvider.get());
            case 2:
                // Ids 2 and 3 take the same three types in the same order, so one set of providers
                // can serve both interactors.
                return new RoamingInteractor((PersonalRepository) firstProvider.get(), (RoamingRepository) secondProvider.get(), (TipRepository) thirdProvider.get());
            case 3:
                return new RoamingCountryInteractor((PersonalRepository) firstProvider.get(), (RoamingRepository) secondProvider.get(), (TipRepository) thirdProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
