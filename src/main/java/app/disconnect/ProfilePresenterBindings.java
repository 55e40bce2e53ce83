package app.disconnect;

import java.util.ArrayList;

import zb.i_2;

/**
 * Supplies the field bindings for ProductDisconnectDialog. The list holds a single binding, for
 * the presenter field.
 */
public final class ProfilePresenterBindings extends i_2<ProductDisconnectDialog> {
    public final class PresenterFieldBinding extends ac.a_2 {
        public PresenterFieldBinding() {
            super("presenter", ProductDisconnectPresenter.class);
        }

        /**
         * A new ProductDisconnectPresenter is created on every call. The dialog argument is not
         * used.
         */
        @Override
        public final zb.g b(Object productDisconnectDialog) {
            return new ProductDisconnectPresenter();
        }

        /**
         * The cast fails with ClassCastException if the given presenter is not a
         * ProductDisconnectPresenter.
         */
        @Override
        public final void a(Object productDisconnectDialog, zb.g presenter) {
            ((ProductDisconnectDialog) productDisconnectDialog).presenter = (ProductDisconnectPresenter) presenter;
        }
    }

    @Override
    public final ArrayList a() {
        // The capacity of 1 matches the single binding added.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
