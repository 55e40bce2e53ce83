package app.faq2;

import java.util.ArrayList;

import presenter.PresenterBinding;

import ru.telrazo.app.faqPage.fragments.FaqCategoriesFragment;

import faq.FaqCategoriesPresenter;

import core.Presenter;
import core.PresenterBinder;

/**
 * Provides the single binding that injects a FaqCategoriesPresenter into the fragment's presenter
 * field.
 */
public final class FaqCategoriesPresenterFactory extends PresenterBinder<FaqCategoriesFragment> {
    @Override
    public final ArrayList getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqCategoriesPresenterBinding());
        return arrayList;
    }

    public final class FaqCategoriesPresenterBinding extends PresenterBinding {
        public FaqCategoriesPresenterBinding() {
            // The "presenter" key and class tie this binding to the field assigned in
            // bindPresenter.
            super("presenter", FaqCategoriesPresenter.class);
        }

        @Override
        public final void bindPresenter(Object obj, Presenter presenter) {
            ((FaqCategoriesFragment) obj).presenter = (FaqCategoriesPresenter) presenter;
        }

        @Override
        public final Presenter createPresenter(Object obj) {
            // A new presenter is created on each call; the argument is ignored.
            return new FaqCategoriesPresenter();
        }
    }
}
