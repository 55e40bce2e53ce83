/*
 * Tells the Moxy MVP library how to fill the presenter field of PaymentFragment.
 * getPresenterFields returns a list holding one provider. The provider creates an
 * OrderStatusPresenter and binds it by assigning it straight to the fragment's presenter field.
 */
package app.payment;

import moxy.presenter.PresenterField;

import payment.OrderStatusPresenter;

import java.util.ArrayList;

import ru.telrazo.app.addFunds.fragments.PaymentFragment;
import moxy.MvpPresenter;
import moxy.PresenterBinder;

public final class PaymentPresenterFactory extends PresenterBinder<PaymentFragment> {
    @Override
    public java.util.List<PresenterField<? super PaymentFragment>> getPresenterFields() {
        // A raw ArrayList sized for the one field, returned as the declared generic list of
        // fields.
        ArrayList result = new ArrayList<>(1);
        result.add(new PaymentPresenterProvider());
        return result;
    }

    public final class PaymentPresenterProvider extends PresenterField<PaymentFragment> {


        public PaymentPresenterProvider() {
            // Registers the field under the tag "presenter" with a null second argument and
            // OrderStatusPresenter as the presenter class; bind casts the presenter it receives to
            // that same class.
            super("presenter", null, OrderStatusPresenter.class);
        }

        // Binds the presenter to the fragment
        @Override
        public void bind(PaymentFragment target, MvpPresenter presenter) {
            ((PaymentFragment) target).presenter = (OrderStatusPresenter) presenter;
        }

        // Creates the presenter for the fragment
        @Override
        public MvpPresenter<?> providePresenter(PaymentFragment target) {
            // Builds a new OrderStatusPresenter with no arguments; the target fragment is not used
            // to configure it.
            return new OrderStatusPresenter();
        }
    }

}
