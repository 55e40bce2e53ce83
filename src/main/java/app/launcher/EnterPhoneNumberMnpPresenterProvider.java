package app.launcher;

import java.util.ArrayList;

import app.presenter.OffersPresenter;

import presenter.PresenterBinding;

import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity;

import mvp.Presenter;
import mvp.PresenterBinder;

/**
 * Supplies the single presenter binding for EnterPhoneNumberMNPActivity.
 */
public final class EnterPhoneNumberMnpPresenterProvider extends PresenterBinder<EnterPhoneNumberMNPActivity> {
    @Override
    public final ArrayList getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new EnterPhoneNumberMnpPresenterBinding());
        return arrayList;
    }

    public final class EnterPhoneNumberMnpPresenterBinding extends PresenterBinding {
        public EnterPhoneNumberMnpPresenterBinding() {
            // "enterPhoneNumberMNPPresenter" is the binding tag, and OffersPresenter is the
            // presenter type bound.
            super("enterPhoneNumberMNPPresenter", OffersPresenter.class);
        }

        @Override
        public final void attachPresenter(Object enterPhoneNumberMNPActivity, Presenter presenter) {
            ((EnterPhoneNumberMNPActivity) enterPhoneNumberMNPActivity).enterPhoneNumberMNPPresenter = (OffersPresenter) presenter;
        }

        @Override
        public final Presenter createPresenter(Object enterPhoneNumberMNPActivity) {
            return new OffersPresenter();
        }
    }
}
