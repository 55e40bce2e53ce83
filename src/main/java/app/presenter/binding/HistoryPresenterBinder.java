package app.presenter.binding;

import app.tariff.ServicesPresenter;

import java.util.ArrayList;

/**
 * Binds a ServicesPresenter to the presenter field of RoamingSettingsFragment2.
 */
public final class HistoryPresenterBinder extends zb.i_2<RoamingSettingsFragment2> {

    public final class PresenterBinding extends ac.a_2 {
        public PresenterBinding() {
            // The name and class must match the field cast in a().
            super("presenter", ServicesPresenter.class);
        }

        @Override
        public final void a(Object obj, zb.g presenter) {
            ((RoamingSettingsFragment2) obj).presenter = (ServicesPresenter) presenter;
        }

        @Override
        public final zb.g b(Object obj) {
            // Returns a new instance each call; the argument is ignored.
            return new ServicesPresenter();
        }
    }


    @Override
    public final ArrayList a() {
        // Sized for the single presenter binding.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
