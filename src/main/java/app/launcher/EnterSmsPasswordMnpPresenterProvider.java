package app.launcher;

import java.util.ArrayList;
import java.util.List;

import app.presenter.PasswordChangePresenter2;

import moxy.presenter.PresenterField;

import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

/**
 * Registers the one presenter of EnterSmsPasswordMNPActivity with Moxy. The binding names the tag
 * "enterSmsPasswordMNPPresenter" and the class PasswordChangePresenter2. providePresenter
 * constructs a new PasswordChangePresenter2, and bind assigns whichever presenter Moxy passes to
 * the activity's presenter field.
 */
public class EnterSmsPasswordMnpPresenterProvider extends PresenterBinder<EnterSmsPasswordMNPActivity> {
    @Override
    public final List getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new EnterSmsPasswordMnpPresenterBinding());
        return arrayList;
    }

    public final class EnterSmsPasswordMnpPresenterBinding extends PresenterField {
        public EnterSmsPasswordMnpPresenterBinding() {
            // The class given here must match the cast in bind, or binding fails with
            // ClassCastException.
            super("enterSmsPasswordMNPPresenter", null, PasswordChangePresenter2.class);
        }

        /**
         * Writes straight into the activity's public presenter field, replacing any value already
         * there.
         */
        @Override
        public final void bind(Object enterSmsPasswordMNPActivity, MvpPresenter presenter) {
            ((EnterSmsPasswordMNPActivity) enterSmsPasswordMNPActivity).presenter = (PasswordChangePresenter2) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(Object enterSmsPasswordMNPActivity) {
            return new PasswordChangePresenter2();
        }
    }
}
