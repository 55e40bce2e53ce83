package app.promocode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

// Queues every view call as a command and forwards it to the attached views.
public final class PromoCodeViewCommands extends MvpViewState<PromoView> implements PromoView {
  @Override
  public void showLoading(kotlin.jvm.functions.Function1 callback, boolean visible) {
    ShowScreenCommand command = new ShowScreenCommand(visible, callback);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (Object view : views) {
      ((PromoView) view).showLoading(callback, visible);
    }

    // Runs only after every attached view got the call directly; an early return on y() leaves the
    // command recorded but skips this step.
    viewCommands.afterApply(command);
  }

  @Override
  public void showSuccess() {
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
  public void showInputDialog(String promoCode, kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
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
    // Holds the same Throwable instance, so replaying delivers that object again rather than a
    // copy.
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
   * Despite the name, this replays showLoading with the stored flag and callback; all command
   * class names here differ from the view method they call.
   */
  public final class ShowScreenCommand extends ViewCommand<PromoView> {
    public final boolean visible;
    public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> callback;

    @Override
    public void apply(PromoView view) {
      ((PromoView) view).showLoading(callback, visible);
    }

    public ShowScreenCommand(boolean visible, kotlin.jvm.functions.Function1 callback) {
      // cc.d_2 differs from the cc.b_2 used by the no-argument and message commands; which of the
      // two a command passes decides how it is kept for replay.
      super("showScreenCommand", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.callback = callback;
    }
  }

  public final class ShowErrorCommand extends ViewCommand<PromoView> {
    public final Throwable error;

    @Override
    public void apply(PromoView view) {
      ((PromoView) view).onError(error);
    }

    public ShowErrorCommand(Throwable error) {
      super("showErrorCommand", OneExecutionStateStrategy.class);
      this.error = error;
    }
  }

  public final class RequestPromoCodeCommand extends ViewCommand<PromoView> {
    public final String promoCode;
    public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

    @Override
    public void apply(PromoView view) {
      ((PromoView) view).showInputDialog(promoCode, callback);
    }

    public RequestPromoCodeCommand(String promoCode, kotlin.jvm.functions.Function1 callback) {
      super("requestPromoCodeCommand", OneExecutionStateStrategy.class);
      this.promoCode = promoCode;
      this.callback = callback;
    }
  }

  public final class HideProgressCommand extends ViewCommand<PromoView> {
    @Override
    public void apply(PromoView view) {
      ((PromoView) view).showEmpty();
    }

    public HideProgressCommand() {
      // Replays showEmpty, not a progress change, so renaming the view method must also update
      // this body.
      super("hideProgressCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class ShowProgressCommand extends ViewCommand<PromoView> {
    @Override
    public void apply(PromoView view) {
      ((PromoView) view).hideContent();
    }

    public ShowProgressCommand() {
      super("showProgressCommand", AddToEndSingleStrategy.class);
    }
  }

  public final class ShowMessageCommand extends ViewCommand<PromoView> {
    public final String message;

    @Override
    public void apply(PromoView view) {
      ((PromoView) view).showError(message);
    }

    public ShowMessageCommand(String message) {
      super("showMessageCommand", AddToEndSingleStrategy.class);
      this.message = message;
    }
  }

  public final class HideKeyboardCommand extends ViewCommand<PromoView> {
    @Override
    public void apply(PromoView view) {
      ((PromoView) view).showSuccess();
    }

    public HideKeyboardCommand() {
      super("hideKeyboardCommand", AddToEndSingleStrategy.class);
    }
  }
}
