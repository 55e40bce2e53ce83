package app.norlaTor.listeners;

import java.util.ArrayList;

import faq.presenter.FaqQuestionPresenter;
import moxy.presenter.PresenterField;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment;

/**
 * Supplies the single presenter binding for NorlaTorFragment, which receives a
 * FaqQuestionPresenter.
 */
public class NorlaTorFragmentModule extends PresenterBinder<NorlaTorFragment> {

    public final class PresenterFactory extends PresenterField {
        public PresenterFactory() {
            super("presenter", null, FaqQuestionPresenter.class);
        }

        @Override
        public final MvpPresenter providePresenter(Object receiver) {
            // Throws ClassCastException if receiver is not an NorlaTorFragment. The new presenter
            // does not depend on it.
            NorlaTorFragment target = (NorlaTorFragment) receiver;
            return new FaqQuestionPresenter();
        }

        @Override
        public final void bind(Object receiver, MvpPresenter value) {
            NorlaTorFragment target = (NorlaTorFragment) receiver;
            // value must be a FaqQuestionPresenter or the cast throws.
            target.presenter = (FaqQuestionPresenter) value;
        }
    }

    @Override
    public final ArrayList getPresenterFields() {
        ArrayList presenters = new ArrayList<>(1);
        presenters.add(new PresenterFactory());
        return presenters;
    }
}
