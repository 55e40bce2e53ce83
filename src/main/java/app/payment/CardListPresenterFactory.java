package app.payment;

import presenter.a_2;

import payment.PaymentPresenter;

import java.util.ArrayList;

import ru.telrazo.app.addFunds.fragments.CardListFragment;
import zb.g;
import zb.i_2;

/**
 * Supplies exactly one provider, which injects the fragment's presenter field.
 */
public final class CardListPresenterFactory extends i_2<CardListFragment> {
    @Override
    public ArrayList a() {
        ArrayList result = new ArrayList<>(1);
        result.add(new CardListPresenterProvider());
        return result;
    }

    public final class CardListPresenterProvider extends a_2 {


        public CardListPresenterProvider() {
            // The "presenter" tag and the class passed here must match the field type cast in the
            // bind method below.
            super("presenter", PaymentPresenter.class);
        }

        // Binds the presenter to the fragment
        @Override
        public void a(Object target, g presenter) {
            ((CardListFragment) target).presenter = (PaymentPresenter) presenter;
        }

        // Creates the presenter for the fragment
        @Override
        public g b(Object target) {
            // A fresh instance on every call; the target fragment is not consulted.
            return new PaymentPresenter();
        }
    }

}
