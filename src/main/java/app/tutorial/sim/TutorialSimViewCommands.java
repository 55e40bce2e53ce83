/*
 * Implements TutorialSimView on top of Moxy's MvpViewState. Each view method builds a ViewCommand,
 * hands it to viewCommands.beforeApply, forwards the call to every attached view and then calls
 * afterApply. The strategy class given to each command decides what stays queued for views that
 * attach later. Each nested command's apply replays its one view method with the stored arguments.
 * Commands for the callback showLoading, showInputDialog, onError, showStatus and showCount use
 * OneExecutionStateStrategy; the other nine use AddToEndSingleStrategy.
 */
package app.tutorial.sim;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

// Queues every view call as a command and forwards it to the attached views.
public final class TutorialSimViewCommands extends MvpViewState<TutorialSimView> implements TutorialSimView {
  @Override
  public void showNoProducts() {
    FinishTutorialCommand command = new FinishTutorialCommand();
    // Under AddToEndSingleStrategy, beforeApply drops any earlier queued command of the same class
    // and appends this one. The queue therefore holds at most one pending showNoProducts for views
    // that attach later.
    viewCommands.beforeApply(command);

    // With no view attached, the method returns right after beforeApply. The queued command then
    // waits until a view attaches, and afterApply is skipped.
    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showNoProducts();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading(Function1 callback, boolean visible) {
    // Kept under OneExecutionStateStrategy together with the input-dialog and error commands; the remaining commands
    // use AddToEndSingleStrategy.
    ShowScreenCommand command = new ShowScreenCommand(visible, callback);
    // OneExecutionStateStrategy appends the command here and removes it in afterApply. It
    // therefore survives only when no view is attached, and then runs once for the next view that
    // attaches.
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showLoading(callback, visible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSimOptions() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showSimOptions();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showDescription(String message) {
    ShowIntroMessageCommand command = new ShowIntroMessageCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showDescription(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    // This no-argument showLoading overload is recorded apart from the callback overload. Its
    // command is a different class with AddToEndSingleStrategy, so queuing one never removes the
    // other.
    ShowIntroCommand command = new ShowIntroCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    // Loading commands and hiding commands are different classes, so both can stay queued at once,
    // ordered by their latest calls. For example, showLoading(), hideLoading(), showLoading()
    // leave HideIntroCommand and then ShowIntroCommand queued, so a view that attaches later ends
    // with loading shown.
    HideIntroCommand command = new HideIntroCommand();
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInputDialog(String key, Function1<? super Function0<Unit>, Unit> callback) {
    // The callback is stored unchanged, so a view that receives the queued command later gets the
    // same function object as the direct call.
    RequestTutorialDataCommand command = new RequestTutorialDataCommand(key, callback);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showInputDialog(key, callback);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEsimInfo(String title, String message) {
    // Title and message are kept together in one command, so a replay shows them as the pair last
    // passed. A new showEsimInfo call replaces the queued one.
    ShowDialogCommand command = new ShowDialogCommand(title, message);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showEsimInfo(title, message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable error) {
    // Under OneExecutionStateStrategy, a queued error is removed after it has been applied once,
    // so later views do not see it again.
    ShowErrorCommand command = new ShowErrorCommand(error);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).onError(error);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProductName(String message) {
    ShowToastCommand command = new ShowToastCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showProductName(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideContent() {
    // hideContent and showEmpty use commands of different classes, so each keeps its own latest
    // call in the queue.
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).hideContent();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmpty() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (Object view : views) {
      ((TutorialSimView) view).showEmpty();
    }

    viewCommands.afterApply(command);
  }

  public final class RequestTutorialDataCommand extends ViewCommand<TutorialSimView> {
    public final String key;
    public final Function1<? super Function0<Unit>, Unit> callback;

    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showInputDialog(key, callback);
    }

    public RequestTutorialDataCommand(String key, Function1 callback) {
      // The first constructor argument is the command's tag. These nested commands pass their own
      // class name, while showStatus and showCount pass the method name.
      super("RequestTutorialDataCommand", OneExecutionStateStrategy.class);
      this.key = key;
      this.callback = callback;
    }
  }

  public final class ShowErrorCommand extends ViewCommand<TutorialSimView> {
    public final Throwable error;

    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).onError(error);
    }

    public ShowErrorCommand(Throwable error) {
      super("ShowErrorCommand", OneExecutionStateStrategy.class);
      this.error = error;
    }
  }

  public final class ShowScreenCommand extends ViewCommand<TutorialSimView> {
    public final boolean visible;
    public final Function1<? super Intent, Unit> callback;

    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showLoading(callback, visible);
    }

    /**
     * Takes a raw Function1 and stores it in a field typed on Intent callbacks, which is an
     * unchecked assignment.
     */
    public ShowScreenCommand(boolean visible, Function1 callback) {
      super("ShowScreenCommand", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.callback = callback;
    }
  }

  public final class HideProgressCommand extends ViewCommand<TutorialSimView> {
    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).hideContent();
    }

    public HideProgressCommand() {
      super("HideProgressCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class ShowProgressCommand extends ViewCommand<TutorialSimView> {
    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showEmpty();
    }

    public ShowProgressCommand() {
      super("ShowProgressCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class FinishTutorialCommand extends ViewCommand<TutorialSimView> {
    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showNoProducts();
    }

    public FinishTutorialCommand() {
      super("FinishTutorialCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class ShowToastCommand extends ViewCommand<TutorialSimView> {
    public final String message;

    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showProductName(message);
    }

    public ShowToastCommand(String message) {
      // The message is replayed to showProductName unchanged. A later call with new text replaces
      // the queued command instead of adding another.
      super("ShowToastCommand", AddToEndSingleStrategy.class);
      this.message = message;
    }
  }

  public final class ShowIntroMessageCommand extends ViewCommand<TutorialSimView> {
    public final String message;

    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showDescription(message);
    }

    public ShowIntroMessageCommand(String message) {
      super("ShowIntroMessageCommand", AddToEndSingleStrategy.class);
      this.message = message;
    }
  }

  public final class ShowDialogCommand extends ViewCommand<TutorialSimView> {
    public final String title;
    public final String message;

    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showEsimInfo(title, message);
    }

    public ShowDialogCommand(String title, String message) {
      super("ShowDialogCommand", AddToEndSingleStrategy.class);
      this.title = title;
      this.message = message;
    }
  }

  public final class ShowLoadingCommand extends ViewCommand<TutorialSimView> {
    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showSimOptions();
    }

    public ShowLoadingCommand() {
      super("ShowLoadingCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class HideIntroCommand extends ViewCommand<TutorialSimView> {
    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).hideLoading();
    }

    public HideIntroCommand() {
      super("HideIntroCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class ShowIntroCommand extends ViewCommand<TutorialSimView> {
    @Override
    public void apply(TutorialSimView view) {
      ((TutorialSimView) view).showLoading();
    }

    public ShowIntroCommand() {
      super("ShowIntroCommand", AddToEndSingleStrategy.class);
    }
  }

    /**
     * This loop is typed on TutorialSimView, unlike the methods above, so each view needs no cast.
     */
    @Override
    public final void showStatus(int text, boolean isError) {
        // text is an int passed through unchanged to showStatus; this class does not interpret it.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TutorialSimView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<TutorialSimView> {
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(TutorialSimView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        // Under OneExecutionStateStrategy, each queued count is removed after it has run once. A
        // second call while no view is attached queues a second command instead of replacing the
        // first.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TutorialSimView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<TutorialSimView> {
        public final int count;

        public ShowCountCommand(int count) {
            super("showCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(TutorialSimView view) {
            view.showCount(count);
        }
    }
}
