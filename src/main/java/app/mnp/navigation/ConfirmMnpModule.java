package app.mnp.navigation;

import java.util.ArrayList;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;


import ru.telrazo.app.ui.mnp.mainsteps.ConfirmMNPFragment;

// Binds the "presenter" field of ConfirmMNPFragment.
public final class ConfirmMnpModule extends PresenterBinder<ConfirmMNPFragment> {
 
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public List<PresenterField<? super ConfirmMNPFragment>> getPresenterFields() {
    ArrayList list = new ArrayList<>(1);
    list.add(new ConfirmMnpPresenterBinder());
    return list;
  }
 
  /**
   * Always builds a new MnpPresenter and writes it to the fragment's presenter field.
   */
  public final class ConfirmMnpPresenterBinder extends PresenterField<ConfirmMNPFragment> {
    @Override
    public MvpPresenter<?> providePresenter(ConfirmMNPFragment component) {
      ConfirmMNPFragment target =
          (ConfirmMNPFragment) component;
      return new MnpPresenter();
    }
    @Override
    public void bind(ConfirmMNPFragment target, MvpPresenter presenter) {
      ((ConfirmMNPFragment) target).presenter = (MnpPresenter) presenter;
    }
    public ConfirmMnpPresenterBinder() {
        super("presenter", null, MnpPresenter.class);
    }
  }
}
