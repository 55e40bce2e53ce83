package app.disconnect;

import java.util.ArrayList;


/**
 * Supplies the field bindings for ProductDisconnectDialog. The list holds a single binding, for
 * the presenter field.
 */
public final class ProfilePresenterBindings extends moxy.PresenterBinder<ProductDisconnectDialog> {
    public final class PresenterFieldBinding extends moxy.presenter.PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, ProductDisconnectPresenter.class);
        }

        /**
         * A new ProductDisconnectPresenter is created on every call. The dialog argument is not
         * used.
         */
        @Override
        public final moxy.MvpPresenter providePresenter(Object productDisconnectDialog) {
            return new ProductDisconnectPresenter();
        }

        /**
         * The cast fails with ClassCastException if the given presenter is not a
         * ProductDisconnectPresenter.
         */
        @Override
        public final void bind(Object productDisconnectDialog, moxy.MvpPresenter presenter) {
            ((ProductDisconnectDialog) productDisconnectDialog).presenter = (ProductDisconnectPresenter) presenter;
        }
    }

    @Override
    public final java.util.List getPresenterFields() {
        // The capacity of 1 matches the single binding added.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
