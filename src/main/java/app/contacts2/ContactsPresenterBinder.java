package app.contacts2;

import contacts.ContactsPresenter;

import java.util.ArrayList;

import ru.telrazo.app.contactsPage.fragments.ContactsFragment;

import zb.PresenterBinder;
import zb.g;

/**
 * Supplies the single presenter field binding for ContactsFragment.
 */
public final class ContactsPresenterBinder extends PresenterBinder<ContactsFragment> {
    /**
     * Capacity is one because exactly one provider, for the "presenter" field, is registered.
     */
    public ArrayList a() {
        ArrayList<ContactsPresenterBinder.PresenterProvider> list = new ArrayList
                (1);
        list.add(new PresenterProvider());
        return list;
    }

    public final class PresenterProvider extends ac.a_2 {
        public PresenterProvider() {
            super("presenter", ContactsPresenter.class);
        }

        /**
         * Assigns the supplied presenter into the fragment's field; the casts fail if the object
         * is not a ContactsFragment or the presenter not a ContactsPresenter.
         */
        public void a(Object object, g presenter) {
            ContactsFragment fragment = (ContactsFragment) object;
            fragment.presenter = (ContactsPresenter) presenter;

        }

        /**
         * Always builds a fresh ContactsPresenter; the fragment argument is cast but otherwise
         * unused.
         */
        public g b(Object object) {
            ContactsFragment contactsFragment = (ContactsFragment) object;
            return new ContactsPresenter();
        }
    }
}
