/*
 * Gives Moxy a single presenter binding for ServicesFragment. The binding creates a fresh
 * ServicesPresenter on request and writes the presenter it is handed into the fragment's presenter
 * field.
 */
package app.catalog;

import java.util.ArrayList;

public class PresenterFactory extends moxy.PresenterBinder<ServicesFragment> {

    public final class PresenterBinding extends moxy.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, ServicesPresenter.class);
        }

        @Override
        public void bind(Object obj, moxy.MvpPresenter presenter) {
            ServicesFragment target = (ServicesFragment) obj;
            // Assigns the field directly, so ServicesFragment.presenter must stay visible to this
            // package.
            target.presenter = (ServicesPresenter)presenter;
        }

        @Override
        public moxy.MvpPresenter providePresenter(Object obj) {
            ServicesFragment target = (ServicesFragment) obj;
            return new ServicesPresenter();
        }
    }

    @Override
    public ArrayList getPresenterFields() {
        ArrayList mapping = new ArrayList(1);
        mapping.add(new PresenterBinding());
        return mapping;
    }
}
