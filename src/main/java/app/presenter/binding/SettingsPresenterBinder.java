/*
 * Moxy binder that builds a ProductPresenter and assigns it to a RoamingOptionsFragment's
 * presenter field, through a single PresenterField.
 */
package app.presenter.binding;

import app.tariff.ProductPresenter;

import java.util.ArrayList;

public class SettingsPresenterBinder extends moxy.PresenterBinder<RoamingOptionsFragment> {

    public final class PresenterBinding extends moxy.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, ProductPresenter.class);
        }

        @Override
        public final void bind(Object obj, moxy.MvpPresenter presenter) {
            ((RoamingOptionsFragment) obj).presenter = (ProductPresenter) presenter;
        }

        @Override
        public final moxy.MvpPresenter providePresenter(Object obj) {
            // The fragment argument is ignored, and the presenter has no constructor parameters.
            return new ProductPresenter();
        }
    }


    @Override
    public final ArrayList getPresenterFields() {
        // One-element list. Add new presenter bindings here too, or they are never applied.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
