/*
 * Moxy binding for PersonalDataFragment. getPresenterFields returns one field binder tagged
 * "presenter". Its providePresenter builds a new SettingsViewModel, and its bind casts the
 * supplied presenter to SettingsViewModel and stores it in the fragment's presenter field.
 */
package personaldata;

import java.util.ArrayList;

import moxy.MvpPresenter;

public final class ProfilePresenterBinder extends moxy.PresenterBinder<PersonalDataFragment> {
    @Override
    public final ArrayList getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ProfilePresenterFieldBinder());
        return arrayList;
    }

    public final class ProfilePresenterFieldBinder extends moxy.presenter.PresenterField {
        public ProfilePresenterFieldBinder() {
            super("presenter", null, SettingsViewModel.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter presenter) {
            ((PersonalDataFragment) obj).presenter = (SettingsViewModel) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // The fragment is cast, but nothing from it reaches the new presenter.
            PersonalDataFragment delegate = (PersonalDataFragment) obj;
            return new SettingsViewModel();
        }
    }
}
