package ratedialog;

import java.util.ArrayList;

import mvp.Presenter;
import mvp.PresenterInjector;

import presenter.PresenterBinding;

// Binds the "presenter" field of RateOperatorDialog.
public final class EnterPhoneMnpBinding extends PresenterInjector<RateOperatorDialog> {
   
  /**
   * One binder, for the single presenter field.
   */
  @Override
  public ArrayList providePresenters() {
    ArrayList list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }
  
  
    /**
     * Always builds a new RateOperatorPresenter; the cast target is not used to build it.
     */
    public final class PresenterBinder extends PresenterBinding {
        @Override
        public Presenter createPresenter(Object component) {
            RateOperatorDialog target = (RateOperatorDialog) component;
            return new RateOperatorPresenter();
        }
        public PresenterBinder() {
            super("presenter", RateOperatorPresenter.class);
        }

        @Override
        public void setPresenter(Object target, Presenter presenter) {
            ((RateOperatorDialog) target).presenter = (RateOperatorPresenter) presenter;
        }
    }
}
