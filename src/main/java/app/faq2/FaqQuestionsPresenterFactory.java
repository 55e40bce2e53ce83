package app.faq2;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;


import ru.telrazo.app.faqPage.fragments.FaqQuestionsFragment;

import app.faq3.FaqQuestionsPresenter;


/**
 * Provides the single binding that injects a FaqQuestionsPresenter into the fragment's presenter
 * field.
 */
public final class FaqQuestionsPresenterFactory extends PresenterBinder<FaqQuestionsFragment> {
    @Override
    public final List<PresenterField<? super FaqQuestionsFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqQuestionsPresenterBinding());
        return arrayList;
    }

    public final class FaqQuestionsPresenterBinding extends PresenterField<FaqQuestionsFragment> {
        public FaqQuestionsPresenterBinding() {
            super("presenter", null, FaqQuestionsPresenter.class);
        }

        @Override
        public final void bind(FaqQuestionsFragment obj, MvpPresenter presenter) {
            ((FaqQuestionsFragment) obj).presenter = (FaqQuestionsPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(FaqQuestionsFragment obj) {
            // A new presenter is created on each call; the argument is ignored.
            return new FaqQuestionsPresenter();
        }
    }
}
