/*
 * Connects EnterPhoneMNPFragment to an MnpPresenter through Moxy. getPresenterFields exposes one
 * field object: its providePresenter creates the presenter, and its bind stores it on the
 * fragment.
 */
package app.mnp.navigation;

import java.util.ArrayList;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import moxy.presenter.PresenterField;

import ru.telrazo.app.ui.mnp.mainsteps.EnterPhoneMNPFragment;

// Binds the "presenter" field of EnterPhoneMNPFragment.
public class EnterPhoneMnpModule extends PresenterBinder<EnterPhoneMNPFragment> {
 
  @Override
  public ArrayList getPresenterFields() {
    ArrayList list = new ArrayList<>(1);
    list.add(new EnterPhoneMnpPresenterBinder());
    return list;
  }
  
  /**
   * Named "presenter" yet stores into stepListener; providePresenter always returns a new
   * MnpPresenter.
   */
  public final class EnterPhoneMnpPresenterBinder extends PresenterField {

     public EnterPhoneMnpPresenterBinder() {
        // The class passed here must match the cast in bind, which throws ClassCastException for
        // any other presenter type.
        super("presenter", null, MnpPresenter.class);
    }
      @Override
      public void bind(Object target, MvpPresenter presenter) {
              ((EnterPhoneMNPFragment) target).stepListener = (MnpPresenter) presenter;
    }
    @Override
    public MvpPresenter providePresenter(Object component) {
      // A component of any other type fails this cast with ClassCastException.
      EnterPhoneMNPFragment target =
          (EnterPhoneMNPFragment) component;
      return new MnpPresenter();
    }

  }
}
