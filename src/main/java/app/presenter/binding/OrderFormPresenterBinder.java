/*
 * Moxy binder whose single PresenterField supplies a new TipPresenter and assigns it to a
 * CountriesDialogFragment's presenter field.
 */
package app.presenter.binding;

import app.tariff.TipPresenter;

import java.util.ArrayList;

public class OrderFormPresenterBinder extends moxy.PresenterBinder<CountriesDialogFragment> {

    public final class PresenterBinding extends moxy.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, TipPresenter.class);
        }

        @Override
        public final void bind(Object obj, moxy.MvpPresenter presenter) {
            ((CountriesDialogFragment) obj).presenter = (TipPresenter) presenter;
        }

        @Override
        public final moxy.MvpPresenter providePresenter(Object obj) {
            // The argument object is unused, and the presenter is built without parameters.
            return new TipPresenter();
        }
    }


    @Override
    public final ArrayList getPresenterFields() {
        // Capacity one matches the one field. A new field must also be added to this list.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
