/*
 * Injects the payment and order-status presenters with interactors built from the subcomponent's
 * PaymentRepository provider. Both interactor providers are created in the constructor, so
 * purchaseHistoryUseCase must already be set on the subcomponent when this object is built.
 */
package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import checkout.PaymentComponent;
import data.api.PaymentRepository;
import app.interactor.OrderStatusInteractor;
import app.interactor.PaymentInteractor;
import app.authentication.password.ProviderFactory;
import payment.OrderStatusPresenter;
import payment.PaymentPresenter;
import factories.ProviderWrapper;

public final class DetailsMembersInjector implements PaymentComponent {
  public Provider<PaymentInteractor> paymentInteractorProvider;
  public Provider<OrderStatusInteractor> orderStatusInteractorProvider;

  public DetailsMembersInjector(AppComponent3 subcomponent) {
    Provider<PaymentRepository> paymentRepository = subcomponent.purchaseHistoryUseCase;
    // Wrapping in DoubleCheck.provider makes each presenter injected here share one interactor
    // instance. Id 15 of ProviderFactory is the payment interactor, id 16 of ProviderWrapper the
    // order status interactor.
    paymentInteractorProvider = DoubleCheck.provider(new ProviderFactory(paymentRepository, 15));
    // Reads the same field again, so both interactors rest on one PaymentRepository provider.
    Provider<PaymentRepository> orderPaymentRepository = subcomponent.purchaseHistoryUseCase;
    orderStatusInteractorProvider = DoubleCheck.provider(new ProviderWrapper(orderPaymentRepository, 16));
  }

  @Override
  public final void injectPaymentPresenter(PaymentPresenter paymentPresenter) {
    paymentPresenter.interactor = paymentInteractorProvider.get();
  }

  @Override
  public final void injectOrderStatusPresenter(OrderStatusPresenter orderStatusPresenter) {
    orderStatusPresenter.interactor = orderStatusInteractorProvider.get();
  }
}
