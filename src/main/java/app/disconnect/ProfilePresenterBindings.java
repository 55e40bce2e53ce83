/*
 * Tells Moxy how to fill the presenter field of ProductDisconnectDialog. getPresenterFields
 * returns one binding: its providePresenter builds a fresh ProductDisconnectPresenter, and its
 * bind writes that presenter into the dialog's presenter field.
 */
package app.disconnect;

import java.util.ArrayList;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public final class ProfilePresenterBindings extends PresenterBinder<ProductDisconnectDialog> {
    public static final class PresenterFieldBinding extends PresenterField<ProductDisconnectDialog> {
        public PresenterFieldBinding() {
            super("presenter", null, ProductDisconnectPresenter.class);
        }

        @Override
        public final MvpPresenter<?> providePresenter(ProductDisconnectDialog productDisconnectDialog) {
            return new ProductDisconnectPresenter();
        }

        /**
         * The cast needs a ProductDisconnectPresenter; any other presenter type throws
         * ClassCastException.
         */
        @Override
        public final void bind(ProductDisconnectDialog productDisconnectDialog, MvpPresenter presenter) {
            ((ProductDisconnectDialog) productDisconnectDialog).presenter = (ProductDisconnectPresenter) presenter;
        }
    }

    @Override
    public final ArrayList<PresenterField<? super ProductDisconnectDialog>> getPresenterFields() {
        // Capacity 1 matches the single binding added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
