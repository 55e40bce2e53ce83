/*
 * Keeps ReportView calls in Moxy's view state and forwards them to every attached view. Each call
 * wraps its arguments in a nested ViewCommand and passes it to viewCommands.beforeApply. It
 * returns early when no view is attached; otherwise it calls the same method on each view and then
 * passes the command to afterApply. The strategy class given to each command decides how the state
 * keeps it, and the command's apply repeats the call when the state is restored to a view. The
 * BaseView methods at the end are routed through the ReportView methods, so they share those
 * commands.
 */
package report.ui;

import android.content.Intent;

import java.util.Iterator;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommands;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Queues each view call as an action and forwards it to every attached view.
 */
public final class EventBroadcaster extends MvpViewState<ReportView> implements ReportView {

    /**
     * Holds the callback and flag of launchIntent. With AddToEndStrategy every call is appended,
     * so repeated launches are all kept in order.
     */
    public final class LaunchEvent extends ViewCommand<ReportView> {
        public final boolean visible;
        public final Function1<? super Intent, Unit> callback;

        /**
         * The flag comes first and the callback second, the reverse of launchIntent's parameters.
         * The raw Function1 is stored unchecked.
         */
        public LaunchEvent(boolean visible, Function1 callback) {
            super("launchEvent", AddToEndStrategy.class);
            this.visible = visible;
            this.callback = callback;
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            // The cast matches the parameter's declared type and changes nothing about the call.
            ReportView reportView = (ReportView) eventVisitor;
            reportView.launchIntent(callback, visible);
        }
    }

    @Override
    public final void launchIntent(Function1<? super Intent, Unit> callback, boolean visible) {
        // The arguments are reordered into the constructor's order so that the replayed call
        // matches this one.
        LaunchEvent launchEvent = new LaunchEvent(visible, callback);
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        // Recorded before any view is called, so a call made while no view is attached is still in
        // the state when the next view attaches.
        commandQueue.beforeApply(launchEvent);
        // Returning here skips afterApply, so the strategy's post-delivery step runs only when at
        // least one view received the call.
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).launchIntent(callback, visible);
        }
        // Not reached if a view throws, since the loop has no catch.
        commandQueue.afterApply(launchEvent);
    }

    /**
     * Holds fetchData's key and callback under AddToEndStrategy, kept in call order.
     */
    public final class FetchEvent extends ViewCommand<ReportView> {
        public final String key;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public FetchEvent(String key, Function1 callback) {
            super("fetchEvent", AddToEndStrategy.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            ReportView reportView = (ReportView) eventVisitor;
            reportView.fetchData(key, callback);
        }
    }

    @Override
    public final void fetchData(String key, Function1<? super Function0<Unit>, Unit> callback) {
        FetchEvent fetchEvent = new FetchEvent(key, callback);
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(fetchEvent);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).fetchData(key, callback);
        }
        commandQueue.afterApply(fetchEvent);
    }

    /**
     * Uses AddToEndSingleStrategy, so a new dismissal replaces any earlier one in the state rather
     * than piling up.
     */
    public final class DismissEvent extends ViewCommand<ReportView> {
        public DismissEvent() {
            super("dismissEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            ReportView reportView = (ReportView) eventVisitor;
            reportView.dismiss();
        }
    }

    @Override
    public final void dismiss() {
        DismissEvent dismissEvent = new DismissEvent();
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(dismissEvent);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).dismiss();
        }
        commandQueue.afterApply(dismissEvent);
    }

    /**
     * AddToEndStrategy keeps every error, so each one is shown again when the state is restored to
     * a view.
     */
    public final class ErrorEvent extends ViewCommand<ReportView> {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super("errorEvent", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            ReportView reportView = (ReportView) eventVisitor;
            reportView.onError(error);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ErrorEvent errorEvent = new ErrorEvent(error);
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(errorEvent);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).onError(error);
        }
        commandQueue.afterApply(errorEvent);
    }

    /**
     * Replays as notifyReady, and AddToEndSingleStrategy keeps only the newest one in the state.
     * showEmpty also ends up creating this command.
     */
    public final class ReadyEvent extends ViewCommand<ReportView> {
        public ReadyEvent() {
            super("readyEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            ReportView reportView = (ReportView) eventVisitor;
            reportView.notifyReady();
        }
    }

    @Override
    public final void notifyReady() {
        ReadyEvent readyEvent = new ReadyEvent();
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(readyEvent);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).notifyReady();
        }
        commandQueue.afterApply(readyEvent);
    }

    /**
     * Replays as notifyDone and is also the command that hideContent queues; only the newest one
     * is kept.
     */
    public final class FinishEvent extends ViewCommand<ReportView> {
        public FinishEvent() {
            super("finishEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            ReportView reportView = (ReportView) eventVisitor;
            reportView.notifyDone();
        }
    }

    @Override
    public final void notifyDone() {
        FinishEvent finishEvent = new FinishEvent();
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(finishEvent);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).notifyDone();
        }
        commandQueue.afterApply(finishEvent);
    }

    /**
     * Replays showSuccessDialog; like the other argument-free commands, only its latest instance
     * is kept.
     */
    public final class ShowEvent extends ViewCommand<ReportView> {
        public ShowEvent() {
            super("showEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ReportView eventVisitor) {
            ReportView reportView = (ReportView) eventVisitor;
            reportView.showSuccessDialog();
        }
    }

    @Override
    public final void showSuccessDialog() {
        ShowEvent showEvent = new ShowEvent();
        ViewCommands<ReportView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(showEvent);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ReportView) it.next()).showSuccessDialog();
        }
        commandQueue.afterApply(showEvent);
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // Under OneExecutionStateStrategy, afterApply drops the command once views have received
        // it, so it is not repeated on restore. With no view attached it waits in the state for
        // the next view.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // This enhanced for loop works the same as the iterator loops above.
        for (ReportView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The constructor is package-private, so only code in report.ui creates this command, normally
     * through showStatus.
     */
    public final class ShowStatusCommand extends ViewCommand<ReportView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(ReportView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Handled once, as in showStatus: the count reaches the attached views a single time, or
        // the next view if none is attached.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ReportView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the count for a single delivery under OneExecutionStateStrategy.
     */
    public final class ShowCountCommand extends ViewCommand<ReportView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(ReportView view) {
            view.showCount(count);
        }
    }

    // BaseView's calls, queued and replayed as the events above.
    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean visible) {
        // Queues a LaunchEvent, so a restored view receives launchIntent, not showLoading.
        launchIntent(callback, visible);
    }

    @Override
    public final void showInputDialog(String key, Function1<? super Function0<Unit>, Unit> callback) {
        // Stored as a FetchEvent and replayed as fetchData.
        fetchData(key, callback);
    }

    @Override
    public final void showEmpty() {
        // showEmpty maps to notifyReady, and the ReadyEvent queued here replays as notifyReady.
        notifyReady();
    }

    @Override
    public final void hideContent() {
        // hideContent maps to notifyDone through a FinishEvent.
        notifyDone();
    }
}
