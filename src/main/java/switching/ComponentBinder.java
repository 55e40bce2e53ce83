/*
 * The id fixed at construction picks, on each get call, which constructor the four providers feed.
 * Every call resolves all four providers and builds a new repository, so nothing is shared between
 * calls; an unknown id is accepted at construction and only fails in get.
 */
package switching;

import app.data.payment.PaymentRepositoryImpl;
import app.data.tariff.TariffRepositoryImpl;
import data.api.PaymentRepository;
import data.api.PersonalRepository;
import data.api.ProductRepository;
import data.api.QuameNexRepository;
import data.api.TipRepository;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Four-dependency bindings, picked by id: 1 the number-change repository (number shop, profile and
 * card repositories, preferences), 2 the tariff repository (profile, product and tip repositories,
 * preferences).
 */
public final class ComponentBinder implements Provider {
    /**
     * A slot's type depends on id: the first must supply a QuameNexRepository for id 1 but a
     * PersonalRepository for id 2; the casts in get are unchecked, so a mismatch throws
     * ClassCastException.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final int id;

    public ComponentBinder(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new PaymentRepositoryImpl((QuameNexRepository) firstProvider.get(), (PersonalRepository) secondProvider.get(), (PaymentRepository) thirdProvider.get(), (Preferences) fourthProvider.get());
            case 2:
                return new TariffRepositoryImpl((PersonalRepository) firstProvider.get(), (ProductRepository) secondProvider.get(), (TipRepository) thirdProvider.get(), (Preferences) fourthProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
