package app.mnp.navigation;

import java.util.ArrayList;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;


import ru.telrazo.app.ui.mnp.mainsteps.EnterPhoneMNPFragment;

// Binds the "presenter" field of EnterPhoneMNPFragment.
public final class EnterPhoneMnpModule extends PresenterBinder<EnterPhoneMNPFragment> {
 
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public List<PresenterField<? super EnterPhoneMNPFragment>> getPresenterFields() {
    ArrayList list = new ArrayList<>(1);
    list.add(new EnterPhoneMnpPresenterBinder());
    return list;
  }
  
  /**
   * Named "presenter" yet stores into stepListener; createPresenter always returns a new
   * MnpPresenter.
   */
  public final class EnterPhoneMnpPresenterBinder extends PresenterField<EnterPhoneMNPFragment> {

     public EnterPhoneMnpPresenterBinder() {
        super("presenter", null, MnpPresenter.class);
    }
      @Override
      public void bind(EnterPhoneMNPFragment target, MvpPresenter presenter) {
              ((EnterPhoneMNPFragment) target).stepListener = (MnpPresenter) presenter;
    }
    @Override
    public MvpPresenter<?> providePresenter(EnterPhoneMNPFragment component) {
      EnterPhoneMNPFragment target =
          (EnterPhoneMNPFragment) component;
      return new MnpPresenter();
    }

  }
}
