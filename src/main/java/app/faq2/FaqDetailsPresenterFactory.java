package app.faq2;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;


import ru.telrazo.app.faqPage.fragments.FaqDetailsFragment;

import app.faq3.FaqDetailsPresenter;


/**
 * Provides the single binding that injects a FaqDetailsPresenter into the fragment's presenter
 * field.
 */
public final class FaqDetailsPresenterFactory extends PresenterBinder<FaqDetailsFragment> {
    @Override
    public final List<PresenterField<? super FaqDetailsFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqDetailsPresenterBinding());
        return arrayList;
    }

    public final class FaqDetailsPresenterBinding extends PresenterField<FaqDetailsFragment> {
        public FaqDetailsPresenterBinding() {
            super("presenter", null, FaqDetailsPresenter.class);
        }

        @Override
        public final void bind(FaqDetailsFragment obj, MvpPresenter presenter) {
            ((FaqDetailsFragment) obj).presenter = (FaqDetailsPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(FaqDetailsFragment obj) {
            // A new presenter is created on each call; the argument is ignored.
            return new FaqDetailsPresenter();
        }
    }
}
