package ratedialog;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mvp.EventVisitor;

import strategy.OneShotMode;
import strategy.ReplayMode;

// Each call is recorded as a command, passed to the attached views, then marked as applied.
public final class MnpViewStateWrapper extends ViewDispatcher<RateOperatorView> implements RateOperatorView {
   
   
      /**
       * ReplayMode command that replays showEmpty.
       */
      public final class ShowProgressCommand extends ViewAction {
     public ShowProgressCommand() {
        super(ReplayMode.class);
    }
     @Override
     public void apply(EventVisitor v) {
       ((RateOperatorView) v).showEmpty();
    }
  }
    /**
     * Named CloseScreen but applies hideContent, in ReplayMode.
     */
    public final class CloseScreenCommand extends ViewAction {
     public CloseScreenCommand() {
        super(ReplayMode.class);
    }
     @Override
     public void apply(EventVisitor mnpView) {
       ((RateOperatorView) mnpView).hideContent();
    }
  }
  

   /**
    * OneShotMode; keeps the callback and flag for showLoading.
    */
   public final class StartActivityCommand extends ViewAction {
     public StartActivityCommand(boolean z, Function1 function1) {
        super(OneShotMode.class);
      this.isForResult = z;
      this.callback = function1;
    }
    public final boolean isForResult;
    public final Function1<? super Intent, Unit> callback;
     
      @Override
      public void apply(EventVisitor rateOperatorView) {
       ((RateOperatorView) rateOperatorView).showLoading(callback, isForResult);
    }
  }
   /**
    * OneShotMode so an old error is not replayed to a new view.
    */
   public final class ShowErrorCommand extends ViewAction {
    public final Throwable error;
     public ShowErrorCommand(Throwable th) {
        super(OneShotMode.class);
      this.error = th;
    }
     @Override
     public void apply(EventVisitor rateOperatorView) {
       ((RateOperatorView) rateOperatorView).onError(error);
    }
  }
     /**
      * OneShotMode dialog request keeping title and callback.
      */
     public final class ShowDialogCommand extends ViewAction {
     public final String title;
    public final Function1<? super Function0<Unit>, Unit> callback;
     public ShowDialogCommand(String str, Function1 function1) {
        super(OneShotMode.class);
      this.title = str;
      this.callback = function1;
    }
     @Override
     public void apply(EventVisitor rateOperatorView) {
       ((RateOperatorView) rateOperatorView).showInputDialog(title, callback);
    }
  }
  
  /**
   * Same order as every override: beforeApply, skip views if none are attached, call each view,
   * then afterApply. Skipping afterApply leaves the command pending for a later view.
   */
  @Override
  public void showLoading(Function1<? super Intent, Unit> callback, boolean z) {
    StartActivityCommand startActivityCommand = new StartActivityCommand(z, callback);
    queue.beforeApply(startActivityCommand);
    if (hasNoViews()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.showLoading(callback, z);
    }
    queue.afterApply(startActivityCommand);
  }
 
  @Override
  public void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> callback) {
    ShowDialogCommand showDialogCommand = new ShowDialogCommand(str, callback);
    queue.beforeApply(showDialogCommand);
    if (hasNoViews()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.showInputDialog(str, callback);
    }
    queue.afterApply(showDialogCommand);
  }

  @Override
  public void onError(Throwable th) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
    queue.beforeApply(showErrorCommand);
    if (hasNoViews()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.onError(th);
    }
    queue.afterApply(showErrorCommand);
  }

  @Override
  public void showEmpty() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    queue.beforeApply(showProgressCommand);
    if (hasNoViews()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.showEmpty();
    }
    queue.afterApply(showProgressCommand);
  }

  @Override
  public void hideContent() {
    // Local name differs from its type, CloseScreenCommand.
    CloseScreenCommand finishActivityCommand = new CloseScreenCommand();
    queue.beforeApply(finishActivityCommand);
    if (hasNoViews()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.hideContent();
    }
    queue.afterApply(finishActivityCommand);
  }

}
