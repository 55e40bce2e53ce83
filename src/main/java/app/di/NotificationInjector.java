/*
 * Supplies the three FAQ presenters with the output of the application component's letters
 * provider through faqApiProvider. The constructor also builds a scoped FaqRepository and three
 * FAQ factories on top of it.
 */
package app.di;

import app.authentication.password.ProviderFactory;
import faq.FaqAnswerFactory;
import faq.FaqQuestionFactory;
import faq.FaqRangeFactory;
import app.faq3.FaqCategoriesPresenter;
import app.faq3.FaqDetailsPresenter;
import app.faq3.FaqQuestionsPresenter;
import app.ui.callback.ProgressCallback;
import javax.inject.Provider;
import api.service.FaqApi;
import dagger.internal.DoubleCheck;
import data.api.FaqRepository;
import factories.ProviderWrapper;

public final class NotificationInjector implements ProgressCallback {

  public Provider<FaqRepository> settingsProvider;

  public Provider<FaqRangeFactory> pushProvider;

  public Provider<FaqQuestionFactory> pushPresenter;

  public Provider<FaqAnswerFactory> dialogProvider;

  /** The FAQ service the three presenters call themselves (their injected api field). */
  public Provider<FaqApi> faqApiProvider;

  public NotificationInjector(AppComponentImpl appComponent) {
    // Assigned first because the next three providers each read settingsProvider when they are
    // constructed.
    this.settingsProvider = DoubleCheck.provider(new ProviderWrapper(appComponent.lettersProvider, 10));

    this.pushProvider = DoubleCheck.provider(new app.authentication.password.ProviderFactory(settingsProvider, 13));

    this.pushPresenter = DoubleCheck.provider(new app.mvp.dispatch.ProviderFactory(settingsProvider, 15));

    this.dialogProvider = DoubleCheck.provider(new app.authentication.password.ProviderFactory(settingsProvider, 12));

    // Same Provider object that feeds the FaqRepository above, not a DoubleCheck copy, so each
    // get() goes straight to the application component's provider.
    this.faqApiProvider = appComponent.lettersProvider;
  }

  @Override
  public final void onSecondEvent(FaqDetailsPresenter presenter) {
    // Each presenter calls get() at injection time rather than receiving a value cached at
    // construction.
    presenter.api = faqApiProvider.get();
  }

  @Override
  public final void onThirdEvent(FaqQuestionsPresenter presenter) {
    presenter.api = faqApiProvider.get();
  }

  @Override
  public final void onFirstEvent(FaqCategoriesPresenter presenter) {
    presenter.api = faqApiProvider.get();
  }
}
