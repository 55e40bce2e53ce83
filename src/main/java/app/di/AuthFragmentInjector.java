/*
 * Builds the dependency graph for the authentication screens from the application component's
 * providers and hands it out in two ways: presenters get a ready interactor through get(), while
 * fragments get a presenter factory object to use later. Each interactor provider is wrapped in
 * DoubleCheck, so within one injector every get() returns the instance created on the first call.
 * The inject methods only read fields that the constructor sets, so construction must finish
 * before any of them runs.
 */
package app.di;

import app.authentication.password.ProviderFactory;
import app.auth.otp.SwitchingProvider;
import app.di.factory2.MnpStepsDependencies;
import interactors.AccountPasswordInteractor;
import interactors.PhoneNumberInteractor;
import interactors.SmsPasswordInteractor;
import app.presenter.OffersPresenter;
import app.presenter.PasswordChangePresenter;
import app.presenter.PasswordChangePresenter2;
import binders.SmsInteractorBinder;
import handlers.HandlerBinder;
import modules.PairedProviderFactory;
import presenterbinders.PhonePresenterBinder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import data.api.OffersRepository;
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment;
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment;
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment;
import ru.telrazo.app.authentication.enterPhone.AuthEnterPhoneFragment;
import ru.telrazo.app.authentication.pinCode.PinCodeFragment;
import factories.ProviderWrapper;
import wrappers.FactoryWrapper;

public final class AuthFragmentInjector implements app.injection.AuthFragmentInjector {

  public PairedProviderFactory pinCodeHandler;

  public Provider<SmsPasswordInteractor> profileProvider;

  public Provider<PhoneNumberInteractor> balanceProvider;

  public Provider<AccountPasswordInteractor> bannerProvider;

  public PhonePresenterBinder phoneFragmentPresenter;

  public SwitchingProvider enterPasswordPresenter;

  public ProviderFactory createPasswordPresenter;

  public SwitchingProvider enterOtpPresenter;

  public Provider<OffersRepository> repositoryProvider;

  public AuthFragmentInjector(AppComponentImpl appComponent) {
    // Scoped SmsPasswordInteractor built from four app-level providers; injectRestore hands this
    // same instance to every PasswordChangePresenter2 it injects.
    this.profileProvider = DoubleCheck.provider(new SmsInteractorBinder(appComponent.dataSourceProvider, appComponent.navigatorProvider, appComponent.authRepositoryProvider, appComponent.serviceProvider));

    this.bannerProvider = DoubleCheck.provider(new ProviderWrapper(appComponent.authRepositoryProvider, 15));

    // Created before balanceProvider and the shared credentials binder because both read this
    // field; assigning it later would pass them null.
    this.repositoryProvider = DoubleCheck.provider(new app.authentication.password.ProviderFactory(appComponent.profileProvider, 6));

    // Combines the auth repository, the scoped OffersRepository above and the service provider
    // into the PhoneNumberInteractor that injectRegistration hands out.
    this.balanceProvider = DoubleCheck.provider(new FactoryWrapper(appComponent.authRepositoryProvider, repositoryProvider, appComponent.serviceProvider, 1));

    // Only the HandlerBinder is scoped; the outer PairedProviderFactory, which also takes the
    // analytics provider, is the object the pin code fragment stores.
    this.pinCodeHandler = new PairedProviderFactory(DoubleCheck.provider(new HandlerBinder(appComponent.dataSourceProvider, appComponent.navigatorProvider, appComponent.authRepositoryProvider, appComponent.serviceProvider, 1)), appComponent.analyticsProvider, 0);

    // One scoped binder backs the phone, password and OTP screen presenters.
    Provider credentialsProvider = DoubleCheck.provider(new MnpStepsDependencies(appComponent.dataSourceProvider, appComponent.navigatorProvider, appComponent.authRepositoryProvider, repositoryProvider, appComponent.serviceProvider));
    this.phoneFragmentPresenter = new PhonePresenterBinder(credentialsProvider, appComponent.localeProvider, 1);
    this.enterPasswordPresenter = new SwitchingProvider(credentialsProvider, 1);
    // The create-password factory also wraps credentialsProvider, so all four credential screens
    // built from this injector draw on one scoped instance.
    this.createPasswordPresenter = new ProviderFactory(credentialsProvider, 0);
    this.enterOtpPresenter = new SwitchingProvider(credentialsProvider, 0);
  }

  @Override
  public final void injectWelcome(PasswordChangePresenter presenter) {
    // Every PasswordChangePresenter injected here gets the same AccountPasswordInteractor, created
    // on the first call.
    presenter.interactor = bannerProvider.get();
  }

  @Override
  public final void injectEnterOtp(AuthEnterOtpFragment fragment) {
    // The fragment stores the factory object itself; assigning the field creates nothing at
    // injection time.
    fragment.presenterFactory = enterOtpPresenter;
  }

  @Override
  public final void injectRestore(PasswordChangePresenter2 presenter) {
    presenter.interactor = profileProvider.get();
  }

  @Override
  public final void injectRegistration(OffersPresenter presenter) {
    presenter.interactor = balanceProvider.get();
  }

  @Override
  public final void injectEnterPhone(AuthEnterPhoneFragment fragment) {
    fragment.presenterProvider = phoneFragmentPresenter;
  }

  @Override
  public final void injectPinCode(PinCodeFragment fragment) {
    fragment.presenterFactory = pinCodeHandler;
  }

  @Override
  public final void injectEnterPassword(AuthEnterPasswordFragment fragment) {
    fragment.presenterFactory = enterPasswordPresenter;
  }

  @Override
  public final void injectCreatePassword(AuthCreatePasswordFragment fragment) {
    fragment.presenterFactory = createPasswordPresenter;
  }
}
