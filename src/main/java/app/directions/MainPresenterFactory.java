package app.directions;

import presenter.a_2;

import app.dashboard.PurchaseHistoryPresenter;

import java.util.ArrayList;

import zb.g;
import zb.i_2;

/**
 * Supplies exactly one provider, which injects the fragment's presenter field.
 */
public final class MainPresenterFactory extends i_2<SyviDorPageFragment> {
    @Override
    public ArrayList a() {
        ArrayList result = new ArrayList<>(1);
        result.add(new MainPresenterProvider());
        return result;
    }

    public final class MainPresenterProvider extends a_2 {


        public MainPresenterProvider() {
            // The "presenter" tag and the class passed here must match the field type cast in the
            // bind method below.
            super("presenter", PurchaseHistoryPresenter.class);
        }

        // Binds the presenter to the fragment
        @Override
        public void a(Object target, g presenter) {
            ((SyviDorPageFragment) target).presenter = (PurchaseHistoryPresenter) presenter;
        }

        // Creates the presenter for the fragment
        @Override
        public g b(Object target) {
            // A fresh instance on every call; the target fragment is not consulted.
            return new PurchaseHistoryPresenter();
        }
    }

}
