/*
 * Keeps SyviDorView's view state with Moxy, so a view that attaches later can be brought up to
 * date. Each interface method wraps its arguments in one of the inner ViewCommand classes, whose
 * apply calls back exactly one SyviDorView method with those stored values; the command's name
 * does not always match that method, so the method it replays is what counts. Commands built with
 * AddToEndSingleStrategy replace any queued command of the same class and so describe the current
 * screen. OneExecutionStateStrategy commands are removed once afterApply runs and reach later
 * views only if they were not delivered. showLoading has no command of its own and goes through
 * launchIntent.
 */
package app.navdirections;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

import java.util.List;

import app.syviDor.period.OperationListItem;
import app.syviDor.period.OperationPeriod;


import ru.telrazo.app.syviDor.models.PeriodModel;

// Each call is wrapped in a command that is handed to the command list before and after it is forwarded to the attached views.
public final class SyviDorMainDispatcher extends MvpViewState<SyviDorView>
        implements SyviDorView {

    /**
     * Replays launchIntent with the stored callback and flag; it is also what showLoading records,
     * since that method delegates to launchIntent.
     */
    public final class LaunchIntentEvent extends ViewCommand<SyviDorView> {

        public final boolean animated;
        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> callback;

        public LaunchIntentEvent(boolean animated, kotlin.jvm.functions.Function1 callback) {
            // OneExecutionStateStrategy keeps this command queued only until afterApply runs, so
            // it reaches a view attached later only when no view was attached at the time of the
            // call.
            super("launchIntentEvent", OneExecutionStateStrategy.class);
            this.animated = animated;
            this.callback = callback;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).launchIntent(callback, animated);
        }
    }

    public final class ErrorEvent extends ViewCommand<SyviDorView> {

        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super("errorEvent", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).onError(error);
        }
    }

    /**
     * Replays showInputDialog with the stored key and callback; one-shot like the launch and error
     * commands.
     */
    public final class RequestDataEvent extends ViewCommand<SyviDorView> {

        public final String key;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public RequestDataEvent(String key, kotlin.jvm.functions.Function1 callback) {
            super("requestDataEvent", OneExecutionStateStrategy.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showInputDialog(key, callback);
        }
    }

    /**
     * Built by hideShimmer and replays hideShimmer; the no-argument commands each replay exactly
     * the one method that builds them, whatever their class name.
     */
    public final class ShowPeriodPickerEvent extends ViewCommand<SyviDorView> {

        public ShowPeriodPickerEvent() {
            // AddToEndSingleStrategy drops any queued command of the same class before adding this
            // one, so at most one ShowPeriodPickerEvent stays queued.
            super("showPeriodPickerEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).hideShimmer();
        }
    }

    public final class ShowProgressEvent extends ViewCommand<SyviDorView> {

        public ShowProgressEvent() {
            super("showProgressEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showEmpty();
        }
    }

    public final class HideProgressEvent extends ViewCommand<SyviDorView> {

        public HideProgressEvent() {
            super("hideProgressEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).hideContent();
        }
    }

    /**
     * Replays hideLoadingProgress, with no state.
     */
    public final class ResetFiltersEvent extends ViewCommand<SyviDorView> {

        public ResetFiltersEvent() {
            super("resetFiltersEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).hideLoadingProgress();
        }
    }

    public final class BindPeriodsEvent extends ViewCommand<SyviDorView> {

        /**
         * Holds the kotlinx.coroutines.flow.Flow reference passed in and replays that same reference.
         */
        public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<OperationListItem>> periods;

        public BindPeriodsEvent(kotlinx.coroutines.flow.Flow periods) {
            super("bindPeriodsEvent", AddToEndSingleStrategy.class);
            this.periods = periods;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showOperations(periods);
        }
    }

    /**
     * Built by showErrorMessage; the int passed there is stored as tab and replayed to
     * showErrorMessage.
     */
    public final class SelectTabEvent extends ViewCommand<SyviDorView> {

        public final int tab;

        public SelectTabEvent(int tab) {
            // Example: showErrorMessage(1) then showErrorMessage(2) leaves only the command with
            // tab 2 queued, so a newly attached view gets showErrorMessage(2).
            super("selectTabEvent", AddToEndSingleStrategy.class);
            this.tab = tab;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showErrorMessage(tab);
        }
    }

    public final class RefreshListEvent extends ViewCommand<SyviDorView> {

        public RefreshListEvent() {
            super("refreshListEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showOperationsList();
        }
    }

    public final class SetPeriodsEvent extends ViewCommand<SyviDorView> {

        /**
         * Holds the list reference passed to showPeriodOptions, so later changes to that list show
         * up when the command is replayed.
         */
        public final List<? extends OperationPeriod> periods;

        /**
         * Takes a raw List, so the assignment to the typed field is unchecked.
         */
        public SetPeriodsEvent(List periods) {
            super("setPeriodsEvent", AddToEndSingleStrategy.class);
            this.periods = periods;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showPeriodOptions(periods);
        }
    }

    public final class ClearSelectionEvent extends ViewCommand<SyviDorView> {

        public ClearSelectionEvent() {
            super("clearSelectionEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showEmptyState();
        }
    }

    /**
     * Built by showShimmer and replays showShimmer.
     */
    public final class OpenCalendarEvent extends ViewCommand<SyviDorView> {

        public OpenCalendarEvent() {
            super("openCalendarEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showShimmer();
        }
    }

    /**
     * Carries the PeriodModel from showPeriod; being one-shot, it is not replayed again after a
     * view has received it and afterApply has run.
     */
    public final class OpenSendDetailsEvent extends ViewCommand<SyviDorView> {

        public final PeriodModel period;

        public OpenSendDetailsEvent(PeriodModel period) {
            super("openSendDetailsEvent", OneExecutionStateStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(SyviDorView eventVisitor) {
            ((SyviDorView) eventVisitor).showPeriod(period);
        }
    }

    @Override
    public void showOperations(kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<OperationListItem>> operations) {
        // Calling showOperations again replaces the queued BindPeriodsEvent, so a view attached
        // later receives only the newest Flow.
        final BindPeriodsEvent event = new BindPeriodsEvent(operations);

        // beforeApply runs even when no view is attached, so the command stays in viewCommands for
        // the next view, while afterApply below is skipped in that case.
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        // Views are called in the order of the views collection with the original arguments; an
        // exception from one view stops the loop and skips afterApply.
        for (SyviDorView v : views) {
            v.showOperations(operations);
        }

        // For AddToEndSingleStrategy commands afterApply leaves the queue as it is; for
        // OneExecutionStateStrategy ones it removes the command just delivered.
        viewCommands.afterApply(event);
    }

    @Override
    public void hideLoadingProgress() {
        final ResetFiltersEvent event = new ResetFiltersEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.hideLoadingProgress();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showEmptyState() {
        final ClearSelectionEvent event = new ClearSelectionEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showEmptyState();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showPeriod(PeriodModel periodModel) {
        // showPeriod is one-shot, unlike content calls such as showPeriodOptions, which stay
        // queued.
        final OpenSendDetailsEvent event = new OpenSendDetailsEvent(periodModel);

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showPeriod(periodModel);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showPeriodOptions(List<? extends OperationPeriod> periods) {
        // Calling showPeriodOptions again replaces the queued SetPeriodsEvent, so only the latest
        // list is replayed.
        final SetPeriodsEvent event = new SetPeriodsEvent(periods);

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showPeriodOptions(periods);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showOperationsList() {
        final RefreshListEvent event = new RefreshListEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showOperationsList();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showErrorMessage(int tab) {
        final SelectTabEvent event = new SelectTabEvent(tab);

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showErrorMessage(tab);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showInputDialog(String key, kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
        final RequestDataEvent event = new RequestDataEvent(key, callback);

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showInputDialog(key, callback);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showShimmer() {
        final OpenCalendarEvent event = new OpenCalendarEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showShimmer();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void hideShimmer() {
        final ShowPeriodPickerEvent event = new ShowPeriodPickerEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.hideShimmer();
        }

        viewCommands.afterApply(event);
    }

    /**
     * callback is a raw Function1 here, while showLoading below passes a typed one; both end up in
     * the same LaunchIntentEvent.
     */
    @Override
    public void launchIntent(kotlin.jvm.functions.Function1 callback, boolean animated) {
        // Arguments are swapped into the constructor's order: launchIntent(cb, true) builds new
        // LaunchIntentEvent(true, cb), and apply swaps them back.
        final LaunchIntentEvent event = new LaunchIntentEvent(animated, callback);

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.launchIntent(callback, animated);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showEmpty() {
        // showEmpty is recorded as ShowProgressEvent, and hideContent below as HideProgressEvent.
        final ShowProgressEvent event = new ShowProgressEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.showEmpty();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void hideContent() {
        final HideProgressEvent event = new HideProgressEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.hideContent();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void onError(Throwable error) {
        // Errors are one-shot: once delivered and afterApply has run, onError is not replayed to a
        // view attached later.
        final ErrorEvent event = new ErrorEvent(error);

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (SyviDorView v : views) {
            v.onError(error);
        }

        viewCommands.afterApply(event);
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // text is an int passed through as is, together with the error flag; the command is
        // one-shot like ErrorEvent.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SyviDorView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<SyviDorView> {
        public final int text;
        public final boolean isError;

        /**
         * Package-private constructor, so only code in this package can build the command;
         * showStatus is the only builder in this class.
         */
        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(SyviDorView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Counts are one-shot too, so a view attached after delivery does not get showCount
        // replayed.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SyviDorView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<SyviDorView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(SyviDorView view) {
            view.showCount(count);
        }
    }

    // BaseView's showLoading, queued and replayed as the launch-intent event above.
    @Override
    public final void showLoading(kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> callback, boolean animated) {
        // Delegating means showLoading is recorded as a LaunchIntentEvent and replayed to a later
        // view as launchIntent, not showLoading, with the same callback and flag.
        launchIntent(callback, animated);
    }
}
