package app.mnp.navigation;

import java.util.ArrayList;

import mvp.Presenter;
import mvp.PresenterInjector;

import presenter.PresenterBinding;

import ru.telrazo.app.ui.mnp.mainsteps.ConfirmMNPFragment;

// Binds the "presenter" field of ConfirmMNPFragment.
public final class ConfirmMnpModule extends PresenterInjector<ConfirmMNPFragment> {
 
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public ArrayList providePresenters() {
    ArrayList list = new ArrayList<>(1);
    list.add(new ConfirmMnpPresenterBinder());
    return list;
  }
 
  /**
   * Always builds a new MnpPresenter and writes it to the fragment's presenter field.
   */
  public final class ConfirmMnpPresenterBinder extends PresenterBinding {
    @Override
    public Presenter createPresenter(Object component) {
      ConfirmMNPFragment target =
          (ConfirmMNPFragment) component;
      return new MnpPresenter();
    }
    @Override
    public void setPresenter(Object target, Presenter presenter) {
      ((ConfirmMNPFragment) target).presenter = (MnpPresenter) presenter;
    }
    public ConfirmMnpPresenterBinder() {
        super("presenter", MnpPresenter.class);
    }
  }
}
