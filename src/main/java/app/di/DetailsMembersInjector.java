package app.di;

import checkout.PaymentComponent;
import data.api.PaymentRepository;
import interactors.OrderStatusInteractor;
import interactors.PaymentInteractor;
import app.authentication.password.ProviderFactory;
import payment.OrderStatusPresenter;
import payment.PaymentPresenter;
import app.auth.otp.SwitchingProvider;

/**
 * Builds the two interactor providers once per instance, both from the subcomponent's payment
 * repository, and injects them into presenters.
 */
public final class DetailsMembersInjector implements PaymentComponent {
  public w9.b_2<PaymentInteractor> paymentInteractorProvider;
  public w9.b_2<OrderStatusInteractor> orderStatusInteractorProvider;

  public DetailsMembersInjector(SubcomponentImpl subcomponent) {
    w9.b_2<PaymentRepository> paymentRepository = subcomponent.paymentRepositoryProvider;
    // Wrapping in w9.a_2.a makes each presenter injected here share one interactor instance.
    paymentInteractorProvider = w9.a_2.a(new SwitchingProvider(paymentRepository, 15));
    w9.b_2<PaymentRepository> orderPaymentRepository = subcomponent.paymentRepositoryProvider;
    orderStatusInteractorProvider = w9.a_2.a(new ProviderFactory(orderPaymentRepository, 16));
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
