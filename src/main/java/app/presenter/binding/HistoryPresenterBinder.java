/*
 * Moxy binder that creates a ServicesPresenter and writes it into the presenter field of a
 * RoamingSettingsFragment2, using one PresenterField.
 */
package app.presenter.binding;

import app.tariff.ServicesPresenter;

import java.util.ArrayList;

public final class HistoryPresenterBinder extends moxy.PresenterBinder<RoamingSettingsFragment2> {

    public final class PresenterBinding extends moxy.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, ServicesPresenter.class);
        }

        @Override
        public final void bind(Object obj, moxy.MvpPresenter presenter) {
            ((RoamingSettingsFragment2) obj).presenter = (ServicesPresenter) presenter;
        }

        @Override
        public final moxy.MvpPresenter providePresenter(Object obj) {
            // Built with no arguments, whichever fragment instance is passed in.
            return new ServicesPresenter();
        }
    }


    @Override
    public final ArrayList getPresenterFields() {
        // The list holds only this binding, so extra presenter fields need their own entry here.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
