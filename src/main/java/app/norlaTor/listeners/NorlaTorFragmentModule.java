package app.norlaTor.listeners;

import java.util.ArrayList;

import faq.presenter.FaqQuestionPresenter;
import presenter.PresenterBinding;
import presenter2.Presenter;
import presenter2.PresenterBinder;
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment;

/**
 * Supplies the single presenter binding for NorlaTorFragment, which receives a
 * FaqQuestionPresenter.
 */
public final class NorlaTorFragmentModule extends PresenterBinder<NorlaTorFragment> {

    public final class PresenterFactory extends PresenterBinding {
        public PresenterFactory() {
            super("presenter", FaqQuestionPresenter.class);
        }

        @Override
        public final Presenter createPresenter(Object receiver) {
            // Throws ClassCastException if receiver is not an NorlaTorFragment. The new presenter
            // does not depend on it.
            NorlaTorFragment target = (NorlaTorFragment) receiver;
            return new FaqQuestionPresenter();
        }

        @Override
        public final void setPresenter(Object receiver, Presenter value) {
            NorlaTorFragment target = (NorlaTorFragment) receiver;
            // value must be a FaqQuestionPresenter or the cast throws.
            target.presenter = (FaqQuestionPresenter) value;
        }
    }

    @Override
    public final ArrayList getPresenters() {
        ArrayList presenters = new ArrayList<>(1);
        presenters.add(new PresenterFactory());
        return presenters;
    }
}
