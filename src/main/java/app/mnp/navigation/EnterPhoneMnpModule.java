package app.mnp.navigation;

import java.util.ArrayList;

import mvp.Presenter;
import mvp.PresenterInjector;

import presenter.PresenterBinding;

import ru.telrazo.app.ui.mnp.mainsteps.EnterPhoneMNPFragment;

// Binds the "presenter" field of EnterPhoneMNPFragment.
public final class EnterPhoneMnpModule extends PresenterInjector<EnterPhoneMNPFragment> {
 
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public ArrayList providePresenters() {
    ArrayList list = new ArrayList<>(1);
    list.add(new EnterPhoneMnpPresenterBinder());
    return list;
  }
  
  /**
   * Named "presenter" yet stores into stepListener; createPresenter always returns a new
   * MnpPresenter.
   */
  public final class EnterPhoneMnpPresenterBinder extends PresenterBinding {

     public EnterPhoneMnpPresenterBinder() {
        super("presenter", MnpPresenter.class);
    }
      @Override
      public void setPresenter(Object target, Presenter presenter) {
              ((EnterPhoneMNPFragment) target).stepListener = (MnpPresenter) presenter;
    }
    @Override
    public Presenter createPresenter(Object component) {
      EnterPhoneMNPFragment target =
          (EnterPhoneMNPFragment) component;
      return new MnpPresenter();
    }

  }
}
