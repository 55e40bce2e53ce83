/*
 * Tells the Moxy MVP library how to fill the presenter field of CardListFragment.
 * getPresenterFields returns a list holding one provider. The provider creates a PaymentPresenter
 * and binds it by assigning it straight to the fragment's presenter field.
 */
package app.payment;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;


import payment.PaymentPresenter;

import java.util.ArrayList;

import ru.telrazo.app.addFunds.fragments.CardListFragment;

public final class CardListPresenterFactory extends PresenterBinder<CardListFragment> {
    @Override
    public List<PresenterField<? super CardListFragment>> getPresenterFields() {
        // A raw ArrayList sized for the single field this fragment exposes; it is returned as the
        // declared generic list type.
        ArrayList result = new ArrayList<>(1);
        result.add(new CardListPresenterProvider());
        return result;
    }

    public final class CardListPresenterProvider extends PresenterField<CardListFragment> {


        public CardListPresenterProvider() {
            // Registers the field under the tag "presenter" with a null second argument and
            // PaymentPresenter as the presenter class.
            super("presenter", null, PaymentPresenter.class);
        }

        // Binds the presenter to the fragment
        @Override
        public void bind(CardListFragment target, MvpPresenter presenter) {
            ((CardListFragment) target).presenter = (PaymentPresenter) presenter;
        }

        // Creates the presenter for the fragment
        @Override
        public MvpPresenter<?> providePresenter(CardListFragment target) {
            // Builds a new PaymentPresenter with no arguments; the target fragment is not used to
            // configure it.
            return new PaymentPresenter();
        }
    }

}
