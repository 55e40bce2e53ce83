package app.launcher;

import java.util.ArrayList;
import java.util.List;

import app.presenter.OffersPresenter;

import moxy.presenter.PresenterField;

import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

/**
 * Supplies Moxy with the single presenter field of EnterPhoneNumberMNPActivity. The binding
 * declares an OffersPresenter under the tag "enterPhoneNumberMNPPresenter". providePresenter
 * creates a fresh OffersPresenter, and bind stores the given presenter into the activity's
 * enterPhoneNumberMNPPresenter field.
 */
public class EnterPhoneNumberMnpPresenterProvider extends PresenterBinder<EnterPhoneNumberMNPActivity> {
    @Override
    public final List getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new EnterPhoneNumberMnpPresenterBinding());
        return arrayList;
    }

    public final class EnterPhoneNumberMnpPresenterBinding extends PresenterField {
        public EnterPhoneNumberMnpPresenterBinding() {
            // The tag string and the presenter class passed here must agree with the activity
            // field that bind writes to.
            super("enterPhoneNumberMNPPresenter", null, OffersPresenter.class);
        }

        @Override
        public final void bind(Object enterPhoneNumberMNPActivity, MvpPresenter presenter) {
            ((EnterPhoneNumberMNPActivity) enterPhoneNumberMNPActivity).enterPhoneNumberMNPPresenter = (OffersPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(Object enterPhoneNumberMNPActivity) {
            // Returns a new instance on every call; this method does no reuse across calls.
            return new OffersPresenter();
        }
    }
}
