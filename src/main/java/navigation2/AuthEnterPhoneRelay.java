/*
 * Relays each EnterPhoneView call from a presenter to every attached view through Moxy's view
 * state. Each interface method wraps its arguments in a matching ViewCommand and passes it to
 * viewCommands.beforeApply(). It then calls the same method on every view in views and finishes
 * with afterApply(). With no view attached it stops after beforeApply(). Commands that their
 * strategy keeps are replayed later through apply() when a view attaches. Each command's apply()
 * calls the same view method as the relay method that creates it, so a view sees one call either
 * way.
 */
package navigation2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

public final class AuthEnterPhoneRelay extends MvpViewState<EnterPhoneView> implements EnterPhoneView {

    public final class CloseCommand extends ViewCommand<EnterPhoneView> {
        public CloseCommand() {
            // Commands are built with one of the cc class tokens. CloseCommand and ResetCommand
            // share AddToEndSingleStrategy, the show-phone, phone-error and snackbar commands use SkipStrategy, and the
            // rest use OneExecutionStateStrategy.
            super("CloseCommand", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).hideContent();
        }
    }

    /**
     * Holds the Throwable so a view attached later can still receive it. Under
     * OneExecutionStateStrategy the command stays queued until it has reached a view once, then
     * afterApply() removes it.
     */
    public final class ErrorCommand extends ViewCommand<EnterPhoneView> {
        public final Throwable error;

        public ErrorCommand(Throwable error) {
            super("ErrorCommand", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).onError(this.error);
        }
    }

    /**
     * Moxy's AddToEndSingleStrategy removes queued commands of the same class before adding the
     * new one. So only the latest ResetCommand is kept, and a queued CloseCommand is not affected.
     */
    public final class ResetCommand extends ViewCommand<EnterPhoneView> {
        public ResetCommand() {
            super("ResetCommand", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).showEmpty();
        }
    }

    /**
     * Replays openAppNotAvailable() on the view. It is queued once and dropped after it has been
     * delivered.
     */
    public final class HideLoadingCommand extends ViewCommand<EnterPhoneView> {
        public HideLoadingCommand() {
            super("HideLoadingCommand", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).openAppNotAvailable();
        }
    }

    /**
     * Keeps the listener function as well as the flag, so a view attached later receives the same
     * callback object. The constructor takes visible first, while apply() passes the listener
     * first.
     */
    public final class NavigateCommand extends ViewCommand<EnterPhoneView> {
        public final boolean visible;
        public final Function1<? super Intent, Unit> listener;

        public NavigateCommand(boolean visible, Function1 listener) {
            super("NavigateCommand", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.listener = listener;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).showLoading(this.listener, this.visible);
        }
    }

