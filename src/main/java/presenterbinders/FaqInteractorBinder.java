/*
 * One Provider class serves two bindings, chosen by the id fixed at construction. Each get() call
 * pulls the three dependencies from the providers in order and builds a new object, so the
 * providers must be passed in the constructor-parameter order of the chosen id.
 */
package presenterbinders;

import android.content.Context;
import api.service.ListsApi;
import api.service.SimDeliveryService;
import app.faq.interactor.FaqQuestionInteractor;
import app.repository.SimOrderRepository;
import data.api.DeliveryTermsRepository;
import data.api.OrderRepository;
import data.api.RegionRepository;
import javax.inject.Provider;

/**
 * Three-dependency bindings, picked by id: 2 the SIM order repository (context, delivery service,
 * lists API).
 */
public final class FaqInteractorBinder implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public FaqInteractorBinder(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                // For id 2 the three providers must supply a context, a delivery service and a
                // lists API, in that order; a provider of another type fails here with
                // ClassCastException.
                return new SimOrderRepository((Context) firstProvider.get(), (SimDeliveryService) secondProvider.get(), (ListsApi) thirdProvider.get());
            // 3 the SIM order form's interactor (region, delivery-terms and order repositories).
            case 3:
                return new FaqQuestionInteractor((RegionRepository) firstProvider.get(), (DeliveryTermsRepository) secondProvider.get(), (OrderRepository) thirdProvider.get());
            default:
                // Any id other than 2 or 3 has no binding and fails at the first get() with the id
                // as the message.
                throw new AssertionError(id);
        }
    }
}
