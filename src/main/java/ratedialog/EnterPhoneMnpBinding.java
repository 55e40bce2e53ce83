/*
 * Supplies RateOperatorDialog's presenter through Moxy. getPresenterFields returns a list with one
 * PresenterBinder field: its providePresenter makes a new RateOperatorPresenter, and its bind
 * stores it in the dialog's presenter field.
 */
package ratedialog;

import java.util.ArrayList;

import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;


// Binds the "presenter" field of RateOperatorDialog.
public final class EnterPhoneMnpBinding extends moxy.PresenterBinder<RateOperatorDialog> {
   
  @Override
  public List<PresenterField<? super RateOperatorDialog>> getPresenterFields() {
    ArrayList list = new ArrayList<>(1);
    // Inside this class, PresenterBinder names the nested class below, not moxy.PresenterBinder,
    // which the class extends by its full name.
    list.add(new PresenterBinder());
    return list;
  }
  
  
    public final class PresenterBinder extends PresenterField<RateOperatorDialog> {
        @Override
        public MvpPresenter<?> providePresenter(RateOperatorDialog component) {
            RateOperatorDialog target = (RateOperatorDialog) component;
            return new RateOperatorPresenter();
        }
        public PresenterBinder() {
            super("presenter", null, RateOperatorPresenter.class);
        }

        @Override
        public void bind(RateOperatorDialog target, MvpPresenter presenter) {
            ((RateOperatorDialog) target).presenter = (RateOperatorPresenter) presenter;
        }
    }
}