    /**
     * The callback receives a Function0 from the view. Both the text and the callback are stored
     * so showInputDialog() can be replayed unchanged.
     */
    public final class ShowDialogCommand extends ViewCommand<EnterPhoneView> {
        public final String text;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public ShowDialogCommand(String text, Function1 callback) {
            super("ShowDialogCommand", OneExecutionStateStrategy.class);
            this.text = text;
            this.callback = callback;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).showInputDialog(this.text, this.callback);
        }
    }

    /**
     * Replays navigateToOtp() with the stored hint string.
     */
    public final class ShowHintCommand extends ViewCommand<EnterPhoneView> {
        public final String hint;

        public ShowHintCommand(String hint) {
            super("ShowHintCommand", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).navigateToOtp(this.hint);
        }
    }

    /**
     * Replays openCreatePassword() with the stored message.
     */
    public final class ShowMessageCommand extends ViewCommand<EnterPhoneView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("ShowMessageCommand", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).openCreatePassword(this.message);
        }
    }

    /**
     * Moxy's SkipStrategy stores nothing, so a phone number set while no view is attached is never
     * delivered later.
     */
    public final class ShowPhoneCommand extends ViewCommand<EnterPhoneView> {
        public final String phone;

        public ShowPhoneCommand(String phone) {
            super("ShowPhoneCommand", SkipStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).setPhoneNumber(this.phone);
        }
    }

    public final class ShowPhoneErrorCommand extends ViewCommand<EnterPhoneView> {
        public final String phoneError;

        public ShowPhoneErrorCommand(String phoneError) {
            super("ShowPhoneErrorCommand", SkipStrategy.class);
            this.phoneError = phoneError;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).showError(this.phoneError);
        }
    }

    /**
     * Replays updatePhoneValidation(). Like the other SkipStrategy commands, it is lost if no view
     * is attached when it is sent.
     */
    public final class ShowSnackbarCommand extends ViewCommand<EnterPhoneView> {
        public final String snackbarText;

        public ShowSnackbarCommand(String snackbarText) {
            super("ShowSnackbarCommand", SkipStrategy.class);
            this.snackbarText = snackbarText;
        }

        @Override
        public void apply(EnterPhoneView view) {
            ((EnterPhoneView) view).updatePhoneValidation(this.snackbarText);
        }
    }

    @Override
    public void hideContent() {
        CloseCommand command = new CloseCommand();
        // The command goes to a.c before the hasNotView() check, so it is recorded even when the loop below
        // is skipped.
        viewCommands.beforeApply(command);
        // When hasNotView() is true the method returns before reaching any view, and a.b is not called for
        // this command.
        if(hasNotView()) {
            return;
        }

        // On this path each attached view receives the call directly. apply() runs only when
        // stored commands are replayed to a view that attaches later.
        for (EnterPhoneView view : views) {
            view.hideContent();
        }

        // Gives the strategy its chance to drop the command now that views have it. For
        // OneExecutionStateStrategy this removes it, so it is not replayed on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void openAppNotAvailable() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.openAppNotAvailable();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onError(Throwable error) {
        ErrorCommand command = new ErrorCommand(error);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.onError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        ResetCommand command = new ResetCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void navigateToOtp(String hint) {
        ShowHintCommand command = new ShowHintCommand(hint);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.navigateToOtp(hint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInputDialog(String text, Function1<? super Function0<Unit>, Unit> callback) {
        ShowDialogCommand command = new ShowDialogCommand(text, callback);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.showInputDialog(text, callback);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(Function1<? super Intent, Unit> listener, boolean visible) {
        // The command gets visible first to match NavigateCommand's constructor, while the loop
        // below passes listener first as the view method expects.
        NavigateCommand command = new NavigateCommand(visible, listener);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.showLoading(listener, visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openCreatePassword(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.openCreatePassword(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPhoneNumber(String phone) {
        // Under SkipStrategy, beforeApply() keeps nothing. If hasNotView() returns on the next
        // line, this phone number reaches no view.
        ShowPhoneCommand command = new ShowPhoneCommand(phone);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.setPhoneNumber(phone);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String phoneError) {
        // Like setPhoneNumber(), an error sent with no view attached is dropped rather than
        // queued.
        ShowPhoneErrorCommand command = new ShowPhoneErrorCommand(phoneError);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.showError(phoneError);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updatePhoneValidation(String snackbarText) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(snackbarText);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for (EnterPhoneView view : views) {
            view.updatePhoneValidation(snackbarText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public final void showStatus(int text, boolean isError) {
        // The int status is passed on unchanged. Its command is tagged "showStatus" rather than
        // with the class name the other commands use.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EnterPhoneView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores both the status value and the error flag, so a view attached later gets the same pair
     * through apply(). It is delivered once.
     */
    public final class ShowStatusCommand extends ViewCommand<EnterPhoneView> {
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(EnterPhoneView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // The count is queued like the other one-shot commands: a view attached later receives it
        // once, and afterApply() then removes it.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EnterPhoneView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the count for replay. Its tag is "showCount", a lower-case form like
     * ShowStatusCommand's.
     */
    public final class ShowCountCommand extends ViewCommand<EnterPhoneView> {
        public final int count;

        public ShowCountCommand(int count) {
            super("showCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(EnterPhoneView view) {
            view.showCount(count);
        }
    }
}
