/*
 * Tells Moxy how to supply ConfirmMNPFragment's presenter. getPresenterFields returns a list
 * holding one field object: its providePresenter builds an MnpPresenter, and its bind assigns it
 * to the fragment.
 */
package app.mnp.navigation;

import java.util.ArrayList;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import moxy.presenter.PresenterField;

import ru.telrazo.app.ui.mnp.mainsteps.ConfirmMNPFragment;

// Binds the "presenter" field of ConfirmMNPFragment.
public class ConfirmMnpModule extends PresenterBinder<ConfirmMNPFragment> {
 
  @Override
  public ArrayList getPresenterFields() {
    ArrayList list = new ArrayList<>(1);
    list.add(new ConfirmMnpPresenterBinder());
    return list;
  }
 
  public final class ConfirmMnpPresenterBinder extends PresenterField {
    @Override
    public MvpPresenter providePresenter(Object component) {
      // The cast throws ClassCastException when the component is not a ConfirmMNPFragment.
      ConfirmMNPFragment target =
          (ConfirmMNPFragment) component;
      return new MnpPresenter();
    }
    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((ConfirmMNPFragment) target).presenter = (MnpPresenter) presenter;
    }
    public ConfirmMnpPresenterBinder() {
        // bind's cast to MnpPresenter relies on the presenter being of the class given here.
        super("presenter", null, MnpPresenter.class);
    }
  }
}
