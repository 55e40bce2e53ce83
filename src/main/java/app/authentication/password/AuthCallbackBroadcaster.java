/*
 * Moxy view state for CreatePasswordView. Each view method wraps its arguments in a ViewCommand
 * subclass and passes it to viewCommands.beforeApply. If any views are attached, it then makes the
 * same call on each of them and calls afterApply. The command's strategy decides what is kept for
 * views that attach later. OneExecutionStateStrategy commands wait in the queue until they are
 * delivered once, AddToEndSingleStrategy commands replace an earlier command of the same type and
 * stay, and SkipStrategy commands are never queued. A queued command reaches a newly attached view
 * through its apply method, which repeats the original call with the stored arguments.
 */
package app.authentication.password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

import app.events.BaseView;

import text.TextValue;

public final class AuthCallbackBroadcaster extends MvpViewState<CreatePasswordView> implements CreatePasswordView {

    /**
     * Replays a showLoading call once. The constructor takes the flag first, but apply passes the
     * callback first, matching the view method's parameter order.
     */
    public final class IntentEvent extends ViewCommand<CreatePasswordView> {

        public final boolean flag;

        public final Function1<? super Intent, Unit> callback;

        public IntentEvent(boolean flag, Function1 callback) {
            super("IntentEvent", OneExecutionStateStrategy.class);
            this.flag = flag;
            this.callback = callback;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            // The cast is needed because view arrives typed as the view interface; showLoading is then reached
            // through the BaseView type.
            BaseView baseView = (CreatePasswordView) view;
            baseView.showLoading(this.callback, this.flag);
        }
    }

    /**
     * With AddToEndSingleStrategy, at most one ClearEvent stays queued, and it is replayed to
     * every view that attaches afterwards, so a re-created view still has its content hidden.
     */
    public final class ClearEvent extends ViewCommand<CreatePasswordView> {
        public ClearEvent() {
            super("ClearEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).hideContent();
        }
    }

    /**
     * Kept like ClearEvent but as a separate type, so a StopEvent and a ClearEvent can both be
     * queued at once, each replacing only its own earlier copy.
     */
    public final class StopEvent extends ViewCommand<CreatePasswordView> {
        public StopEvent() {
            super("StopEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).showEmpty();
        }
    }

    /**
     * Holds the error until one attached view has received it, then drops it, so an error reported
     * while no view is attached is still shown once.
     */
    public final class ThrowableEvent extends ViewCommand<CreatePasswordView> {

        public final Throwable error;

        public ThrowableEvent(Throwable error) {
            super("ThrowableEvent", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).onError(this.error);
        }
    }

    /**
     * Delivered once; the TextValue is passed to showDialog unchanged.
     */
    public final class ItemEvent extends ViewCommand<CreatePasswordView> {

        public final TextValue textValue;

        public ItemEvent(TextValue textValue) {
            super("ItemEvent", OneExecutionStateStrategy.class);
            this.textValue = textValue;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).showDialog(this.textValue);
        }
    }

    /**
     * Carries no data; a call made with no view attached is delivered once to the next attaching
     * view.
     */
    public final class RefreshEvent extends ViewCommand<CreatePasswordView> {
        public RefreshEvent() {
            super("RefreshEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).onPasswordChanged();
        }
    }

    /**
     * SkipStrategy means this command is never queued, so only views attached at the moment of the
     * call see the enabled state.
     */
    public final class FlagEvent extends ViewCommand<CreatePasswordView> {

        public final boolean enabled;

        public FlagEvent(boolean enabled) {
            super("FlagEvent", SkipStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).setButtonEnabled(this.enabled);
        }
    }

    /**
     * The four flags are handed to showPasswordRequirements in the same order they were given;
     * like the other SkipStrategy commands, they are not replayed.
     */
    public final class FlagsEvent extends ViewCommand<CreatePasswordView> {

        public final boolean first;

        public final boolean second;

        public final boolean third;

        public final boolean fourth;

        public FlagsEvent(boolean first, boolean second, boolean third, boolean fourth) {
            super("FlagsEvent", SkipStrategy.class);
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).showPasswordRequirements(this.first, this.second, this.third, this.fourth);
        }
    }

    /**
     * Not queued, so a view that attaches after a setLoading call does not get that loading state
     * from this view state.
     */
    public final class ToggleEvent extends ViewCommand<CreatePasswordView> {

        public final boolean loading;

        public ToggleEvent(boolean loading) {
            super("ToggleEvent", SkipStrategy.class);
            this.loading = loading;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).setLoading(this.loading);
        }
    }

    /**
     * The callback takes a Function0 from the view and is stored as is; it is delivered once,
     * either now or to the next attaching view.
     */
    public final class CallbackEvent extends ViewCommand<CreatePasswordView> {

        public final String text;

        public final Function1<? super Function0<Unit>, Unit> callback;

