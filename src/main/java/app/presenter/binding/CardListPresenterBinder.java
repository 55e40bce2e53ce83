/*
 * Moxy binder with one PresenterField, which builds a RoamingPresenter and assigns it to a
 * RoamingCountryFragment's presenter field.
 */
package app.presenter.binding;

import app.tariff.RoamingPresenter;

import java.util.ArrayList;

public class CardListPresenterBinder extends moxy.PresenterBinder<RoamingCountryFragment> {

    public final class PresenterBinding extends moxy.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, RoamingPresenter.class);
        }

        @Override
        public final void bind(Object obj, moxy.MvpPresenter presenter) {
            ((RoamingCountryFragment) obj).presenter = (RoamingPresenter) presenter;
        }

        @Override
        public final moxy.MvpPresenter providePresenter(Object obj) {
            // Takes no arguments and ignores the fragment passed in.
            return new RoamingPresenter();
        }
    }


    @Override
    public final ArrayList getPresenterFields() {
        // Holds the single field. A new presenter field must be added here or it is never bound.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
