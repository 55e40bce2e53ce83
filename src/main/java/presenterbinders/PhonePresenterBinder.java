package presenterbinders;

import interactors.AuthInteractor;
import javax.inject.Provider;
import ru.telrazo.app.authentication.enterPhone.EnterPhonePresenter;

/**
 * Two-dependency presenter bindings of the sign-in screens, picked by id: 1 the phone-number
 * presenter (sign-in interactor; the second provider, the item state, it does not take).
 */
public final class PhonePresenterBinder implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public PhonePresenterBinder(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new EnterPhonePresenter((AuthInteractor) firstProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
