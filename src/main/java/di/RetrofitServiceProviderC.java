/*
 * Supplies one of six Retrofit service interfaces chosen by a fixed index, using a Retrofit
 * instance fetched from retrofitProvider on each get() call and the shared
 * ArgumentChecker.createService helper.
 */
package di;

import api.service.QuameNexApi;
import api.service.MnpStatusApi;
import api.service.BraroNoApi;
import api.service.PersonalService;
import api.service.RoamingService;
import api.service.TokenApi;

import app.services.ApiModule;

import compat.ArgumentChecker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProviderC implements Provider {
    public final int index;
    public final ApiModule component;
    public final Provider retrofitProvider;

    public RetrofitServiceProviderC(ApiModule component, Provider retrofitProvider, int index) {
        this.index = index;
        this.component = component;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // 0 gives QuameNexApi, 1 BraroNoApi, 2 MnpStatusApi, 3 PersonalService and 4
        // RoamingService. 5 and any other index fall to default and give TokenApi. BraroNoApi is
        // also index 3 of RetrofitServiceProviderA, so the same interface can come from either
        // provider.
        switch (this.index) {
            case 0: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", QuameNexApi.class, "create(...)");
            case 1: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", BraroNoApi.class, "create(...)");
            case 2: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", MnpStatusApi.class, "create(...)");
            case 3: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", PersonalService.class, "create(...)");
            case 4: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", RoamingService.class, "create(...)");
            default: return ArgumentChecker.createService(this.component, (Retrofit) this.retrofitProvider.get(), "retrofit", TokenApi.class, "create(...)");
        }
    }
}
