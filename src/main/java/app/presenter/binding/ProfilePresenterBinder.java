/*
 * Moxy binder that produces an OptionsListPresenter and stores it in the presenter field of a
 * RoamingSettingsFragment, through one PresenterField.
 */
package app.presenter.binding;

import app.tariff.OptionsListPresenter;

import java.util.ArrayList;

public class ProfilePresenterBinder extends moxy.PresenterBinder<RoamingSettingsFragment> {

    public final class PresenterBinding extends moxy.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, OptionsListPresenter.class);
        }

        @Override
        public final void bind(Object obj, moxy.MvpPresenter presenter) {
            ((RoamingSettingsFragment) obj).presenter = (OptionsListPresenter) presenter;
        }

        @Override
        public final moxy.MvpPresenter providePresenter(Object obj) {
            // Created with no arguments, and the target object plays no part.
            return new OptionsListPresenter();
        }
    }


    @Override
    public final ArrayList getPresenterFields() {
        // The only entry is this binding, so any further presenter field has to be appended here
        // to be bound.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
