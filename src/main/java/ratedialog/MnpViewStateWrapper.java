/*
 * Implements RateOperatorView on top of Moxy's MvpViewState. Each call builds a ViewCommand
 * carrying its arguments, a tag and a strategy, lets viewCommands.beforeApply record it, forwards
 * the call to every view in views, and then calls viewCommands.afterApply. Under
 * OneExecutionStateStrategy a command is added before and removed after, so it stays only when no
 * view was attached, and it is then replayed once to the next view. Under AddToEndSingleStrategy a
 * new command replaces any queued one of the same class and stays queued, so it is replayed on
 * every later attach.
 */
package ratedialog;

import android.content.Intent;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommands;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

// Each call is recorded as a command, passed to the attached views, then marked as applied.
public final class MnpViewStateWrapper extends MvpViewState<RateOperatorView> implements RateOperatorView {
   
   
      /**
       * apply calls showEmpty; with AddToEndSingleStrategy only the latest instance stays queued.
       */
      public final class ShowProgressCommand extends ViewCommand<RateOperatorView> {
     public ShowProgressCommand() {
        super("showProgressCommand", AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(RateOperatorView v) {
       ((RateOperatorView) v).showEmpty();
    }
  }
    /**
     * apply calls hideContent; being AddToEndSingle, it stays queued, so a view attached later
     * also gets hideContent.
     */
    public final class CloseScreenCommand extends ViewCommand<RateOperatorView> {
     public CloseScreenCommand() {
        super("closeScreenCommand", AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(RateOperatorView mnpView) {
       ((RateOperatorView) mnpView).hideContent();
    }
  }
  

   public final class StartActivityCommand extends ViewCommand<RateOperatorView> {
     public StartActivityCommand(boolean z, Function1 function1) {
        // The constructor takes the flag first, while showLoading takes the callback first.
        super("startActivityCommand", OneExecutionStateStrategy.class);
      this.isForResult = z;
      this.callback = function1;
    }
    public final boolean isForResult;
    public final Function1<? super Intent, Unit> callback;
     
      @Override
      public void apply(RateOperatorView rateOperatorView) {
       ((RateOperatorView) rateOperatorView).showLoading(callback, isForResult);
    }
  }
   /**
    * Carries the Throwable for onError; as a one-shot command, an error raised with no view
    * attached reaches only the first view that attaches.
    */
   public final class ShowErrorCommand extends ViewCommand<RateOperatorView> {
    public final Throwable error;
     public ShowErrorCommand(Throwable th) {
        super("showErrorCommand", OneExecutionStateStrategy.class);
      this.error = th;
    }
     @Override
     public void apply(RateOperatorView rateOperatorView) {
       ((RateOperatorView) rateOperatorView).onError(error);
    }
  }
     /**
      * Holds the text and the callback so a replay can call showInputDialog with both.
      */
     public final class ShowDialogCommand extends ViewCommand<RateOperatorView> {
     public final String title;
    public final Function1<? super Function0<Unit>, Unit> callback;
     public ShowDialogCommand(String str, Function1 function1) {
        super("showDialogCommand", OneExecutionStateStrategy.class);
      this.title = str;
      this.callback = function1;
    }
     @Override
     public void apply(RateOperatorView rateOperatorView) {
       ((RateOperatorView) rateOperatorView).showInputDialog(title, callback);
    }
  }
  
  @Override
  public void showLoading(Function1<? super Intent, Unit> callback, boolean z) {
    StartActivityCommand startActivityCommand = new StartActivityCommand(z, callback);
    viewCommands.beforeApply(startActivityCommand);
    // hasNotView is true when no view is attached; returning here leaves the command in
    // viewCommands as beforeApply put it.
    if (hasNotView()) {
        return;
    }
    // Views get the original arguments; apply is used only when viewCommands replays the command.
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.showLoading(callback, z);
    }
    viewCommands.afterApply(startActivityCommand);
  }
 
  @Override
  public void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> callback) {
    ShowDialogCommand showDialogCommand = new ShowDialogCommand(str, callback);
    viewCommands.beforeApply(showDialogCommand);
    if (hasNotView()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.showInputDialog(str, callback);
    }
    viewCommands.afterApply(showDialogCommand);
  }

  @Override
  public void onError(Throwable th) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
    viewCommands.beforeApply(showErrorCommand);
    if (hasNotView()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.onError(th);
    }
    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showEmpty() {
    // Example: two showEmpty calls with no view leave a single ShowProgressCommand queued, so a
    // view that attaches gets showEmpty once.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);
    if (hasNotView()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.showEmpty();
    }
    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideContent() {
    // hideContent is recorded as a CloseScreenCommand.
    CloseScreenCommand finishActivityCommand = new CloseScreenCommand();
    viewCommands.beforeApply(finishActivityCommand);
    if (hasNotView()) {
        return;
    }
    for (RateOperatorView rateOperatorView : views) {
        rateOperatorView.hideContent();
    }
    viewCommands.afterApply(finishActivityCommand);
  }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // Example: showStatus(text, true) with a view attached is added by beforeApply, forwarded,
        // then removed by afterApply, leaving the queue as it was.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RateOperatorView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<RateOperatorView> {
        public final int text;
        public final boolean isError;

        /**
         * This constructor has no access modifier, so only code in the ratedialog package can
         * create the command.
         */
        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(RateOperatorView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Like showStatus, this is one-shot: a count sent while no view is attached is replayed
        // once, to the first view that attaches.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RateOperatorView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the count passed to showCount under the tag "showCount".
     */
    public final class ShowCountCommand extends ViewCommand<RateOperatorView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(RateOperatorView view) {
            view.showCount(count);
        }
    }
}
