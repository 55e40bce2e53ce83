/*
 * Tells Moxy how to supply and inject the FaqDetailsFragment's presenter. getPresenterFields
 * returns a single binding; its providePresenter builds a new FaqDetailsPresenter, and its bind
 * stores the presenter it is handed into the fragment's presenter field.
 */
package app.faq2;

import java.util.ArrayList;

import moxy.presenter.PresenterField;

import ru.telrazo.app.faqPage.fragments.FaqDetailsFragment;

import app.faq3.FaqDetailsPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

public final class FaqDetailsPresenterFactory extends PresenterBinder<FaqDetailsFragment> {
    @Override
    public final ArrayList getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqDetailsPresenterBinding());
        return arrayList;
    }

    public final class FaqDetailsPresenterBinding extends PresenterField {
        public FaqDetailsPresenterBinding() {
            super("presenter", null, FaqDetailsPresenter.class);
        }

        /**
         * obj is cast without a check, so a target that is not a FaqDetailsFragment fails with
         * ClassCastException.
         */
        @Override
        public final void bind(Object obj, MvpPresenter presenter) {
            ((FaqDetailsFragment) obj).presenter = (FaqDetailsPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // Nothing is read from obj; each call yields a fresh presenter.
            return new FaqDetailsPresenter();
        }
    }
}
