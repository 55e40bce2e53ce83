package personaldata;

import java.util.ArrayList;

import presenter2.g;
import presenter2.i_2;

/**
 * Supplies one field binder for the fragment's presenter field.
 */
public final class ProfilePresenterBinder extends i_2<PersonalDataFragment> {
    @Override
    public final ArrayList a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ProfilePresenterFieldBinder());
        return arrayList;
    }

    public final class ProfilePresenterFieldBinder extends ac.a_2 {
        public ProfilePresenterFieldBinder() {
            // The field keeps the name presenter but holds a SettingsViewModel; this class must
            // match the cast in a.
            super("presenter", SettingsViewModel.class);
        }

        @Override
        public final void a(Object obj, g presenter) {
            ((PersonalDataFragment) obj).presenter = (SettingsViewModel) presenter;
        }

        @Override
        public final g b(Object obj) {
            PersonalDataFragment delegate = (PersonalDataFragment) obj;
            // A fresh instance on every call; the fragment is not consulted.
            return new SettingsViewModel();
        }
    }
}
