package app.launcher;

import java.util.ArrayList;

import app.presenter.PasswordChangePresenter2;

import presenter.PresenterBinding;

import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity;

import mvp.Presenter;
import mvp.PresenterBinder;

/**
 * Supplies the single presenter binding for EnterSmsPasswordMNPActivity.
 */
public final class EnterSmsPasswordMnpPresenterProvider extends PresenterBinder<EnterSmsPasswordMNPActivity> {
    @Override
    public final ArrayList getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new EnterSmsPasswordMnpPresenterBinding());
        return arrayList;
    }

    public final class EnterSmsPasswordMnpPresenterBinding extends PresenterBinding {
        public EnterSmsPasswordMnpPresenterBinding() {
            // The binding tag "enterSmsPasswordMNPPresenter" is paired with
            // PasswordChangePresenter2 as the bound presenter class.
            super("enterSmsPasswordMNPPresenter", PasswordChangePresenter2.class);
        }

        @Override
        public final void attachPresenter(Object enterSmsPasswordMNPActivity, Presenter presenter) {
            ((EnterSmsPasswordMNPActivity) enterSmsPasswordMNPActivity).presenter = (PasswordChangePresenter2) presenter;
        }

        @Override
        public final Presenter createPresenter(Object enterSmsPasswordMNPActivity) {
            // A new presenter is built on every call and takes no state from the activity.
            return new PasswordChangePresenter2();
        }
    }
}
