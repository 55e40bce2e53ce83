/*
 * Supplies one of seven Retrofit service interfaces chosen by a fixed index. Every get() call
 * fetches a Retrofit instance from retrofitProvider and passes it, with the ApiModule and the
 * interface class, to ArgumentChecker.createService.
 */
package di;

import api.service.FaqApi;
import api.service.ListsApi;
import api.service.OfferApi;
import api.service.PartnersApi;
import api.service.PromoService;
import api.service.SessionApi;
import api.service.UserCheckApi;

import app.services.ApiModule;

import compat.ArgumentChecker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProviderB implements Provider {
    /**
     * Set once in the constructor; it alone decides which interface every get() on this instance
     * returns.
     */
    public final int index;
    public final ApiModule component;
    public final Provider retrofitProvider;

    public RetrofitServiceProviderB(ApiModule component, Provider retrofitProvider, int index) {
        this.index = index;
        this.component = component;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // 0 gives UserCheckApi, 1 SessionApi, 2 FaqApi, 3 ListsApi, 4 OfferApi and 5 PartnersApi.
        // 6 and every unmatched index, such as -1 or 9, reach default and give PromoService.
        switch (this.index) {
            case 0: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", UserCheckApi.class, "create(...)");
            case 1: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", SessionApi.class, "create(...)");
            case 2: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", FaqApi.class, "create(...)");
            case 3: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", ListsApi.class, "create(...)");
            case 4: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", OfferApi.class, "create(...)");
            case 5: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", PartnersApi.class, "create(...)");
            default: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", PromoService.class, "create(...)");
        }
    }
}
