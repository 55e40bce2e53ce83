/*
 * Gives each PromoPresenter passed to accept a new PromoInteractor. All of them are built on the
 * component's single cached promo service.
 */
package app.di;

import app.callbacks3.ResultCallback;
import interactors.PromoInteractor;
import app.promocode.PromoPresenter;

public final class PromoPresenterMembersInjector implements ResultCallback {
  public final AppComponentImpl component;

  public PromoPresenterMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void accept(PromoPresenter presenter) {
    presenter.interactor =
        new PromoInteractor(
            component.promoServiceProvider.get());
  }
}
