package app.presenter.binding;

import app.tariff.OptionsListPresenter;

import java.util.ArrayList;

/**
 * Binds an OptionsListPresenter to the presenter field of RoamingSettingsFragment.
 */
public final class ProfilePresenterBinder extends zb.i_2<RoamingSettingsFragment> {

    public final class PresenterBinding extends ac.a_2 {
        public PresenterBinding() {
            // The name and class must agree with the field assigned in a().
            super("presenter", OptionsListPresenter.class);
        }

        @Override
        public final void a(Object obj, zb.g presenter) {
            ((RoamingSettingsFragment) obj).presenter = (OptionsListPresenter) presenter;
        }

        @Override
        public final zb.g b(Object obj) {
            // A fresh presenter on each call; the argument is unused.
            return new OptionsListPresenter();
        }
    }


    @Override
    public final ArrayList a() {
        // Capacity of one for the single binding.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
