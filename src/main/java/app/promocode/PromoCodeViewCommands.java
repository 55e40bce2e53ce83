package app.promocode;

import android.content.Intent;

// Queues every view call as a command and forwards it to the attached views.
public final class PromoCodeViewCommands extends bc.a_2<PromoView> implements PromoView {
  @Override
  public void showLoading(hb.l_2 callback, boolean visible) {
    ShowScreenCommand command = new ShowScreenCommand(visible, callback);
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).showLoading(callback, visible);
    }

    // Runs only after every attached view got the call directly; an early return on y() leaves the
    // command recorded but skips this step.
    a.b(command);
  }

  @Override
  public void showSuccess() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).showSuccess();
    }

    a.b(command);
  }

  @Override
  public void showInputDialog(String promoCode, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
    RequestPromoCodeCommand command = new RequestPromoCodeCommand(promoCode, callback);
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).showInputDialog(promoCode, callback);
    }

    a.b(command);
  }

  @Override
  public void onError(Throwable error) {
    // Holds the same Throwable instance, so replaying delivers that object again rather than a
    // copy.
    ShowErrorCommand command = new ShowErrorCommand(error);
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).onError(error);
    }

    a.b(command);
  }

  @Override
  public void hideContent() {
    ShowProgressCommand command = new ShowProgressCommand();
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).hideContent();
    }

    a.b(command);
  }

  @Override
  public void showEmpty() {
    HideProgressCommand command = new HideProgressCommand();
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).showEmpty();
    }

    a.b(command);
  }

  @Override
  public void showError(String message) {
    ShowMessageCommand command = new ShowMessageCommand(message);
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((PromoView) view).showError(message);
    }

    a.b(command);
  }

  /**
   * Despite the name, this replays showLoading with the stored flag and callback; all command
   * class names here differ from the view method they call.
   */
  public final class ShowScreenCommand extends bc.b_2 {
    public final boolean visible;
    public final hb.l_2<? super Intent, va.j_2> callback;

    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).showLoading(callback, visible);
    }

    public ShowScreenCommand(boolean visible, hb.l_2 callback) {
      // cc.d_2 differs from the cc.b_2 used by the no-argument and message commands; which of the
      // two a command passes decides how it is kept for replay.
      super(cc.d_2.class);
      this.visible = visible;
      this.callback = callback;
    }
  }

  public final class ShowErrorCommand extends bc.b_2 {
    public final Throwable error;

    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).onError(error);
    }

    public ShowErrorCommand(Throwable error) {
      super(cc.d_2.class);
      this.error = error;
    }
  }

  public final class RequestPromoCodeCommand extends bc.b_2 {
    public final String promoCode;
    public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).showInputDialog(promoCode, callback);
    }

    public RequestPromoCodeCommand(String promoCode, hb.l_2 callback) {
      super(cc.d_2.class);
      this.promoCode = promoCode;
      this.callback = callback;
    }
  }

  public final class HideProgressCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).showEmpty();
    }

    public HideProgressCommand() {
      // Replays showEmpty, not a progress change, so renaming the view method must also update
      // this body.
      super(cc.b_2.class);
    }
  }

  public final class ShowProgressCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).hideContent();
    }

    public ShowProgressCommand() {
      super(cc.b_2.class);
    }
  }

  public final class ShowMessageCommand extends bc.b_2 {
    public final String message;

    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).showError(message);
    }

    public ShowMessageCommand(String message) {
      super(cc.b_2.class);
      this.message = message;
    }
  }

  public final class HideKeyboardCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((PromoView) view).showSuccess();
    }

    public HideKeyboardCommand() {
      super(cc.b_2.class);
    }
  }
}
