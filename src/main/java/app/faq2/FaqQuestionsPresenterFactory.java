package app.faq2;

import java.util.ArrayList;

import presenter.PresenterBinding;

import ru.telrazo.app.faqPage.fragments.FaqQuestionsFragment;

import faq.FaqQuestionsPresenter;

import core.Presenter;
import core.PresenterBinder;

/**
 * Provides the single binding that injects a FaqQuestionsPresenter into the fragment's presenter
 * field.
 */
public final class FaqQuestionsPresenterFactory extends PresenterBinder<FaqQuestionsFragment> {
    @Override
    public final ArrayList getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqQuestionsPresenterBinding());
        return arrayList;
    }

    public final class FaqQuestionsPresenterBinding extends PresenterBinding {
        public FaqQuestionsPresenterBinding() {
            super("presenter", FaqQuestionsPresenter.class);
        }

        @Override
        public final void bindPresenter(Object obj, Presenter presenter) {
            ((FaqQuestionsFragment) obj).presenter = (FaqQuestionsPresenter) presenter;
        }

        @Override
        public final Presenter createPresenter(Object obj) {
            // A new presenter is created on each call; the argument is ignored.
            return new FaqQuestionsPresenter();
        }
    }
}
