package app.mnp.navigation;

import java.util.ArrayList;

import mvp.Presenter;
import mvp.PresenterInjector;

import presenter.PresenterBinding;

import ru.telrazo.app.ui.mnp.mainsteps.EnterDateMNPFragment;

// Binds the "presenter" field of EnterDateMNPFragment.
public final class EnterDateMnpModule extends PresenterInjector<EnterDateMNPFragment> {
 
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public ArrayList providePresenters() {
    ArrayList list = new ArrayList<>(1);
    list.add(new EnterDateMnpPresenterBinder());
    return list;
  }
 
  /**
   * Registered under the name "presenter", but setPresenter stores to the fragment's stepListener
   * field.
   */
  public final class EnterDateMnpPresenterBinder extends PresenterBinding {
    @Override
    public Presenter createPresenter(Object component) {
      EnterDateMNPFragment target =
          (EnterDateMNPFragment) component;
      return new MnpPresenter();
    }

    @Override
    public void setPresenter(Object target, Presenter presenter) {
      ((EnterDateMNPFragment) target).stepListener = (MnpPresenter) presenter;
    }

    public EnterDateMnpPresenterBinder() {
        super("presenter", MnpPresenter.class);
    }
  }
}
