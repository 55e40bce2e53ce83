/*
 * Implements PromoView as a dispatcher. Each view method wraps its arguments in a ViewAction
 * subclass, passes it to viewCommands, calls the same method on every attached view, then calls
 * afterApply. Each ViewAction's apply replays its one PromoView method with the stored arguments,
 * so a recorded command can be sent to a view again later. The commands for showLoading,
 * showInputDialog and onError are built with OneExecutionStateStrategy. Those for showSuccess,
 * hideContent, showEmpty and showError use AddToEndSingleStrategy.
 */
package app.promocode;

import android.content.Intent;
import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Queues every view call as a command and forwards it to the attached views.
public final class PromoCodeViewCommands extends ViewDispatcher<PromoView> implements PromoView {
  @Override
  public void showLoading(Function1<? super Intent, Unit> callback, boolean visible) {
    ShowScreenCommand command = new ShowScreenCommand(visible, callback);
    // beforeApply runs ahead of the view check, so the command reaches viewCommands even when no
    // view is attached. afterApply is reached only after the loop has called every attached view.
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    // This class never invokes the Intent callback itself; it only hands it to each view.
    for (Object view : views) {
      ((PromoView) view).showLoading(callback, visible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSuccess() {
    // showSuccess takes no arguments, so its command carries no state and replays the bare call.
    HideKeyboardCommand command = new HideKeyboardCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).showSuccess();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInputDialog(String promoCode, Function1<? super Function0<Unit>, Unit> callback) {
    // Stores the caller's callback as is, so a command replayed later hands the view the same
    // function object as the direct call.
    RequestPromoCodeCommand command = new RequestPromoCodeCommand(promoCode, callback);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).showInputDialog(promoCode, callback);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable error) {
    ShowErrorCommand command = new ShowErrorCommand(error);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).onError(error);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideContent() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).hideContent();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmpty() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).showEmpty();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(String message) {
    ShowMessageCommand command = new ShowMessageCommand(message);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).showError(message);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Replays showLoading with the stored flag and callback. The callback field is typed on Intent,
   * but the constructor takes a raw Function1, so the assignment is unchecked.
   */
  public final class ShowScreenCommand extends ViewAction {
    public final boolean visible;
    public final Function1<? super Intent, Unit> callback;

    @Override
    public void apply(MvpView view) {
      ((PromoView) view).showLoading(callback, visible);
    }

    public ShowScreenCommand(boolean visible, Function1 callback) {
      super(OneExecutionStateStrategy.class);
      this.visible = visible;
      this.callback = callback;
    }
  }

  public final class ShowErrorCommand extends ViewAction {
    public final Throwable error;

    @Override
    public void apply(MvpView view) {
      ((PromoView) view).onError(error);
    }

    public ShowErrorCommand(Throwable error) {
      super(OneExecutionStateStrategy.class);
      this.error = error;
    }
  }

  public final class RequestPromoCodeCommand extends ViewAction {
    public final String promoCode;
    public final Function1<? super Function0<Unit>, Unit> callback;

    @Override
    public void apply(MvpView view) {
      ((PromoView) view).showInputDialog(promoCode, callback);
    }

    public RequestPromoCodeCommand(String promoCode, Function1 callback) {
      super(OneExecutionStateStrategy.class);
      this.promoCode = promoCode;
      this.callback = callback;
    }
  }

  /**
   * Carries no data, so every instance replays showEmpty in the same way.
   */
  public final class HideProgressCommand extends ViewAction {
    @Override
    public void apply(MvpView view) {
      ((PromoView) view).showEmpty();
    }

    public HideProgressCommand() {
      super(AddToEndSingleStrategy.class);
    }
  }

  public final class ShowProgressCommand extends ViewAction {
    @Override
    public void apply(MvpView view) {
      ((PromoView) view).hideContent();
    }

    public ShowProgressCommand() {
      super(AddToEndSingleStrategy.class);
    }
  }

  /**
   * The message is passed to showError exactly as stored, with no null or empty check.
   */
  public final class ShowMessageCommand extends ViewAction {
    public final String message;

    @Override
    public void apply(MvpView view) {
      ((PromoView) view).showError(message);
    }

    public ShowMessageCommand(String message) {
      super(AddToEndSingleStrategy.class);
      this.message = message;
    }
  }

  public final class HideKeyboardCommand extends ViewAction {
    @Override
    public void apply(MvpView view) {
      ((PromoView) view).showSuccess();
    }

    public HideKeyboardCommand() {
      super(AddToEndSingleStrategy.class);
    }
  }
}
