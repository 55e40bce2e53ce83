package app.transfer;

import java.util.ArrayList;

import app.mvp.PresenterBinder;
import presenter.PresenterBinding;
import app.mvp.Presenter;

/**
 * Binds one presenter to the dialog; the list is sized for that single binding.
 */
public final class TransferComponent extends PresenterBinder<TariffDiscardDialog> {

    @Override
    public final ArrayList<PresenterBinding<TariffDiscardDialog, ? extends Presenter>> createPresenterBindings() {
        ArrayList<PresenterBinding<TariffDiscardDialog, ? extends Presenter>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterFactory());
        return bindings;
    }

    public final class PresenterFactory extends PresenterBinding<TariffDiscardDialog, DiscardPresenter> {
        public PresenterFactory() {
            // The tag and presenter class passed here identify this binding to the binder.
            super("presenter", DiscardPresenter.class);
        }

        @Override
        public final DiscardPresenter createPresenter(TariffDiscardDialog view) {
            return new DiscardPresenter();
        }

        @Override
        public final void bindPresenter(TariffDiscardDialog view, DiscardPresenter presenter) {
            // Assigns the created presenter into the dialog's field, so the field must stay
            // accessible from this package.
            view.presenter = presenter;
        }
    }
}
