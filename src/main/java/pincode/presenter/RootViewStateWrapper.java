/*
 * Stands between callers and the attached PinCodeView instances. Each PinCodeView override here
 * builds a ViewAction subclass that holds the call's arguments and a Moxy strategy class, hands it
 * to queue.beforeApply, calls the same method on each view in views, and finishes with
 * queue.afterApply. queue, views and hasNoViews come from ViewDispatcher and are shared by all the
 * overrides. When no view is attached the method returns right after beforeApply. Pair each
 * command with its method by what apply calls, not by its name: HideProgressCommand, for one,
 * replays showPinError.
 */
package pincode.presenter;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import app.pin.PinCodeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;


// Each call is recorded as a command, passed to the attached views, then marked as applied.
public final class RootViewStateWrapper extends ViewDispatcher<PinCodeView> implements PinCodeView  {
   
     /**
      * Holds the flag for setBiometryButtonVisible and hands it back through apply; built with
      * OneExecutionStateStrategy.
      */
     public final class SetRefreshingCommand extends ViewAction {
    public final boolean refreshing;
    
    public SetRefreshingCommand(boolean z) {
      super(OneExecutionStateStrategy.class);
      this.refreshing = z;
    }
    
    @Override
    public void apply(MvpView view) {
      ((PinCodeView) view).setBiometryButtonVisible(refreshing);
    }
  }
  
  /**
   * Keeps the Intent callback and the for-result flag so apply can repeat the two-argument
   * showLoading; the command holds the callback reference for as long as it is kept.
   */
  public final class StartActivityCommand extends ViewAction {
     public StartActivityCommand(boolean z, Function1 function1) {
        super(OneExecutionStateStrategy.class);
      // The constructor takes the flag first, while showLoading takes the callback first.
      this.isForResult = z;
      this.callback = function1;
    }
    public final boolean isForResult;
    public final Function1<? super Intent, Unit> callback;
     
