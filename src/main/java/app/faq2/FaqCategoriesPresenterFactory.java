package app.faq2;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;


import ru.telrazo.app.faqPage.fragments.FaqCategoriesFragment;

import app.faq3.FaqCategoriesPresenter;


/**
 * Provides the single binding that injects a FaqCategoriesPresenter into the fragment's presenter
 * field.
 */
public final class FaqCategoriesPresenterFactory extends PresenterBinder<FaqCategoriesFragment> {
    @Override
    public final List<PresenterField<? super FaqCategoriesFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqCategoriesPresenterBinding());
        return arrayList;
    }

    public final class FaqCategoriesPresenterBinding extends PresenterField<FaqCategoriesFragment> {
        public FaqCategoriesPresenterBinding() {
            // The "presenter" key and class tie this binding to the field assigned in
            // bindPresenter.
            super("presenter", null, FaqCategoriesPresenter.class);
        }

        @Override
        public final void bind(FaqCategoriesFragment obj, MvpPresenter presenter) {
            ((FaqCategoriesFragment) obj).presenter = (FaqCategoriesPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(FaqCategoriesFragment obj) {
            // A new presenter is created on each call; the argument is ignored.
            return new FaqCategoriesPresenter();
        }
    }
}
