/*
 * Binds a DiscardPresenter to TariffDiscardDialog. The one field returned creates the presenter
 * and writes it into the dialog's presenter field.
 */
package app.transfer;

import java.util.ArrayList;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import moxy.MvpPresenter;

public final class TransferComponent extends PresenterBinder<TariffDiscardDialog> {

    @Override
    public final ArrayList<PresenterField<? super TariffDiscardDialog>> getPresenterFields() {
        ArrayList<PresenterField<? super TariffDiscardDialog>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterFactory());
        return bindings;
    }

    public final class PresenterFactory extends PresenterField<TariffDiscardDialog> {
        public PresenterFactory() {
            // Tag "presenter", null second argument, presenter class DiscardPresenter.
            super("presenter", null, DiscardPresenter.class);
        }

        @Override
        public final DiscardPresenter providePresenter(TariffDiscardDialog view) {
            // Ignores the view and builds a new presenter on every call.
            return new DiscardPresenter();
        }

        @Override
        public final void bind(TariffDiscardDialog view, MvpPresenter presenter) {
            // Throws ClassCastException unless the presenter is a DiscardPresenter, and the view's
            // presenter field must stay visible to this package for this assignment.
            view.presenter = (DiscardPresenter) presenter;
        }
    }
}
