/*
 * Moxy presenter binding for ChangePasswordFragment. getPresenterFields returns a one-element list
 * holding a field binder tagged "presenter". Through that binder the framework gets a
 * PasswordChangePresenter from providePresenter, then assigns it to the fragment's presenter field
 * with bind.
 */
package app.changepassword;

import java.util.ArrayList;

import app.presenter.PasswordChangePresenter;
import moxy.MvpPresenter;

public final class PresenterBinder extends moxy.PresenterBinder<app.changepassword.ChangePasswordFragment> {
    @Override
    public final ArrayList getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }

    public final class PresenterFieldBinder extends moxy.presenter.PresenterField {
        public PresenterFieldBinder() {
            super("presenter", null, PasswordChangePresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter presenter) {
            ((ChangePasswordFragment) obj).presenter = (PasswordChangePresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            app.changepassword.ChangePasswordFragment delegate = (app.changepassword.ChangePasswordFragment) obj;
            // Nothing is read from the fragment, and every call builds a new presenter.
            return new PasswordChangePresenter();
        }
    }
}
