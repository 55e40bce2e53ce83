package app.faq2;

import java.util.ArrayList;

import presenter.PresenterBinding;

import ru.telrazo.app.faqPage.fragments.FaqDetailsFragment;

import faq.FaqDetailsPresenter;

import core.Presenter;
import core.PresenterBinder;

/**
 * Provides the single binding that injects a FaqDetailsPresenter into the fragment's presenter
 * field.
 */
public final class FaqDetailsPresenterFactory extends PresenterBinder<FaqDetailsFragment> {
    @Override
    public final ArrayList getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FaqDetailsPresenterBinding());
        return arrayList;
    }

    public final class FaqDetailsPresenterBinding extends PresenterBinding {
        public FaqDetailsPresenterBinding() {
            super("presenter", FaqDetailsPresenter.class);
        }

        @Override
        public final void bindPresenter(Object obj, Presenter presenter) {
            ((FaqDetailsFragment) obj).presenter = (FaqDetailsPresenter) presenter;
        }

        @Override
        public final Presenter createPresenter(Object obj) {
            // A new presenter is created on each call; the argument is ignored.
            return new FaqDetailsPresenter();
        }
    }
}