      @Override
      public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showLoading(callback, isForResult);
    }
  }
  
  /**
   * The only command here built with SkipStrategy; apply calls showPasswordDialog.
   */
  public final class FinishActivityCommand extends ViewAction {
     public FinishActivityCommand() {
        super(SkipStrategy.class);
    }
     
      @Override
      public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showPasswordDialog();
    }
  }
  
  /**
   * Carries the Throwable for onError under OneExecutionStateStrategy.
   */
  public final class ShowErrorCommand extends ViewAction {
    public final Throwable error;
     public ShowErrorCommand(Throwable th) {
        super(OneExecutionStateStrategy.class);
      this.error = th;
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).onError(error);
    }
  }
  
  /**
   * apply calls hideContent, under AddToEndSingleStrategy rather than the one-shot strategy used
   * above.
   */
  public final class HideKeyboardCommand extends ViewAction {
     public HideKeyboardCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).hideContent();
    }
  }
  
  /**
   * Stores the string given to onPasswordChanged in title and passes it back unchanged in apply.
   */
  public final class SetTitleCommand extends ViewAction {
     public final String title;
     public SetTitleCommand(String str) {
        super(OneExecutionStateStrategy.class);
      this.title = str;
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).onPasswordChanged(title);
    }
  }
  
  /**
   * Takes no arguments; apply calls showEmpty, under AddToEndSingleStrategy.
   */
  public final class ShowProgressCommand extends ViewAction {
     public ShowProgressCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showEmpty();
    }
  }
  
  /**
   * Keeps the dialog text and the Function1 that receives a Function0, so apply can reissue
   * showInputDialog with both.
   */
  public final class ShowDialogCommand extends ViewAction {
     public final String title;
    public final Function1<? super Function0<Unit>, Unit> callback;
     public ShowDialogCommand(String str, Function1 function1) {
        super(OneExecutionStateStrategy.class);
      this.title = str;
      this.callback = function1;
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showInputDialog(title, callback);
    }
  }
  
  /**
   * apply calls clearPinInputs (plural), whereas ShowMessageCommand below calls clearPinInput;
   * keep the two apart.
   */
  public final class HideContentCommand extends ViewAction {
     public HideContentCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).clearPinInputs();
    }
  }
  
  /**
   * Holds a reference to the PinCodeUiState passed to render, stored as given.
   */
  public final class ShowContentCommand extends ViewAction {
     public final PinCodeUiState content;
    public ShowContentCommand(PinCodeUiState pinCodeUiState) {
        super(AddToEndSingleStrategy.class);
      this.content = pinCodeUiState;
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).render(content);
    }
  }
  
  /**
   * apply calls clearPinInput, the single-input variant.
   */
  public final class ShowMessageCommand extends ViewAction {
     public ShowMessageCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).clearPinInput();
    }
  }
  
  /**
   * Calls the no-argument showLoading, unlike StartActivityCommand, which calls the two-argument
   * overload.
   */
  public final class ShowSnackbarCommand extends ViewAction {
     public ShowSnackbarCommand() {
        super(OneExecutionStateStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showLoading();
    }
  }
  
  /**
   * apply calls showPinError, under AddToEndSingleStrategy.
   */
  public final class HideProgressCommand extends ViewAction {
     public HideProgressCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showPinError();
    }
  }
  
  /**
   * apply calls navigateBack, with the one-shot strategy.
   */
  public final class CloseScreenCommand extends ViewAction {
     public CloseScreenCommand() {
        super(OneExecutionStateStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).navigateBack();
    }
  }
  
  /**
   * apply calls showConfirmHint, under AddToEndSingleStrategy.
   */
  public final class ShowEmptyCommand extends ViewAction {
     public ShowEmptyCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).showConfirmHint();
    }
  }
  
  /**
   * apply calls animatePinDot, under AddToEndSingleStrategy.
   */
  public final class ShowLoadingCommand extends ViewAction {
     public ShowLoadingCommand() {
        super(AddToEndSingleStrategy.class);
    }
     @Override
     public void apply(MvpView pinCodeView) {
       ((PinCodeView) pinCodeView).animatePinDot();
    }
  }
  
  @Override
  public void showLoading(Function1<? super Intent, Unit> callback, boolean z) {
    // Arguments go to StartActivityCommand in (flag, callback) order, the reverse of this method's
    // parameters.
    StartActivityCommand startActivityCommand = new StartActivityCommand(z, callback);
    queue.beforeApply(startActivityCommand);
    // With no view attached the method stops here, and afterApply is not called for this command.
    if (hasNoViews()) {
        return;
    }
    // Views receive the original arguments directly; the command's apply is not used on this path.
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showLoading(callback, z);
    }
    queue.afterApply(startActivityCommand);
  }
  
  @Override
  public void showPinError() {
    // showPinError is recorded as a HideProgressCommand, the class whose apply calls showPinError.
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    queue.beforeApply(hideProgressCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showPinError();
    }
    queue.afterApply(hideProgressCommand);
  }
  
  @Override
  public void setBiometryButtonVisible(boolean z) {
    // The flag is kept in the command's refreshing field.
    SetRefreshingCommand setRefreshingCommand = new SetRefreshingCommand(z);
    queue.beforeApply(setRefreshingCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.setBiometryButtonVisible(z);
    }
    queue.afterApply(setRefreshingCommand);
  }
  
  @Override
  public void hideContent() {
    // hideContent is recorded as a HideKeyboardCommand.
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    queue.beforeApply(hideKeyboardCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.hideContent();
    }
    queue.afterApply(hideKeyboardCommand);
  }
  
  @Override
  public void showEmpty() {
    // ShowProgressCommand is the record for showEmpty.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    queue.beforeApply(showProgressCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showEmpty();
    }
    queue.afterApply(showProgressCommand);
  }
  
  @Override
  public void showConfirmHint() {
    // ShowEmptyCommand is the record for showConfirmHint, not for showEmpty.
    ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
    queue.beforeApply(showEmptyCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showConfirmHint();
    }
    queue.afterApply(showEmptyCommand);
  }
  
  @Override
  public void showLoading() {
    // The no-argument showLoading is recorded as a ShowSnackbarCommand.
    ShowSnackbarCommand showSnackbarCommand = new ShowSnackbarCommand();
    queue.beforeApply(showSnackbarCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showLoading();
    }
    queue.afterApply(showSnackbarCommand);
  }
  
  @Override
  public void clearPinInput() {
    // clearPinInput maps to ShowMessageCommand; clearPinInputs further down maps to
    // HideContentCommand.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand();
    queue.beforeApply(showMessageCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.clearPinInput();
    }
    queue.afterApply(showMessageCommand);
  }
  
  /**
   * Replays showNextScreen once, in OneExecutionStateStrategy.
   */
  public final class NextScreenCommand extends ViewAction {
    public NextScreenCommand() {
      super(OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
      ((PinCodeView) view).showNextScreen();
    }
  }

  @Override
  public void showNextScreen() {
    NextScreenCommand nextScreenCommand = new NextScreenCommand();
    queue.beforeApply(nextScreenCommand);
    // Like every other override here, only beforeApply sees the command when no view is attached.
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showNextScreen();
    }
    queue.afterApply(nextScreenCommand);
  }

  @Override
  public void navigateBack() {
    // navigateBack is recorded as a CloseScreenCommand.
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
    queue.beforeApply(closeScreenCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.navigateBack();
    }
    queue.afterApply(closeScreenCommand);
  }
  
  @Override
  public void onPasswordChanged(String str) {
    // The string is kept in the command's title field.
    SetTitleCommand setTitleCommand = new SetTitleCommand(str);
    queue.beforeApply(setTitleCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.onPasswordChanged(str);
    }
    queue.afterApply(setTitleCommand);
  }
  
  @Override
  public void clearPinInputs() {
    HideContentCommand hideContentCommand = new HideContentCommand();
    queue.beforeApply(hideContentCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.clearPinInputs();
    }
    queue.afterApply(hideContentCommand);
  }
  
  @Override
  public void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> callback) {
    // The command keeps both the text and the callback for a later apply.
    ShowDialogCommand showDialogCommand = new ShowDialogCommand(str, callback);
    queue.beforeApply(showDialogCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showInputDialog(str, callback);
    }
    queue.afterApply(showDialogCommand);
  }
  
  @Override
  public void render(PinCodeUiState pinCodeUiState) {
    // render is recorded as a ShowContentCommand holding the same state object.
    ShowContentCommand showContentCommand = new ShowContentCommand(pinCodeUiState);
    queue.beforeApply(showContentCommand);
    // Example: render called while no view is attached passes its ShowContentCommand to
    // beforeApply and returns without touching any view.
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.render(pinCodeUiState);
    }
    queue.afterApply(showContentCommand);
  }
  
  @Override
  public void showPasswordDialog() {
    // showPasswordDialog goes through FinishActivityCommand, the SkipStrategy command.
    FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
    queue.beforeApply(finishActivityCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.showPasswordDialog();
    }
    queue.afterApply(finishActivityCommand);
  }
  
  @Override
  public void animatePinDot() {
    // animatePinDot is recorded as a ShowLoadingCommand.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    queue.beforeApply(showLoadingCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.animatePinDot();
    }
    queue.afterApply(showLoadingCommand);
  }
  
  @Override
  public void onError(Throwable th) {
    // The Throwable is kept in ShowErrorCommand's error field.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
    queue.beforeApply(showErrorCommand);
    if (hasNoViews()) {
        return;
    }
    for (PinCodeView pinCodeView : views) {
        pinCodeView.onError(th);
    }
    queue.afterApply(showErrorCommand);
  }
}
