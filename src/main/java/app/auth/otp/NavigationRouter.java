/*
 * Stands between the OTP presenter and its views using the Moxy view-state pattern. Each OtpView
 * call becomes a ViewCommand that holds its arguments. The command is passed through the inherited
 * viewCommands queue and then forwarded to every view in views. Each command's apply() repeats the
 * original call, so the queue can replay it to a view that attaches later. The strategy class
 * given to each command decides whether it is kept until delivered, kept as the latest of its
 * class, or not kept at all.
 */
package app.auth.otp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

public final class NavigationRouter extends MvpViewState<OtpView> implements OtpView {

    /**
     * Each view call follows one pattern: record the event in the command state, stop if hasNotView() says
     * not to deliver now, otherwise call every attached view and then hand the event back to the
     * state via b.
     */
    @Override
    public final void showLoading(Function1 callback, boolean forResult) {
        // The command captures both arguments, so a view that receives it later gets the same
        // callback and flag.
        OpenIntentEvent event  = new OpenIntentEvent(forResult, callback);
        // Recorded before the attached-view check so the call survives when no view is attached.
        // Under OneExecutionStateStrategy it waits in the queue until a view attaches, runs once
        // there, and is then dropped.
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.showLoading(callback, forResult);
        }

        // Runs only after every attached view has received the call. For OneExecutionStateStrategy
        // commands this removes the command from the queue, so a view attached later does not see
        // it again.
        viewCommands.afterApply(event);
    }

    public final class OpenIntentEvent extends ViewCommand<OtpView> {

        public final boolean forResult;
        /**
         * Kept as a field so a deferred apply() hands the view the same callback instance the
         * presenter supplied.
         */
        public final Function1<? super Intent, Unit> callback;

        public OpenIntentEvent(boolean forResult, Function1 callback) {
            // The class passed to the base picks the state policy for this event; the events here
            // use OneExecutionStateStrategy, SkipStrategy or AddToEndSingleStrategy, and that choice decides how a() replays to views
            // attached later.
            super("OpenIntentEvent", OneExecutionStateStrategy.class);
            this.forResult = forResult;
            this.callback = callback;
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).showLoading(callback, forResult);
        }
    }

    @Override
    public final void showInputDialog(
            String key,
            Function1<? super Function0<Unit>, Unit> callback
    ) {
        // The key and callback travel in the command, so a dialog requested while no view was
        // attached is shown later with the same values.
        ShowDialogEvent event = new ShowDialogEvent(key, callback);
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.showInputDialog(key, callback);
        }

        viewCommands.afterApply(event);
    }

    public final class ShowDialogEvent extends ViewCommand<OtpView> {

        public final String key;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public ShowDialogEvent(
                String key,
                Function1 callback
        ) {
            super("ShowDialogEvent", OneExecutionStateStrategy.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).showInputDialog(key, callback);
        }
    }

    @Override
    public final void clearInput() {
        // Its replay through PopBackStackEvent.apply() calls clearInput() on the view.
        PopBackStackEvent event = new PopBackStackEvent();
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.clearInput();
        }

        viewCommands.afterApply(event);
    }

    public final class PopBackStackEvent extends ViewCommand<OtpView> {

        public PopBackStackEvent() {
            super("PopBackStackEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).clearInput();
        }
    }

    @Override
    public final void hideError() {
        ClearBackStackEvent event = new ClearBackStackEvent();
        // SkipStrategy keeps nothing in the queue, so hideError() reaches only views attached
        // right now. With no view attached, the call is lost, and no later view learns of it.
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.hideError();
        }

        viewCommands.afterApply(event);
    }

    public final class ClearBackStackEvent extends ViewCommand<OtpView> {

        public ClearBackStackEvent() {
            // Unlike most events here, this one uses SkipStrategy, so its handling by the state differs
            // from the OneExecutionStateStrategy events.
            super("ClearBackStackEvent", SkipStrategy.class);
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).hideError();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // The Throwable is held by the command, so a view that attaches before the command runs
        // still receives the original error object.
        ErrorEvent event = new ErrorEvent(error);
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.onError(error);
        }

        viewCommands.afterApply(event);
    }

    public final class ErrorEvent extends ViewCommand<OtpView> {

        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super("ErrorEvent", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).onError(error);
        }
    }

    @Override
    public final void hideContent() {
        FinishFlowEvent event = new FinishFlowEvent();
        // AddToEndSingleStrategy removes any earlier FinishFlowEvent from the queue, adds this
        // one, and keeps it after it runs. A view that attaches later is therefore still given
        // hideContent(), once per attach.
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(event);
    }

    public final class FinishFlowEvent extends ViewCommand<OtpView> {

        public FinishFlowEvent() {
            // This and ResetFlowEvent share AddToEndSingleStrategy, unlike the other events here.
            super("FinishFlowEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).hideContent();
        }
    }

    @Override
    public final void showEmpty() {
        ResetFlowEvent event = new ResetFlowEvent();
        // Handled like FinishFlowEvent but tracked separately, because the strategy matches
        // earlier commands by their class. Both commands can sit in the queue together, and they
        // replay in the order they were added.
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(event);
    }

    public final class ResetFlowEvent extends ViewCommand<OtpView> {

        public ResetFlowEvent() {
            super("ResetFlowEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).showEmpty();
        }
    }

    @Override
    public final void onSuccess() {
        // Uses OneExecutionStateStrategy, so onSuccess() is delivered exactly once: at once if a
        // view is attached, otherwise to the first view that attaches.
        ShowHomeEvent event = new ShowHomeEvent();
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.onSuccess();
        }

        viewCommands.afterApply(event);
    }

    public final class ShowHomeEvent extends ViewCommand<OtpView> {

        public ShowHomeEvent() {
            super("ShowHomeEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(OtpView view) {
            ((OtpView) view).onSuccess();
        }
    }

    @Override
    public final void showStatus(int text, boolean isError) {
        // The int and the flag are passed to views unchanged. Any meaning the int has is decided
        // by the view.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<OtpView> {
        /**
         * Held so apply() can repeat the call with the same values on a view that attaches before
         * the command has run.
         */
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(OtpView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Each call queues its own command, so several counts sent while no view is attached are
        // all replayed in order when a view attaches, not just the last one.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (OtpView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<OtpView> {
        public final int count;

        public ShowCountCommand(int count) {
            super("showCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(OtpView view) {
            view.showCount(count);
        }
    }
}
