/*
 * Tells Moxy how to supply and inject the FaqCategoriesFragment's presenter. getPresenterFields
 * returns a single binding; its providePresenter builds a new FaqCategoriesPresenter, and its bind
 * stores the presenter it is handed into the fragment's presenter field.
 */
package app.faq2;

import java.util.ArrayList;

import moxy.presenter.PresenterField;

import ru.telrazo.app.faqPage.fragments.FaqCategoriesFragment;

import app.faq3.FaqCategoriesPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

public final class FaqCategoriesPresenterFactory extends PresenterBinder<FaqCategoriesFragment> {
    @Override
    public final ArrayList getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqCategoriesPresenterBinding());
        return arrayList;
    }

    public final class FaqCategoriesPresenterBinding extends PresenterField {
        public FaqCategoriesPresenterBinding() {
            super("presenter", null, FaqCategoriesPresenter.class);
        }

        /**
         * obj is cast without a check, so a target that is not a FaqCategoriesFragment fails with
         * ClassCastException.
         */
        @Override
        public final void bind(Object obj, MvpPresenter presenter) {
            ((FaqCategoriesFragment) obj).presenter = (FaqCategoriesPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // Nothing is read from obj; each call yields a fresh presenter.
            return new FaqCategoriesPresenter();
        }
    }
}
