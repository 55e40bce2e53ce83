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
import app.auth.otp.SwitchingProvider;

/**
 * Builds the two interactor providers once per instance, both from the subcomponent's payment
 * repository, and injects them into presenters.
 */
public final class DetailsMembersInjector implements PaymentComponent {
  public Provider<PaymentInteractor> paymentInteractorProvider;
  public Provider<OrderStatusInteractor> orderStatusInteractorProvider;

  public DetailsMembersInjector(AppComponent3 subcomponent) {
    Provider<PaymentRepository> paymentRepository = subcomponent.paymentRepositoryProvider;
    // Wrapping in w9.a_2.a makes each presenter injected here share one interactor instance.
    paymentInteractorProvider = DoubleCheck.provider(new SwitchingProvider(paymentRepository, 15));
    Provider<PaymentRepository> orderPaymentRepository = subcomponent.paymentRepositoryProvider;
    orderStatusInteractorProvider = DoubleCheck.provider(new ProviderFactory(orderPaymentRepository, 16));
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
