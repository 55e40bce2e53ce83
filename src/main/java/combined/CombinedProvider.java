/*
 * get looks only at id: for 3 it makes a new interactor from both providers' values, and for
 * anything else it throws, so the id must be fixed when the binding is created.
 */
package combined;

import account.interactor.CardPreOrderInteractor;
import data.api.MultiCardRepository;
import data.api.PaymentRepository;
import javax.inject.Provider;

/**
 * Two-dependency interactor bindings of the session graph; 3 is the card pre-order interactor
 * (payment repository, multi-card repository).
 */
public final class CombinedProvider implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public CombinedProvider(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 3) {
            // The payment repository must come from the first provider and the multi-card
            // repository from the second; the casts enforce this at call time.
            return new CardPreOrderInteractor((PaymentRepository) firstProvider.get(), (MultiCardRepository) secondProvider.get());
        }
        // Signals an id this class has no branch for.
        throw new AssertionError(id);
    }
}
