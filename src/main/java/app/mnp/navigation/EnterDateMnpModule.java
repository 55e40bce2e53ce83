package app.mnp.navigation;

import java.util.ArrayList;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;


import ru.telrazo.app.ui.mnp.mainsteps.EnterDateMNPFragment;

// Binds the "presenter" field of EnterDateMNPFragment.
public final class EnterDateMnpModule extends PresenterBinder<EnterDateMNPFragment> {
 
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public List<PresenterField<? super EnterDateMNPFragment>> getPresenterFields() {
    ArrayList list = new ArrayList<>(1);
    list.add(new EnterDateMnpPresenterBinder());
    return list;
  }
 
  /**
   * Registered under the name "presenter", but setPresenter stores to the fragment's stepListener
   * field.
   */
  public final class EnterDateMnpPresenterBinder extends PresenterField<EnterDateMNPFragment> {
    @Override
    public MvpPresenter<?> providePresenter(EnterDateMNPFragment component) {
      EnterDateMNPFragment target =
          (EnterDateMNPFragment) component;
      return new MnpPresenter();
    }

    @Override
    public void bind(EnterDateMNPFragment target, MvpPresenter presenter) {
      ((EnterDateMNPFragment) target).stepListener = (MnpPresenter) presenter;
    }

    public EnterDateMnpPresenterBinder() {
        super("presenter", null, MnpPresenter.class);
    }
  }
}
