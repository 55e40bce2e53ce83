package app.presenter.binding;

import app.tariff.RoamingPresenter;

import java.util.ArrayList;

/**
 * Binds a RoamingPresenter to the presenter field of RoamingCountryFragment.
 */
public final class CardListPresenterBinder extends zb.i_2<RoamingCountryFragment> {

    public final class PresenterBinding extends ac.a_2 {
        public PresenterBinding() {
            // The name and class must match the field cast and assigned in a().
            super("presenter", RoamingPresenter.class);
        }

        @Override
        public final void a(Object obj, zb.g presenter) {
            ((RoamingCountryFragment) obj).presenter = (RoamingPresenter) presenter;
        }

        @Override
        public final zb.g b(Object obj) {
            // Returns a new instance each time; the argument is ignored.
            return new RoamingPresenter();
        }
    }


    @Override
    public final ArrayList a() {
        // Holds the one binding for this fragment.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
