/*
 * Gives Moxy one presenter field for the promo-code fragment. getPresenterFields returns a list
 * holding a single provider, whose providePresenter builds the presenter and whose bind stores it
 * on the fragment.
 */
package app.promocode;

import java.util.ArrayList;

import ru.telrazo.app.promocode.PromoCodeFragment;

// Creates the fragment's presenter and injects it into its "presenter" field.
public final class PromoCodePresenterBinder extends moxy.PresenterBinder<PromoCodeFragment> {

  public PromoCodePresenterBinder() {
    // empty
  }

  @Override
  public java.util.List<moxy.presenter.PresenterField<? super PromoCodeFragment>> getPresenterFields() {
    final ArrayList result = new ArrayList(1);
    result.add(new PromoCodePresenterProvider());
    return result;
  }

  public final class PromoCodePresenterProvider extends moxy.presenter.PresenterField<PromoCodeFragment> {

    @Override
    public void bind(PromoCodeFragment fragments, moxy.MvpPresenter presenter) {
      final PromoCodeFragment requestPresenterTarget = (PromoCodeFragment) fragments;
      // The fragment's presenter field is written directly from another package, so it must stay
      // public and accept a PromoPresenter.
      requestPresenterTarget.presenter = (PromoPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter providePresenter(PromoCodeFragment fragments) {
      final PromoCodeFragment requestPresenterTarget = (PromoCodeFragment) fragments;
      // Builds a new PromoPresenter on each call. The fragment argument is cast but not otherwise
      // used.
      return new PromoPresenter();
    }

    public PromoCodePresenterProvider() {
      // Registers the tag "presenter" with no presenter id and PromoPresenter as the class, which
      // the cast in bind depends on.
      super("presenter", null, PromoPresenter.class);
    }
  }
}
