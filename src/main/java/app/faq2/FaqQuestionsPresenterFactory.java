/*
 * Tells Moxy how to supply and inject the FaqQuestionsFragment's presenter. getPresenterFields
 * returns a single binding; its providePresenter builds a new FaqQuestionsPresenter, and its bind
 * stores the presenter it is handed into the fragment's presenter field.
 */
package app.faq2;

import java.util.ArrayList;

import moxy.presenter.PresenterField;

import ru.telrazo.app.faqPage.fragments.FaqQuestionsFragment;

import app.faq3.FaqQuestionsPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

public final class FaqQuestionsPresenterFactory extends PresenterBinder<FaqQuestionsFragment> {
    @Override
    public final ArrayList getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqQuestionsPresenterBinding());
        return arrayList;
    }

    public final class FaqQuestionsPresenterBinding extends PresenterField {
        public FaqQuestionsPresenterBinding() {
            super("presenter", null, FaqQuestionsPresenter.class);
        }

        /**
         * obj is cast without a check, so a target that is not a FaqQuestionsFragment fails with
         * ClassCastException.
         */
        @Override
        public final void bind(Object obj, MvpPresenter presenter) {
            ((FaqQuestionsFragment) obj).presenter = (FaqQuestionsPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // Nothing is read from obj; each call yields a fresh presenter.
            return new FaqQuestionsPresenter();
        }
    }
}
