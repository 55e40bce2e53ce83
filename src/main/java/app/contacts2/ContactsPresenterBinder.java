/*
 * Moxy binding for ContactsFragment. It declares one presenter field, creates a new
 * ContactsPresenter when asked, and writes the presenter Moxy hands back into the fragment's
 * presenter field.
 */
package app.contacts2;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import contacts.ContactsPresenter;

import java.util.ArrayList;

import ru.telrazo.app.contactsPage.fragments.ContactsFragment;


public final class ContactsPresenterBinder extends PresenterBinder<ContactsFragment> {
    /**
     * The list holds a single PresenterField because the fragment has one presenter.
     */
    public List<PresenterField<? super ContactsFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new PresenterProvider());
        return list;
    }

    public final class PresenterProvider extends PresenterField<ContactsFragment> {
        public PresenterProvider() {
            super("presenter", null, ContactsPresenter.class);
        }

        public void bind(ContactsFragment object, MvpPresenter presenter) {
            ContactsFragment fragment = (ContactsFragment) object;
            // The field is set from the presenter argument, not from providePresenter, so the
            // fragment gets whatever instance Moxy passes in.
            fragment.presenter = (ContactsPresenter) presenter;

        }

        public MvpPresenter<?> providePresenter(ContactsFragment object) {
            ContactsFragment contactsFragment = (ContactsFragment) object;
            // Each call returns a new presenter; the fragment argument does not affect it.
            return new ContactsPresenter();
        }
    }
}
