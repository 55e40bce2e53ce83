/*
 * Binds a single presenter field named presenter on DeliveryTermsFragment to a FaqPresenter for
 * the Moxy MVP library: getPresenterFields exposes the one field, providePresenter creates the
 * instance and bind stores it into the fragment.
 */
package app.norlaTor.listeners;

import java.util.ArrayList;

import faq.presenter.FaqPresenter;
import moxy.presenter.PresenterField;
import moxy.MvpPresenter;
import moxy.PresenterBinder;

public class OrderCreatedModule extends PresenterBinder<DeliveryTermsFragment> {

    public final class PresenterFactory extends PresenterField {
        public PresenterFactory() {
            super("presenter", null, FaqPresenter.class);
        }

        @Override
        public final MvpPresenter providePresenter(Object receiver) {
            // A receiver of another type fails this cast; each call returns a fresh FaqPresenter
            // independent of the receiver.
            DeliveryTermsFragment target = (DeliveryTermsFragment) receiver;
            return new FaqPresenter();
        }

        @Override
        public final void bind(Object receiver, MvpPresenter value) {
            DeliveryTermsFragment target = (DeliveryTermsFragment) receiver;
            target.presenter = (FaqPresenter) value;
        }
    }

    @Override
    public final ArrayList getPresenterFields() {
        ArrayList presenters = new ArrayList<>(1);
        presenters.add(new PresenterFactory());
        return presenters;
    }
}
