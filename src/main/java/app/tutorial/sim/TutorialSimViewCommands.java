package app.tutorial.sim;

import android.content.Intent;

// Queues every view call as a command and forwards it to the attached views.
public final class TutorialSimViewCommands extends bc.a_2<TutorialSimView> implements TutorialSimView {
  @Override
  public void showNoProducts() {
    // Named FinishTutorialCommand but replays showNoProducts; names below rarely match the view
    // method they call.
    FinishTutorialCommand command = new FinishTutorialCommand();
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showNoProducts();
    }
    a.b(command);
  }

  @Override
  public void showLoading(hb.l_2 callback, boolean visible) {
    // Kept under cc.d_2 together with the input-dialog and error commands; the remaining commands
    // use cc.b_2.
    ShowScreenCommand command = new ShowScreenCommand(visible, callback);
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showLoading(callback, visible);
    }

    a.b(command);
  }

  @Override
  public void showSimOptions() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showSimOptions();
    }

    a.b(command);
  }

  @Override
  public void showDescription(String message) {
    ShowIntroMessageCommand command = new ShowIntroMessageCommand(message);
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showDescription(message);
    }

    a.b(command);
  }

  /**
   * This no-argument overload is separate from showLoading(callback, visible) and is replayed by
   * ShowIntroCommand, not ShowScreenCommand.
   */
  @Override
  public void showLoading() {
    ShowIntroCommand command = new ShowIntroCommand();
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showLoading();
    }

    a.b(command);
  }

  @Override
  public void hideLoading() {
    HideIntroCommand command = new HideIntroCommand();
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).hideLoading();
    }

    a.b(command);
  }

  @Override
  public void showInputDialog(String key, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
    // The key and callback are stored as given and reach later views unchanged when the command is
    // replayed.
    RequestTutorialDataCommand command = new RequestTutorialDataCommand(key, callback);
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showInputDialog(key, callback);
    }

    a.b(command);
  }

  @Override
  public void showEsimInfo(String title, String message) {
    // Title and message travel together so a replay shows both exactly as first passed.
    ShowDialogCommand command = new ShowDialogCommand(title, message);
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showEsimInfo(title, message);
    }

    a.b(command);
  }

  @Override
  public void onError(Throwable error) {
    ShowErrorCommand command = new ShowErrorCommand(error);
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).onError(error);
    }

    a.b(command);
  }

  @Override
  public void showProductName(String message) {
    ShowToastCommand command = new ShowToastCommand(message);
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showProductName(message);
    }

    a.b(command);
  }

  @Override
  public void hideContent() {
    // HideProgressCommand replays hideContent, while in the promo code file a class of the same
    // name replays showEmpty; the names do not line up between the two files.
    HideProgressCommand command = new HideProgressCommand();
    a.c(command);
    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).hideContent();
    }

    a.b(command);
  }

  @Override
  public void showEmpty() {
    // ShowProgressCommand replays showEmpty here; renaming either view method means changing the
    // matching command body.
    ShowProgressCommand command = new ShowProgressCommand();
    a.c(command);

    if (y())
      return;

    for (Object view : b) {
      ((TutorialSimView) view).showEmpty();
    }

    a.b(command);
  }

  public final class RequestTutorialDataCommand extends bc.b_2 {
    public final String key;
    public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showInputDialog(key, callback);
    }

    public RequestTutorialDataCommand(String key, hb.l_2 callback) {
      super(cc.d_2.class);
      this.key = key;
      this.callback = callback;
    }
  }

  public final class ShowErrorCommand extends bc.b_2 {
    public final Throwable error;

    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).onError(error);
    }

    public ShowErrorCommand(Throwable error) {
      super(cc.d_2.class);
      this.error = error;
    }
  }

  public final class ShowScreenCommand extends bc.b_2 {
    public final boolean visible;
    /**
     * The Intent-typed callback is stored unchanged, so a replay hands the same function to the
     * new view.
     */
    public final hb.l_2<? super Intent, va.j_2> callback;

    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showLoading(callback, visible);
    }

    public ShowScreenCommand(boolean visible, hb.l_2 callback) {
      super(cc.d_2.class);
      this.visible = visible;
      this.callback = callback;
    }
  }

  public final class HideProgressCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).hideContent();
    }

    public HideProgressCommand() {
      super(cc.b_2.class);
    }
  }

  public final class ShowProgressCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showEmpty();
    }

    public ShowProgressCommand() {
      super(cc.b_2.class);
    }
  }

  public final class FinishTutorialCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showNoProducts();
    }

    public FinishTutorialCommand() {
      super(cc.b_2.class);
    }
  }

  public final class ShowToastCommand extends bc.b_2 {
    public final String message;

    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showProductName(message);
    }

    public ShowToastCommand(String message) {
      super(cc.b_2.class);
      this.message = message;
    }
  }

  public final class ShowIntroMessageCommand extends bc.b_2 {
    public final String message;

    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showDescription(message);
    }

    public ShowIntroMessageCommand(String message) {
      super(cc.b_2.class);
      this.message = message;
    }
  }

  public final class ShowDialogCommand extends bc.b_2 {
    public final String title;
    public final String message;

    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showEsimInfo(title, message);
    }

    public ShowDialogCommand(String title, String message) {
      super(cc.b_2.class);
      this.title = title;
      this.message = message;
    }
  }

  /**
   * Replays showSimOptions despite its name; it is distinct from ShowIntroCommand, which replays
   * the no-argument showLoading.
   */
  public final class ShowLoadingCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showSimOptions();
    }

    public ShowLoadingCommand() {
      super(cc.b_2.class);
    }
  }

  public final class HideIntroCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).hideLoading();
    }

    public HideIntroCommand() {
      super(cc.b_2.class);
    }
  }

  public final class ShowIntroCommand extends bc.b_2 {
    @Override
    public void a(zb.h_2 view) {
      ((TutorialSimView) view).showLoading();
    }

    public ShowIntroCommand() {
      super(cc.b_2.class);
    }
  }
}
