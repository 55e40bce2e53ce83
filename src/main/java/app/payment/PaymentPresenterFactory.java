package app.payment;

import presenter.a_2;

import payment.OrderStatusPresenter;

import java.util.ArrayList;

import ru.telrazo.app.addFunds.fragments.PaymentFragment;
import zb.g;
import zb.i_2;

/**
 * Supplies exactly one provider, which injects the fragment's presenter field.
 */
public final class PaymentPresenterFactory extends i_2<PaymentFragment> {
    @Override
    public ArrayList a() {
        ArrayList result = new ArrayList<>(1);
        result.add(new PaymentPresenterProvider());
        return result;
    }

    public final class PaymentPresenterProvider extends a_2 {


        public PaymentPresenterProvider() {
            // The "presenter" tag and the class passed here must match the field type cast in the
            // bind method below.
            super("presenter", OrderStatusPresenter.class);
        }

        // Binds the presenter to the fragment
        @Override
        public void a(Object target, g presenter) {
            ((PaymentFragment) target).presenter = (OrderStatusPresenter) presenter;
        }

        // Creates the presenter for the fragment
        @Override
        public g b(Object target) {
            // A fresh instance on every call; the target fragment is not consulted.
            return new OrderStatusPresenter();
        }
    }

}
