/*
 * Provides the FAQ list and question presenters with interactors built from the app balance and
 * banner providers. Both repository providers are scoped and shared: statusProvider reads
 * cardsProvider, and transferProvider reads both.
 */
package app.di;

import app.callback.ResultListener;
import faq.presenter.FaqPresenter;
import faq.presenter.FaqQuestionPresenter;
import app.faq.interactor.FaqInteractor;
import app.faq.interactor.FaqQuestionInteractor;
import presenterbinders.FaqInteractorBinder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import data.api.DeliveryTermsRepository;
import data.api.RegionRepository;

public final class ServicesInjector implements ResultListener {

  public Provider<RegionRepository> accountProvider;

  public Provider<DeliveryTermsRepository> cardsProvider;

  public Provider<FaqQuestionInteractor> transferProvider;

  public Provider<FaqInteractor> statusProvider;

  public ServicesInjector(AppComponentImpl appComponent) {
    // accountProvider and cardsProvider must be set before the two interactor providers below,
    // which read them during construction.
    this.accountProvider = DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.balanceProvider, 7));

    this.cardsProvider = DoubleCheck.provider(new app.auth.otp.SwitchingProvider(appComponent.bannerProvider, 8));

    // Passes in a separate, unscoped-owner factories.ProviderWrapper (the order repository) on bannerProvider rather than
    // reusing cardsProvider.
    this.transferProvider = DoubleCheck.provider(new FaqInteractorBinder(accountProvider, cardsProvider, DoubleCheck.provider(new factories.ProviderWrapper(appComponent.bannerProvider, 9)), 3));

    // FaqPresenter's interactor comes from the same scoped DeliveryTermsRepository that
    // FaqQuestionInteractor receives.
    this.statusProvider = DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(cardsProvider, 19));
  }

  @Override
  public final void onSuccess(FaqPresenter presenter) {
    // Repeated injections reuse the interactor created on the first call.
    presenter.interactor = statusProvider.get();
  }

  @Override
  public final void onFailure(FaqQuestionPresenter presenter) {
    presenter.interactor = transferProvider.get();
  }
}
