/*
 * Relays each PasswordView call from a presenter to the attached views, and keeps a record so
 * views that attach later can be replayed. Each overriding method wraps its arguments in a
 * matching ViewAction subclass and registers it with the shared queue through beforeApply. It then
 * calls the same method on every view in views, and calls afterApply only when at least one view
 * was present. The strategy passed to each command's super constructor decides how the queue keeps
 * it. AddToEndStrategy appends it to history, AddToEndSingleStrategy keeps only the newest command
 * of that class, and OneExecutionStateStrategy drops it after one delivery. Command class names
 * often differ from the view method they replay, so the apply bodies give the mapping.
 */
package app.auth.navigation;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

import java.util.Iterator;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import moxy.MvpView;

public final class AuthViewCommandDispatcher extends ViewDispatcher<PasswordView> implements PasswordView {

    /**
     * Replays onError with the stored throwable. Under AddToEndStrategy each error is kept, so a
     * view attaching later receives every recorded error in order.
     */
    public final class ErrorCommand extends ViewAction {
        public final Throwable error;

        public ErrorCommand(Throwable th) {
            super(AddToEndStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).onError(this.error);
        }
    }

    /**
     * Its apply body calls openSmsCodeScreen with the stored string. The string is passed on
     * unchanged.
     */
    public final class ShowMessageCommand extends ViewAction {
        public final String message;

        public ShowMessageCommand(String str) {
            super(AddToEndStrategy.class);
            this.message = str;
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).openSmsCodeScreen(this.message);
        }
    }

    /**
     * Replays hideContent(). Under AddToEndSingleStrategy a new instance replaces any earlier
     * ClearErrorsCommand still queued, so a late view gets it at most once.
     */
    public final class ClearErrorsCommand extends ViewAction {
        public ClearErrorsCommand() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).hideContent();
        }
    }

    /**
     * Carries the Intent callback and the flag for showLoading. The callback is handed on as the
     * same object and is never invoked here.
     */
    public final class LaunchIntentCommand extends ViewAction {
        public final boolean enabled;
        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> callback;

        public LaunchIntentCommand(boolean z, kotlin.jvm.functions.Function1 function1) {
            super(AddToEndStrategy.class);
            this.enabled = z;
            this.callback = function1;
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).showLoading(this.callback, this.enabled);
        }
    }

    /**
     * Replays showInputDialog with the key and a callback that receives a no-argument function.
     */
    public final class RequestDataCommand extends ViewAction {
        public final String requestKey;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public RequestDataCommand(String str, kotlin.jvm.functions.Function1 function1) {
            super(AddToEndStrategy.class);
            this.requestKey = str;
            this.callback = function1;
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).showInputDialog(this.requestKey, this.callback);
        }
    }

    /**
     * Replays showEmpty(). As with ClearErrorsCommand, only the newest instance stays queued.
     */
    public final class BackPressedCommand extends ViewAction {
        public BackPressedCommand() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).showEmpty();
        }
    }

    public final class ShowProgressCommand extends ViewAction {
        public ShowProgressCommand() {
            super(OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).hideConfirm();
        }
    }

    public final class HideLoaderCommand extends ViewAction {
        public HideLoaderCommand() {
            super(AddToEndStrategy.class);
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).onPasswordAccepted();
        }
    }

    public final class ShowLoaderCommand extends ViewAction {
        public ShowLoaderCommand() {
            // SingleEvent, like ShowProgressCommand; this command forwards to showConfirm despite
            // its name.
            super(OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).showConfirm();
        }
    }

    /**
     * Replays setSubmitEnabled with the captured flag. After one delivery it leaves the queue, so
     * a view attaching later does not receive it again.
     */
    public final class SetFlagCommand extends ViewAction {
        public final boolean enabled;

        public SetFlagCommand(boolean z) {
            super(OneExecutionStateStrategy.class);
            this.enabled = z;
        }

        @Override
        public final void apply(MvpView v) {
            ((PasswordView) v).setSubmitEnabled(this.enabled);
        }
    }

    // The command stays queued while no view is attached; once delivered it is removed.
    @Override
    public final void showLoading(kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> function1, boolean z) {
        // Every dispatcher method keeps this order: build the command, register it with
        // beforeApply, deliver it directly, then call afterApply. Calling the views without the
        // queue step would leave late-attaching views without the call.
        LaunchIntentCommand command = new LaunchIntentCommand(z, function1);
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).showLoading(function1, z);
            }
            // This is skipped when no view is attached, so the strategy's post-delivery step runs
            // only once the command has actually reached a view.
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void hideConfirm() {
        // The command class name does not match the view method it triggers; apply() calls
        // hideConfirm.
        ShowProgressCommand command = new ShowProgressCommand();
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).hideConfirm();
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void showInputDialog(String str, kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> function1) {
        RequestDataCommand command = new RequestDataCommand(str, function1);
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).showInputDialog(str, function1);
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The same throwable object goes to every attached view and into the queued command.
        ErrorCommand command = new ErrorCommand(th);
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).onError(th);
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void showConfirm() {
        // ShowLoaderCommand uses OneExecutionStateStrategy. A confirm issued with no view attached
        // waits for the first view and is not repeated afterwards.
        ShowLoaderCommand command = new ShowLoaderCommand();
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).showConfirm();
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void hideContent() {
        // ClearErrorsCommand backs hideContent, so repeated calls leave a single queued instance.
        ClearErrorsCommand command = new ClearErrorsCommand();
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).hideContent();
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void onPasswordAccepted() {
        // HideLoaderCommand replays onPasswordAccepted(); the name does not describe the effect.
        HideLoaderCommand command = new HideLoaderCommand();
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).onPasswordAccepted();
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void showEmpty() {
        // BackPressedCommand backs showEmpty.
        BackPressedCommand command = new BackPressedCommand();
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).showEmpty();
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void setSubmitEnabled(boolean z) {
        // Two calls made with no view attached each queue a SetFlagCommand, and the strategy does
        // not merge them. The first view therefore receives both in order and ends on the later
        // flag.
        SetFlagCommand command = new SetFlagCommand(z);
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).setSubmitEnabled(z);
            }
            this.queue.afterApply(command);
        }
    }

    @Override
    public final void openSmsCodeScreen(String str) {
        // ShowMessageCommand is kept by AddToEndStrategy, so a view attaching later is also sent
        // to the SMS code screen.
        ShowMessageCommand command = new ShowMessageCommand(str);
        this.queue.beforeApply(command);
        if (!hasNoViews()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((PasswordView) it.next()).openSmsCodeScreen(str);
            }
            this.queue.afterApply(command);
        }
    }
}
