/*
 * Lets Moxy create and attach EnterDateMNPFragment's presenter. getPresenterFields returns one
 * field object, which constructs an MnpPresenter in providePresenter and hands it to the fragment
 * in bind.
 */
package app.mnp.navigation;

import java.util.ArrayList;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import moxy.presenter.PresenterField;

import ru.telrazo.app.ui.mnp.mainsteps.EnterDateMNPFragment;

// Binds the "presenter" field of EnterDateMNPFragment.
public class EnterDateMnpModule extends PresenterBinder<EnterDateMNPFragment> {
 
  @Override
  public ArrayList getPresenterFields() {
    // Capacity 1 matches the single field added.
    ArrayList list = new ArrayList<>(1);
    list.add(new EnterDateMnpPresenterBinder());
    return list;
  }
 
  /**
   * Registered under the name "presenter", but bind stores to the fragment's stepListener
   * field.
   */
  public final class EnterDateMnpPresenterBinder extends PresenterField {
    @Override
    public MvpPresenter providePresenter(Object component) {
      // The cast fails with ClassCastException for any component that is not an
      // EnterDateMNPFragment.
      EnterDateMNPFragment target =
          (EnterDateMNPFragment) component;
      return new MnpPresenter();
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((EnterDateMNPFragment) target).stepListener = (MnpPresenter) presenter;
    }

    public EnterDateMnpPresenterBinder() {
        // The MnpPresenter class given here is the type bind casts to.
        super("presenter", null, MnpPresenter.class);
    }
  }
}
