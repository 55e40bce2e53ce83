/*
 * Builds presenters, repositories, interactors and a preferences object on demand, each from
 * exactly one dependency, chosen by an index fixed at construction. get() asks the wrapped
 * provider for that dependency, casts it to the type the selected case needs, and passes it to the
 * constructor. Nothing is cached here: every get() call queries the wrapped provider again and
 * returns a new object.
 */
package app.auth.otp;

import android.content.Context;

import api.service.PromotionsAndNewsService;

import interactors.AuthInteractor;
import interactors.ActualVersionInteractor;

import data.api.MultiCardRepository;
import data.api.ServiceOrderRepository;
import data.api.TipRepository;

import app.delivery.DeliveryContactPresenter;

import app.prefs.EncryptedPrefs;

import app.esim.EsimPresenter;

import app.interactor.UnlimitedTipInteractor;

import multicard.MultiCardInteractor;

import api2.AgreementApi;
import api2.ConfirmOrderApi;

import app.auth.navigation.PasswordPresenter;

import preferences.Preferences;

import app.presenter.ChangePhonePresenter;

import app.promotions.details.PromoOrNewsDetailsPresenter;

import app.promotions.PromotionsAndNewsPresenter;

import app.repository.CollectionRepository;
import app.repository.ContactsRepository;
import app.repository.DeliveryTermsRepository;

import serviceorder.ServiceOrderInteractor;

import api.service.ConnectionRequestsApi;
import api.service.ListsApi;
import api.service.BraroNoApi;

import sim.EsimInteractor;

import auth.token.AuthTokenManager;

import javax.inject.Provider;

import app.verify.DeliveryCodePresenter;


public final class SwitchingProvider implements Provider {

  /**
   * The single source for every case. It must supply the type that this instance's case casts to,
   * or get() fails with ClassCastException.
   */
  public final Provider providerInstance;

  /**
   * Selects the case in get(). Values 0 to 14 each have their own case, and any other value builds
   * an UnlimitedTipInteractor.
   */
  public final int id;

  // Builds the object selected by the index from the single injected dependency.
  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // Cases 0 and 1 cast to the same AuthInteractor type, so a provider built for one would
        // also satisfy the other; only the index decides which presenter comes out.
        AuthInteractor otpInteractor = (AuthInteractor) providerInstance.get();

        return new OtpPresenter(otpInteractor);

      case 1:
        AuthInteractor passwordInteractor = (AuthInteractor) providerInstance.get();

        return new PasswordPresenter(passwordInteractor);

      case 2:
        ActualVersionInteractor versionInteractor = (ActualVersionInteractor) providerInstance.get();

        return new ChangePhonePresenter(versionInteractor);

      case 3:
        // Cases 3 and 4 both take a PromotionsAndNewsService and differ only in the presenter
        // built from it.
        PromotionsAndNewsService promoDetailsService = (PromotionsAndNewsService) providerInstance.get();

        return new PromoOrNewsDetailsPresenter(promoDetailsService);

      case 4:
        PromotionsAndNewsService promotionsApi = (PromotionsAndNewsService) providerInstance.get();

        return new PromotionsAndNewsPresenter(promotionsApi);

      case 5:
        AgreementApi agreementApi = (AgreementApi) providerInstance.get();

        return new DeliveryContactPresenter(agreementApi);

      case 6:
        ConfirmOrderApi confirmOrderApi = (ConfirmOrderApi) providerInstance.get();

        return new DeliveryCodePresenter(confirmOrderApi);

      case 7:
        EsimInteractor esimInteractor = (EsimInteractor) providerInstance.get();

        return new EsimPresenter(esimInteractor);

      case 8:
        ConnectionRequestsApi connectionRequestsApi = (ConnectionRequestsApi) providerInstance.get();

        return new DeliveryTermsRepository(connectionRequestsApi);

      case 9:
        BraroNoApi braroNoApi = (BraroNoApi) providerInstance.get();

        return new CollectionRepository(braroNoApi);

      case 10:
        ListsApi listsApi = (ListsApi) providerInstance.get();

        return new ContactsRepository(listsApi);

      case 11:
        // Here the wrapped provider must yield a Context, since EncryptedPrefs is built directly
        // from it.
        Context context = (Context) providerInstance.get();

        return new EncryptedPrefs(context);

      case 12:
        ServiceOrderRepository serviceOrderRepository = (ServiceOrderRepository) providerInstance.get();

        return new ServiceOrderInteractor(serviceOrderRepository);

      case 13:
        MultiCardRepository multiCardRepository = (MultiCardRepository) providerInstance.get();

        return new MultiCardInteractor(multiCardRepository);

      case 14:
        Preferences preferences = (Preferences) providerInstance.get();

        return new AuthTokenManager(preferences);

      default:
        // Any index without its own case arrives here, so the wrapped provider must then supply a
        // TipRepository.
        TipRepository tipRepository = (TipRepository) providerInstance.get();

        return new UnlimitedTipInteractor(tipRepository);
    }
  }

  /**
   * The provider is only stored, not called. Its get() runs each time this provider's get() is
   * called, never during construction.
   */
  public SwitchingProvider(Provider provider, int id) {
    this.id = id;
    providerInstance = provider;
  }
}
