package app.norlaTor.listeners;

import java.util.ArrayList;

import faq.presenter.FaqPresenter;
import presenter.PresenterBinding;
import presenter2.Presenter;
import presenter2.PresenterBinder;

/**
 * Supplies the single presenter binding for DeliveryTermsFragment. getPresenters always returns a
 * list holding one factory.
 */
public final class OrderCreatedModule extends PresenterBinder<DeliveryTermsFragment> {

    public final class PresenterFactory extends PresenterBinding {
        public PresenterFactory() {
            super("presenter", FaqPresenter.class);
        }

        @Override
        public final Presenter createPresenter(Object receiver) {
            // Throws ClassCastException if receiver is not a DeliveryTermsFragment. The new
            // presenter does not depend on it.
            DeliveryTermsFragment target = (DeliveryTermsFragment) receiver;
            return new FaqPresenter();
        }

        @Override
        public final void setPresenter(Object receiver, Presenter value) {
            DeliveryTermsFragment target = (DeliveryTermsFragment) receiver;
            // value must be a FaqPresenter or the cast throws.
            target.presenter = (FaqPresenter) value;
        }
    }

    @Override
    public final ArrayList getPresenters() {
        ArrayList presenters = new ArrayList<>(1);
        presenters.add(new PresenterFactory());
        return presenters;
    }
}
