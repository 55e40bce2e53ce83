/*
 * Tells Moxy how to give ChooseAuthActivity its presenter. There is one field, tagged
 * "chooseAuthPresenter", of type ChatScreenPresenter. providePresenter builds a new
 * ChatScreenPresenter, and bind assigns the presenter it is handed to the activity's authPresenter
 * field.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ChatScreenPresenter;

import moxy.presenter.PresenterField;

import ru.telrazo.app.mvp.activities.ChooseAuthActivity;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

public class ChooseAuthPresenterProvider extends PresenterBinder<ChooseAuthActivity> {
    @Override
    public final List getPresenterFields() {
        // Capacity 1 because the activity has exactly one presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ChooseAuthPresenterBinding());
        return arrayList;
    }

    public final class ChooseAuthPresenterBinding extends PresenterField {
        public ChooseAuthPresenterBinding() {
            super("chooseAuthPresenter", null, ChatScreenPresenter.class);
        }

        /**
         * Both casts are checked only at run time; any other activity or presenter type fails with
         * ClassCastException.
         */
        @Override
        public final void bind(Object chooseAuthActivity, MvpPresenter presenter) {
            ((ChooseAuthActivity) chooseAuthActivity).authPresenter = (ChatScreenPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(Object chooseAuthActivity) {
            return new ChatScreenPresenter();
        }
    }
}
