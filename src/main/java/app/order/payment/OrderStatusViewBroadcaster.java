/*
 * Moxy view state standing between a presenter and its OrderStatusView instances, so that view
 * calls are not lost while no view is attached. Each method except showEmpty packs its arguments
 * into a nested ViewCommand and passes it to viewCommands.beforeApply. It then calls the same
 * method on every attached view and finally calls afterApply. With no view attached it stops after
 * beforeApply, leaving the command queued. Each command's apply repeats the forwarding call on a
 * single view, and that is how queued commands reach a view attached later.
 */
package app.order.payment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import ru.telrazo.domain.entities.responses.order.OrderStatus;

import kotlin.Unit;

public final class OrderStatusViewBroadcaster extends MvpViewState<OrderStatusView> implements OrderStatusView {

    /**
     * Queued under AddToEndSingleStrategy, which keeps only the newest command of this type, so
     * several hideLoading calls made while detached replay as one.
     */
    public final class HideLoadingEvent extends ViewCommand<OrderStatusView> {
        public HideLoadingEvent() {
            super("hideLoadingEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OrderStatusView visitor) {
            ((OrderStatusView) visitor).hideLoading();
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once it has been applied. For example,
     * onError(e) with no view stays queued, runs once on the next attach and is then removed, so
     * the error is not shown again on a later attach.
     */
    public final class ShowErrorEvent extends ViewCommand<OrderStatusView> {
        public final Throwable error;

        public ShowErrorEvent(Throwable error) {
            super("showErrorEvent", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(OrderStatusView visitor) {
            ((OrderStatusView) visitor).onError(error);
        }
    }

    /**
     * Carries the order id and the callback that the view receives unchanged when it shows the
     * dialog.
     */
    public final class ShowInputDialogEvent extends ViewCommand<OrderStatusView> {
        public final Function1<? super kotlin.jvm.functions.Function0<Unit>, Unit> callback;
        public final String orderId;

        public ShowInputDialogEvent(String orderId, Function1 callback) {
            super("showInputDialogEvent", OneExecutionStateStrategy.class);
            this.orderId = orderId;
            this.callback = callback;
        }

        @Override
        public final void apply(OrderStatusView visitor) {
            ((OrderStatusView) visitor).showInputDialog(orderId, callback);
        }
    }

    public final class ShowLoadingEvent extends ViewCommand<OrderStatusView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean loading;

        /**
         * The constructor takes loading first, but apply and showLoading pass the callback first,
         * so keep the two orders matched when adding parameters.
         */
        public ShowLoadingEvent(boolean loading, Function1 callback) {
            super("showLoadingEvent", OneExecutionStateStrategy.class);
            this.loading = loading;
            this.callback = callback;
        }

        @Override
        public final void apply(OrderStatusView visitor) {
            OrderStatusView orderStatusView = (OrderStatusView) visitor;
            boolean loading = this.loading;
            orderStatusView.showLoading(callback, loading);
        }
    }

    /**
     * Despite its tag, apply calls hideContent. It is created by hideContent below and kept with
     * AddToEndSingleStrategy, so only the latest one replays.
     */
    public final class ShowProgressEvent extends ViewCommand<OrderStatusView> {
        public ShowProgressEvent() {
            super("showProgressEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OrderStatusView visitor) {
            ((OrderStatusView) visitor).hideContent();
        }
    }

    /**
     * A one-execution command, so a status already delivered to a view is not shown again on
     * reattach.
     */
    public final class ShowStatusEvent extends ViewCommand<OrderStatusView> {
        public final OrderStatus status;

        public ShowStatusEvent(OrderStatus status) {
            super("showStatusEvent", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public final void apply(OrderStatusView visitor) {
            ((OrderStatusView) visitor).showOrderStatus(status);
        }
    }


    @Override
    public final void hideLoading() {
        HideLoadingEvent hideLoadingEvent = new HideLoadingEvent();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached.
        this.viewCommands.beforeApply(hideLoadingEvent);
        if (!hasNotView()) {
            for (OrderStatusView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            // Reached only after every attached view has been called. For one-execution commands
            // this is where the strategy removes them from the queue.
            this.viewCommands.afterApply(hideLoadingEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Carries the same Throwable that the views get, so a replay passes the identical
        // instance.
        ShowErrorEvent showErrorEvent = new ShowErrorEvent(th);
        this.viewCommands.beforeApply(showErrorEvent);
        if (!hasNotView()) {
            for (OrderStatusView onError : this.views) {
                onError.onError(th);
            }
            this.viewCommands.afterApply(showErrorEvent);
        }
    }

    @Override
    public final void showOrderStatus(OrderStatus orderStatus) {
        // The OrderStatus is held by reference in the command, not copied, until the command is
        // applied or removed.
        ShowStatusEvent showStatusEvent = new ShowStatusEvent(orderStatus);
        this.viewCommands.beforeApply(showStatusEvent);
        if (!hasNotView()) {
            for (OrderStatusView showOrderStatus : this.views) {
                showOrderStatus.showOrderStatus(orderStatus);
            }
            this.viewCommands.afterApply(showStatusEvent);
        }
    }

    @Override
    public final void hideContent() {
        ShowProgressEvent showProgressEvent = new ShowProgressEvent();
        this.viewCommands.beforeApply(showProgressEvent);
        if (!hasNotView()) {
            for (OrderStatusView hideContent : this.views) {
                hideContent.hideContent();
            }
            this.viewCommands.afterApply(showProgressEvent);
        }
    }

    @Override
    public final void showLoading(Function1 function1, boolean z) {
        // Arguments are stored in constructor order (z, function1), which differs from the view
        // call.
        ShowLoadingEvent showLoadingEvent = new ShowLoadingEvent(z, function1);
        this.viewCommands.beforeApply(showLoadingEvent);
        if (!hasNotView()) {
            for (OrderStatusView orderStatusView : this.views) {
                orderStatusView.showLoading(function1, z);
            }
            this.viewCommands.afterApply(showLoadingEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super kotlin.jvm.functions.Function0<Unit>, Unit> function1) {
        // The callback reaches each view unchanged, so when it is invoked is up to the view.
        ShowInputDialogEvent showInputDialogEvent = new ShowInputDialogEvent(str, function1);
        this.viewCommands.beforeApply(showInputDialogEvent);
        if (!hasNotView()) {
            for (OrderStatusView showInputDialog : this.views) {
                showInputDialog.showInputDialog(str, function1);
            }
            this.viewCommands.afterApply(showInputDialogEvent);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        // This early return matches the if-guards above: without a view, afterApply is skipped and
        // the command stays queued for replay.
        if (hasNotView()) {
            return;
        }

        for (OrderStatusView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Tagged showStatus and one-execution. Its package-private constructor is used here by
     * showStatus.
     */
    public final class ShowStatusCommand extends ViewCommand<OrderStatusView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(OrderStatusView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        // With no view, the count waits in the queue and reaches the next attached view once.
        if (hasNotView()) {
            return;
        }

        for (OrderStatusView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the count for a view attached later, and is dropped after it has been applied.
     */
    public final class ShowCountCommand extends ViewCommand<OrderStatusView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(OrderStatusView view) {
            view.showCount(count);
        }
    }

    // BaseView's showEmpty, queued and replayed as the hideLoading event above.
    @Override
    public final void showEmpty() {
        // Views therefore receive hideLoading, not showEmpty, and a queued HideLoadingEvent is
        // replaced by this one under AddToEndSingleStrategy.
        hideLoading();
    }
}
