package app.catalog;

import java.util.ArrayList;

/**
 * Supplies the presenter bindings for ServicesFragment; the list holds one binding per presenter
 * field on the fragment.
 */
public final class PresenterFactory extends zb.i_2<ServicesFragment> {

    public final class PresenterBinding extends ac.a_2 {
        public PresenterBinding() {
            super("presenter", ServicesPresenter.class);
        }

        @Override
        public void a(Object obj, zb.g presenter) {
            ServicesFragment target = (ServicesFragment) obj;
            target.presenter = (ServicesPresenter)presenter;
        }

        @Override
        public zb.g b(Object obj) {
            ServicesFragment target = (ServicesFragment) obj;
            return new ServicesPresenter();
        }
    }

    @Override
    public ArrayList a() {
        // Capacity 1 matches the single binding added below.
        ArrayList mapping = new ArrayList(1);
        mapping.add(new PresenterBinding());
        return mapping;
    }
}
