package app.launcher;

import java.util.ArrayList;

import app.presenter.ChatScreenPresenter;

import presenter.PresenterBinding;

import ru.telrazo.app.mvp.activities.ChooseAuthActivity;

import mvp.Presenter;
import mvp.PresenterBinder;

/**
 * Supplies the one presenter binding for ChooseAuthActivity.
 */
public final class ChooseAuthPresenterProvider extends PresenterBinder<ChooseAuthActivity> {
    @Override
    public final ArrayList getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ChooseAuthPresenterBinding());
        return arrayList;
    }

    public final class ChooseAuthPresenterBinding extends PresenterBinding {
        public ChooseAuthPresenterBinding() {
            // The tag "chooseAuthPresenter" names this binding; ChatScreenPresenter is the class
            // bound.
            super("chooseAuthPresenter", ChatScreenPresenter.class);
        }

        @Override
        public final void attachPresenter(Object chooseAuthActivity, Presenter presenter) {
            ((ChooseAuthActivity) chooseAuthActivity).authPresenter = (ChatScreenPresenter) presenter;
        }

        @Override
        public final Presenter createPresenter(Object chooseAuthActivity) {
            return new ChatScreenPresenter();
        }
    }
}
