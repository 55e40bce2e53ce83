package app.presenter.binding;

import app.tariff.ProductPresenter;

import java.util.ArrayList;

/**
 * Binds a ProductPresenter to the presenter field of RoamingOptionsFragment.
 */
public final class SettingsPresenterBinder extends zb.i_2<RoamingOptionsFragment> {

    public final class PresenterBinding extends ac.a_2 {
        public PresenterBinding() {
            // The name and class must agree with the assignment in a().
            super("presenter", ProductPresenter.class);
        }

        @Override
        public final void a(Object obj, zb.g presenter) {
            ((RoamingOptionsFragment) obj).presenter = (ProductPresenter) presenter;
        }

        @Override
        public final zb.g b(Object obj) {
            // Creates a new presenter each call; the argument is ignored.
            return new ProductPresenter();
        }
    }


    @Override
    public final ArrayList a() {
        // Only one binding is registered.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
