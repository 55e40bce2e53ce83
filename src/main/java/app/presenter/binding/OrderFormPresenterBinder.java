package app.presenter.binding;

import app.tariff.TipPresenter;

import java.util.ArrayList;

/**
 * Binds a TipPresenter to the presenter field of CountriesDialogFragment.
 */
public final class OrderFormPresenterBinder extends zb.i_2<CountriesDialogFragment> {

    public final class PresenterBinding extends ac.a_2 {
        public PresenterBinding() {
            // The field name and presenter class must match the field that a() assigns.
            super("presenter", TipPresenter.class);
        }

        @Override
        public final void a(Object obj, zb.g presenter) {
            ((CountriesDialogFragment) obj).presenter = (TipPresenter) presenter;
        }

        @Override
        public final zb.g b(Object obj) {
            // A new presenter is created on every call; the argument is ignored.
            return new TipPresenter();
        }
    }


    @Override
    public final ArrayList a() {
        // Sized for the single binding this fragment has.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
