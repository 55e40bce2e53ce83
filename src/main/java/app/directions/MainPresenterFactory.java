/*
 * Tells the Moxy MVP library how to supply the presenter field of OperationsListFragment.
 * getPresenterFields returns a one-element list holding the provider. The provider creates a
 * PurchaseHistoryPresenter and binds it by assigning it directly to the fragment's presenter
 * field.
 */
package app.directions;

import moxy.presenter.PresenterField;

import app.dashboard.PurchaseHistoryPresenter;
import ru.telrazo.app.main.fragments.OperationsListFragment;

import java.util.ArrayList;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

public class MainPresenterFactory extends PresenterBinder<OperationsListFragment> {
    @Override
    public ArrayList getPresenterFields() {
        // Sized for the one field this fragment exposes.
        ArrayList result = new ArrayList<>(1);
        result.add(new MainPresenterProvider());
        return result;
    }

    public final class MainPresenterProvider extends PresenterField {


        public MainPresenterProvider() {
            // Registers the field under the tag "presenter" with a null second argument and
            // PurchaseHistoryPresenter as the presenter class.
            super("presenter", null, PurchaseHistoryPresenter.class);
        }

        // Binds the presenter to the fragment
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((OperationsListFragment) target).presenter = (PurchaseHistoryPresenter) presenter;
        }

        // Creates the presenter for the fragment
        @Override
        public MvpPresenter providePresenter(Object target) {
            // Builds a new presenter with no arguments; the target fragment is not used to
            // configure it.
            return new PurchaseHistoryPresenter();
        }
    }

}
