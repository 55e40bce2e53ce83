package app.changepassword;

import java.util.ArrayList;

import app.presenter.PasswordChangePresenter;
import presenter2.g;
import presenter2.i_2;

/**
 * Supplies one field binder for the fragment's presenter field.
 */
public final class PresenterBinder extends i_2<app.changepassword.ChangePasswordFragment> {
    @Override
    public final ArrayList a() {
        // The capacity of 1 matches the single binder added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }

    public final class PresenterFieldBinder extends ac.a_2 {
        public PresenterFieldBinder() {
            super("presenter", PasswordChangePresenter.class);
        }

        @Override
        public final void a(Object obj, g presenter) {
            ((ChangePasswordFragment) obj).presenter = (PasswordChangePresenter) presenter;
        }

        @Override
        public final g b(Object obj) {
            app.changepassword.ChangePasswordFragment delegate = (app.changepassword.ChangePasswordFragment) obj;
            // A new presenter is built on every call; the fragment argument is only cast, never
            // read.
            return new PasswordChangePresenter();
        }
    }
}
