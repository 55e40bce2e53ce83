/*
 * Moxy view state for SendDetailsView. Each view method wraps its arguments in a command, records
 * it through viewCommands.beforeApply, forwards the call to every attached view, and then calls
 * afterApply. The command's strategy decides what stays queued and is later replayed through
 * apply() when a view attaches. With no view attached, the method returns right after beforeApply,
 * leaving the command queued for that replay. The view method a command replays is set in its
 * apply(), not by its name.
 */
package app.syviDor.sendDetails;

import android.content.Intent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telrazo.app.syviDor.models.PeriodModel;

/**
 * Queues every view call as an action and forwards it to the currently attached views.
 */
public final class SendDetailsDispatcher extends MvpViewState<SendDetailsView> implements SendDetailsView {

    /**
     * Replays the no-argument showLoading(); AddToEndSingleStrategy keeps only the newest command
     * of this kind in the queue.
     */
    public final class ClearEvent extends ViewCommand<SendDetailsView> {
        public ClearEvent() {
            super("clearEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).showLoading();
        }
    }

    /**
     * Holds the period given to showPeriod, so a view attached later receives only the latest one.
     */
    public final class PeriodSelectedEvent extends ViewCommand<SendDetailsView> {
        public final PeriodModel period;

        public PeriodSelectedEvent(PeriodModel period) {
            super("periodSelectedEvent", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).showPeriod(this.period);
        }
    }

    /**
     * Keeps only the latest flag for setSubmitEnabled, so a re-attached view gets the current
     * state rather than every change.
     */
    public final class SetEnabledEvent extends ViewCommand<SendDetailsView> {
        public final boolean enabled;

        public SetEnabledEvent(boolean enabled) {
            super("setEnabledEvent", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).setSubmitEnabled(this.enabled);
        }
    }

    /**
     * Replays hideContent().
     */
    public final class CloseEvent extends ViewCommand<SendDetailsView> {
        public CloseEvent() {
            super("closeEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).hideContent();
        }
    }

    /**
     * Replays showEmpty(); as with the other single-strategy commands, a newer call replaces the
     * queued one.
     */
    public final class ResetEvent extends ViewCommand<SendDetailsView> {
        public ResetEvent() {
            super("resetEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).showEmpty();
        }
    }

    /**
     * Replays the two-argument showLoading(callback, enabled); AddToEndStrategy appends every
     * call, so each queued callback is replayed in order on attach.
     */
    public final class ShowCalendarEvent extends ViewCommand<SendDetailsView> {
        public final boolean enabled;
        public final Function1<? super Intent, Unit> callback;

        public ShowCalendarEvent(boolean enabled, Function1<? super Intent, Unit> callback) {
            super("showCalendarEvent", AddToEndStrategy.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).showLoading(this.callback, this.enabled);
        }
    }

    /**
     * Replays showInputDialog with the text and its callback; every call is appended, so several
     * queued dialogs are all replayed.
     */
    public final class ShowMessageEvent extends ViewCommand<SendDetailsView> {
        public final String text;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public ShowMessageEvent(String text, Function1<? super Function0<Unit>, Unit> callback) {
            super("showMessageEvent", AddToEndStrategy.class);
            this.text = text;
            this.callback = callback;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).showInputDialog(this.text, this.callback);
        }
    }

    /**
     * Replays showError; OneExecutionStateStrategy keeps it only until a view has applied it, so
     * the error is shown once rather than after every re-attach.
     */
    public final class MessageEvent extends ViewCommand<SendDetailsView> {
        public final String message;

        public MessageEvent(String message) {
            super("messageEvent", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).showError(this.message);
        }
    }

    /**
     * Replays onError with the throwable; appended on every call and kept, so each recorded error
     * is replayed to each view that attaches.
     */
    public final class ErrorEvent extends ViewCommand<SendDetailsView> {
        public final Throwable throwable;

        public ErrorEvent(Throwable throwable) {
            super("errorEvent", AddToEndStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).onError(this.throwable);
        }
    }

    /**
     * One-shot command for showSuccess, dropped once it has been applied.
     */
    public final class SuccessEvent extends ViewCommand<SendDetailsView> {
        public SuccessEvent() {
            super("successEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(SendDetailsView view) {
            view.showSuccess();
        }
    }

    /**
     * One-shot command for openCalendar with the period, so the call is not repeated on every
     * re-attach.
     */
    public final class SetPeriodEvent extends ViewCommand<SendDetailsView> {
        public final PeriodModel period;

        public SetPeriodEvent(PeriodModel period) {
            super("setPeriodEvent", OneExecutionStateStrategy.class);
            this.period = period;
        }

        @Override
        public final void apply(SendDetailsView view) {
            ((SendDetailsView) view).openCalendar(this.period);
        }
    }

    /**
     * Every override follows this order: record, stop if no view, forward directly to each view,
     * then let the strategy clean up in afterApply.
     */
    @Override
    public final void showError(String message) {
        MessageEvent event = new MessageEvent(message);
        this.viewCommands.beforeApply(event);
        // Returning here skips afterApply, so a one-shot command stays queued and runs when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly; the command itself is only replayed to views that
        // attach later.
        for (SendDetailsView view : this.views) {
            view.showError(message);
        }
        // For this one-shot command afterApply removes it, since the views above already received
        // the call.
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void showEmpty() {
        ResetEvent event = new ResetEvent();
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.showEmpty();
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void hideContent() {
        CloseEvent event = new CloseEvent();
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.hideContent();
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void showInputDialog(String text, Function1<? super Function0<Unit>, Unit> callback) {
        ShowMessageEvent event = new ShowMessageEvent(text, callback);
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.showInputDialog(text, callback);
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void onError(Throwable throwable) {
        ErrorEvent event = new ErrorEvent(throwable);
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.onError(throwable);
        }
        this.viewCommands.afterApply(event);
    }

    /**
     * The no-argument overload maps to ClearEvent and the two-argument one to ShowCalendarEvent,
     * so the two have separate queue entries.
     */
    @Override
    public final void showLoading() {
        ClearEvent event = new ClearEvent();
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(event);
    }

    /**
     * The callback object is stored in the command and held for as long as the command stays
     * queued.
     */
    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        ShowCalendarEvent event = new ShowCalendarEvent(enabled, callback);
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.showLoading(callback, enabled);
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void openCalendar(PeriodModel period) {
        SetPeriodEvent event = new SetPeriodEvent(period);
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.openCalendar(period);
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void showPeriod(PeriodModel period) {
        PeriodSelectedEvent event = new PeriodSelectedEvent(period);
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.showPeriod(period);
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        SetEnabledEvent event = new SetEnabledEvent(enabled);
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.setSubmitEnabled(enabled);
        }
        this.viewCommands.afterApply(event);
    }

    @Override
    public final void showSuccess() {
        SuccessEvent event = new SuccessEvent();
        this.viewCommands.beforeApply(event);
        if (hasNotView()) {
            return;
        }
        for (SendDetailsView view : this.views) {
            view.showSuccess();
        }
        this.viewCommands.afterApply(event);
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SendDetailsView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot status command; text is an int passed unchanged to showStatus.
     */
    public final class ShowStatusCommand extends ViewCommand<SendDetailsView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(SendDetailsView view) {
            view.showStatus(text, isError);
        }
    }

    /**
     * Same record-forward-cleanup flow; ShowCountCommand is one-shot, so a view attached after
     * delivery does not get the count again.
     */
    @Override
    public final void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SendDetailsView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<SendDetailsView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(SendDetailsView view) {
            view.showCount(count);
        }
    }
}
