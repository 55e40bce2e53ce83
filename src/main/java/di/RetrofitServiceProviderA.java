/*
 * Supplies one of six Retrofit service interfaces, selected by the index fixed at construction, so
 * one provider class can back several injection points. Each get() pulls a Retrofit instance from
 * retrofitProvider and hands it, with the ApiModule and the interface class, to
 * ArgumentChecker.createService.
 */
package di;

import api.service.AcquiringApi;
import api.service.ConnectionRequestsApi;
import api.service.BraroNoApi;
import api.service.PhonesService;
import api.service.SocialNetworksService;

import app.services.ApiModule;

import app.chat.socket.ChatApi;

import compat.ArgumentChecker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProviderA implements Provider {
    public final int index;
    public final ApiModule component;
    public final Provider retrofitProvider;

    public RetrofitServiceProviderA(ApiModule component, Provider retrofitProvider, int index) {
        this.index = index;
        this.component = component;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Index 0 gives AcquiringApi, 1 ChatApi, 2 ConnectionRequestsApi, 3 BraroNoApi and 4
        // PhonesService. 5 and any other value, negative ones included, fall to default and give
        // SocialNetworksService.
        switch (this.index) {
            case 0: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", AcquiringApi.class, "create(...)");
            case 1: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", ChatApi.class, "create(...)");
            case 2: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", ConnectionRequestsApi.class, "create(...)");
            case 3: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", BraroNoApi.class, "create(...)");
            case 4: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", PhonesService.class, "create(...)");
            default: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", SocialNetworksService.class, "create(...)");
        }
    }
}
