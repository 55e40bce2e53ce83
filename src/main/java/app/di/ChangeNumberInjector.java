/*
 * Wires the change-number main screen and its start, top-up and payment bottom sheets to presenter
 * factories built around one ComponentBinder. Construction reads the products, purchase history
 * and interactor providers from the session and application components, so both must be built
 * first. Each inject method only stores a factory field on the screen; nothing is created at
 * injection time.
 */
package app.di;

import app.mvp.dispatch.ProviderFactory;
import factories.ProviderWrapper;
import modules.PairedProviderFactory;
import app.events2.SwitchingProvider;
import ru.telrazo.app.quameNex.main.QuameNexMainFragment;
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet;
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet;
import ru.telrazo.app.quameNex.main.dialogs.topup.ChangeNumberTopUpBottomSheet;
import switching.ComponentBinder;

public final class ChangeNumberInjector implements app.changenumber.di.ChangeNumberInjector {

  public ProviderWrapper numberPresenterHolder;
  public SwitchingProvider startSheetPresenter;
  public ProviderFactory topUpSheetPresenter;
  public PairedProviderFactory paymentSheetPresenter;

  public ChangeNumberInjector(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
    // Unscoped binder shared by the main screen and its three bottom sheets.
    ComponentBinder numbersBinder = new ComponentBinder(sessionComponent.productsPresenter, appComponent.interactorProvider, sessionComponent.purchaseHistoryUseCase, appComponent.serviceProvider, 1);
    // All four factories receive the same numbersBinder object; the start and payment factories
    // also take the locale provider.
    this.numberPresenterHolder = new ProviderWrapper(numbersBinder, 2);
    this.startSheetPresenter = new SwitchingProvider(numbersBinder, appComponent.localeProvider, 0);
    this.topUpSheetPresenter = new ProviderFactory(numbersBinder, 1);
    this.paymentSheetPresenter = new PairedProviderFactory(numbersBinder, appComponent.localeProvider, 1);
  }

  @Override
  public final void injectMain(QuameNexMainFragment fragment) {
    // The main fragment gets the ProviderWrapper built over numbersBinder.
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

  /** The start sheet's name for this injector. */
  public final ChangeNumberInjector changeNumberComponent() {
    // Returning this keeps callers on the same four factory fields instead of building a second
    // graph.
    return this;
  }

  /** The top-up sheet's name for this injector. */
  public final ChangeNumberInjector topUpInjector() {
    return this;
  }
}