        public CallbackEvent(String text, Function1 callback) {
            super("CallbackEvent", OneExecutionStateStrategy.class);
            this.text = text;
            this.callback = callback;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).showInputDialog(this.text, this.callback);
        }
    }

    /**
     * Despite its type name, apply calls showSuccess; with SkipStrategy a success with no view
     * attached is lost.
     */
    public final class ResetEvent extends ViewCommand<CreatePasswordView> {
        public ResetEvent() {
            super("ResetEvent", SkipStrategy.class);
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).showSuccess();
        }
    }

    /**
     * Same pattern as FlagEvent, but it drives setSubmitEnabled instead of setButtonEnabled.
     */
    public final class ActivateEvent extends ViewCommand<CreatePasswordView> {

        public final boolean enabled;

        public ActivateEvent(boolean enabled) {
            super("ActivateEvent", SkipStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).setSubmitEnabled(this.enabled);
        }
    }

    /**
     * Title and message are delivered once, in that order, to showOffer.
     */
    public final class TextEvent extends ViewCommand<CreatePasswordView> {

        public final String title;

        public final String message;

        public TextEvent(String title, String message) {
            super("TextEvent", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            ((CreatePasswordView) view).showOffer(this.title, this.message);
        }
    }

    /**
     * The same four steps appear in every view method below: build the command, queue it through
     * beforeApply, call every attached view, then let afterApply settle the queue.
     */
    @Override
    public final void showOffer(String title, String message) {
        TextEvent textEvent = new TextEvent(title, message);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(textEvent);
        // When hasNotView() is true, views are not called and b is never run, so the command stays queued
        // as c left it.
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showOffer(title, message);
            }
            // afterApply runs only after every attached view has handled the call; for a one-time
            // command this is what removes it from the queue.
            commandQueue.afterApply(textEvent);
        }
    }

    @Override
    public final void showLoading(Function1 callback, boolean flag) {
        IntentEvent intentEvent = new IntentEvent(flag, callback);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(intentEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showLoading(callback, flag);
            }
            commandQueue.afterApply(intentEvent);
        }
    }

    /**
     * beforeApply queues nothing for a SkipStrategy command, so with no view attached this call
     * has no lasting effect.
     */
    @Override
    public final void setButtonEnabled(boolean enabled) {
        FlagEvent flagEvent = new FlagEvent(enabled);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(flagEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.setButtonEnabled(enabled);
            }
            commandQueue.afterApply(flagEvent);
        }
    }

    @Override
    public final void showPasswordRequirements(boolean first, boolean second, boolean third, boolean fourth) {
        FlagsEvent flagsEvent = new FlagsEvent(first, second, third, fourth);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(flagsEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showPasswordRequirements(first, second, third, fourth);
            }
            commandQueue.afterApply(flagsEvent);
        }
    }

    /**
     * SkipStrategy again: showSuccess is not saved for views that attach later.
     */
    @Override
    public final void showSuccess() {
        ResetEvent resetEvent = new ResetEvent();
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(resetEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showSuccess();
            }
            commandQueue.afterApply(resetEvent);
        }
    }

    /**
     * With no view attached, the loading state is neither shown nor remembered.
     */
    @Override
    public final void setLoading(boolean loading) {
        ToggleEvent toggleEvent = new ToggleEvent(loading);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(toggleEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.setLoading(loading);
            }
            commandQueue.afterApply(toggleEvent);
        }
    }

    /**
     * The caller's callback goes both to the queued command and to each attached view, so a replay
     * calls the view with the same function object.
     */
    @Override
    public final void showInputDialog(String text, Function1<? super Function0<Unit>, Unit> callback) {
        CallbackEvent callbackEvent = new CallbackEvent(text, callback);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(callbackEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showInputDialog(text, callback);
            }
            commandQueue.afterApply(callbackEvent);
        }
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        ActivateEvent activateEvent = new ActivateEvent(enabled);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(activateEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.setSubmitEnabled(enabled);
            }
            commandQueue.afterApply(activateEvent);
        }
    }

    @Override
    public final void onPasswordChanged() {
        RefreshEvent refreshEvent = new RefreshEvent();
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(refreshEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.onPasswordChanged();
            }
            commandQueue.afterApply(refreshEvent);
        }
    }

    /**
     * An error with no view attached stays queued until the first view attaches, then it is
     * removed after that single delivery.
     */
    @Override
    public final void onError(Throwable error) {
        ThrowableEvent throwableEvent = new ThrowableEvent(error);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(throwableEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.onError(error);
            }
            commandQueue.afterApply(throwableEvent);
        }
    }

    /**
     * The ClearEvent queued here replaces any earlier one and is not removed by afterApply, so
     * later views also get hideContent.
     */
    @Override
    public final void hideContent() {
        ClearEvent clearEvent = new ClearEvent();
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(clearEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.hideContent();
            }
            commandQueue.afterApply(clearEvent);
        }
    }

    @Override
    public final void showDialog(TextValue textValue) {
        ItemEvent itemEvent = new ItemEvent(textValue);
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(itemEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showDialog(textValue);
            }
            commandQueue.afterApply(itemEvent);
        }
    }

    /**
     * Same replacement rule as hideContent, applied to the StopEvent type.
     */
    @Override
    public final void showEmpty() {
        StopEvent stopEvent = new StopEvent();
        ViewCommands<CreatePasswordView> commandQueue = viewCommands;
        commandQueue.beforeApply(stopEvent);
        if (!hasNotView()) {
            for (CreatePasswordView createPasswordView : views) {
                createPasswordView.showEmpty();
            }
            commandQueue.afterApply(stopEvent);
        }
    }

    @Override
    public final void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        // The early return behaves like the if blocks above: with no views the command stays
        // queued and afterApply is skipped.
        if (hasNotView()) return;

        for (CreatePasswordView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-time command for showStatus; text is an int and isError travels with it.
     */
    public final class ShowStatusCommand extends ViewCommand<CreatePasswordView> {
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        // No views attached: the count stays queued for the next view, which receives it once.
        if (hasNotView()) return;

        for (CreatePasswordView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<CreatePasswordView> {
        public final int count;

        public ShowCountCommand(int count) {
            super("showCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(CreatePasswordView view) {
            view.showCount(count);
        }
    }
}
