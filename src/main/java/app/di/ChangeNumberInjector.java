package app.di;

import dispatch.DispatchFactory;
import numbers.ChangeNumberComponent;
import pincode.PinCodeHandler;
import presenters.PresenterFactory;
import ru.telrazo.app.quameNex.main.QuameNexMainFragment;
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet;
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet;
import ru.telrazo.app.quameNex.main.dialogs.topup.ChangeNumberTopUpBottomSheet;
import switching.ComponentBinder;
import switching.SwitchingBinder;

/**
 * Injects the beautiful-numbers main screen and its three bottom sheets.
 */
public final class ChangeNumberInjector implements ChangeNumberComponent {

  public SwitchingBinder numberPresenterHolder;
  public PresenterFactory startSheetPresenter;
  public DispatchFactory topUpSheetPresenter;
  public PinCodeHandler paymentSheetPresenter;

  public ChangeNumberInjector(AppComponent appComponent, SessionComponent sessionComponent) {
    // Unscoped binder shared by the main screen and its three bottom sheets.
    ComponentBinder numbersBinder = new ComponentBinder(sessionComponent.productsPresenter, appComponent.interactorProvider, sessionComponent.purchaseHistoryUseCase, appComponent.serviceProvider, 1);
    this.numberPresenterHolder = new SwitchingBinder(numbersBinder, 2);
    // The start sheet and the payment sheet also take the locale provider, unlike the main screen
    // and top-up sheet.
    this.startSheetPresenter = new PresenterFactory(numbersBinder, appComponent.localeProvider, 0);
    this.topUpSheetPresenter = new DispatchFactory(numbersBinder, 1);
    this.paymentSheetPresenter = new PinCodeHandler(numbersBinder, appComponent.localeProvider, 1);
  }

  @Override
  public final void injectMain(QuameNexMainFragment fragment) {
    // Hands over a provider, so the fragment decides when the presenter is created.
    fragment.presenterProvider = this.numberPresenterHolder;
  }

  @Override
  public final void injectStart(ChangeNumberStartBottomSheet sheet) {
    sheet.presenterProvider = this.startSheetPresenter;
  }

  @Override
  public final void injectTopUp(ChangeNumberTopUpBottomSheet sheet) {
    sheet.presenterProvider = this.topUpSheetPresenter;
  }

  @Override
  public final void injectPayment(ChangeNumberPaymentBottomSheet sheet) {
    sheet.presenterProvider = this.paymentSheetPresenter;
  }
}
