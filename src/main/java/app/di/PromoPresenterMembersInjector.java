package app.di;

import app.callbacks3.ResultCallback;
import composite.CompositeFactory;
import app.promocode.PromoPresenter;
import wrappers.WrapperFactory;

/**
 * Gives each promo presenter a fresh interactor chain around the shared promo service.
 */
public final class PromoPresenterMembersInjector implements ResultCallback {
  public final AppComponentImpl component;

  public PromoPresenterMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void accept(PromoPresenter presenter) {
    presenter.interactor =
        new CompositeFactory(
            new WrapperFactory(
                component.promoServiceProvider.get()));
  }
}
