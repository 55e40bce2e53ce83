/*
 * Tells Moxy how to supply the fragment's presenter. One PresenterField, tagged "presenter" and
 * typed MnpPresenter, creates a new MnpPresenter and assigns it to the fragment's presenter field.
 */
package app.mnp.navigation;

import java.util.ArrayList;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.telrazo.app.ui.mnp.mainsteps.EnterSMSPasswordMNPFragment;

public class EnterSmsPasswordMnpMembersInjector extends PresenterBinder<EnterSMSPasswordMNPFragment> {
    @Override
    public final ArrayList getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldInjector());
        return arrayList;
    }

    public final class PresenterFieldInjector extends PresenterField<EnterSMSPasswordMNPFragment> {

        @Override
        public final MvpPresenter providePresenter(EnterSMSPasswordMNPFragment delegateEnterSMSPasswordMnp) {
            // A fresh presenter is built without reading anything from the fragment argument.
            MnpPresenter mnpPresenter = new MnpPresenter();
            return mnpPresenter;
        }

        @Override
        public final void bind(EnterSMSPasswordMNPFragment delegateEnterSMSPasswordMnp, MvpPresenter presenter) {
            // The cast holds because providePresenter above returns an MnpPresenter.
            delegateEnterSMSPasswordMnp.presenter = (MnpPresenter) presenter;
        }

        public PresenterFieldInjector() {
            super("presenter", null, MnpPresenter.class);
        }
    }
}
