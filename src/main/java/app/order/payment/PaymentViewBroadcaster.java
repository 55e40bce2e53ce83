/*
 * Moxy view state for OrderPaymentView that records and forwards every view call. Each method
 * packs its arguments into a nested ViewCommand and passes it to viewCommands.beforeApply. It then
 * calls the same method on every attached view and calls afterApply only if at least one view was
 * present. Commands left queued while no view is attached are replayed through their apply methods
 * when a view attaches later. The strategy chosen in each constructor decides whether a command is
 * kept once or replayed repeatedly.
 */
package app.order.payment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import ru.telrazo.domain.entities.responses.cards.BankCard;
import ru.telrazo.domain.entities.responses.payment.Order;

import kotlin.Unit;

public final class PaymentViewBroadcaster extends MvpViewState<OrderPaymentView> implements OrderPaymentView {

    /**
     * Stores the list reference that was passed in, so a replay hands views the same ArrayList,
     * including any changes made to it after the call.
     */
    public final class ShowBankCardsEvent extends ViewCommand<OrderPaymentView> {
        public final ArrayList<BankCard> cards;

        public ShowBankCardsEvent(ArrayList cards) {
            super("showBankCardsEvent", OneExecutionStateStrategy.class);
            this.cards = cards;
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).showBankCards(cards);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest empty-state command, so repeated showEmpty
     * calls while detached replay once.
     */
    public final class ShowEmptyEvent extends ViewCommand<OrderPaymentView> {
        public ShowEmptyEvent() {
            super("showEmptyEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).showEmpty();
        }
    }

    public final class ShowErrorCodeEvent extends ViewCommand<OrderPaymentView> {
        public final String message;
        public final int type;

        /**
         * The constructor takes (message, type), while the view method takes (type, message). For
         * example, showError(2, "x") builds ShowErrorCodeEvent("x", 2), and apply later calls
         * showError(2, "x").
         */
        public ShowErrorCodeEvent(String message, int type) {
            super("showErrorCodeEvent", OneExecutionStateStrategy.class);
            this.type = type;
            this.message = message;
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            OrderPaymentView orderPaymentView = (OrderPaymentView) visitor;
            String message = this.message;
            orderPaymentView.showError(type, message);
        }
    }

    /**
     * A one-execution command, so a Throwable delivered to a view is not redelivered on a later
     * attach.
     */
    public final class ShowErrorEvent extends ViewCommand<OrderPaymentView> {
        public final Throwable error;

        public ShowErrorEvent(Throwable error) {
            super("showErrorEvent", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).onError(error);
        }
    }

    /**
     * Carries the mobile string and the callback for the dialog. Both pass to the view untouched.
     */
    public final class ShowInputDialogEvent extends ViewCommand<OrderPaymentView> {
        public final Function1<? super kotlin.jvm.functions.Function0<Unit>, Unit> callback;
        public final String mobile;

        public ShowInputDialogEvent(String mobile, Function1 callback) {
            super("showInputDialogEvent", OneExecutionStateStrategy.class);
            this.mobile = mobile;
            this.callback = callback;
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).showInputDialog(mobile, callback);
        }
    }

    public final class ShowLoadingEvent extends ViewCommand<OrderPaymentView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean loading;

        /**
         * Here loading comes first, but apply passes the callback first, matching showLoading's
         * parameter order.
         */
        public ShowLoadingEvent(boolean loading, Function1 callback) {
            super("showLoadingEvent", OneExecutionStateStrategy.class);
            this.loading = loading;
            this.callback = callback;
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            OrderPaymentView orderPaymentView = (OrderPaymentView) visitor;
            boolean loading = this.loading;
            orderPaymentView.showLoading(callback, loading);
        }
    }

    /**
     * Holds the Order until a view applies it once, after which the strategy removes it.
     */
    public final class ShowOrderEvent extends ViewCommand<OrderPaymentView> {
        public final Order data;

        public ShowOrderEvent(Order data) {
            super("showOrderEvent", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).showOrder(data);
        }
    }

    /**
     * Despite its name, apply calls hideLoading. It is created only by hideLoading below and is
     * kept as the single latest copy.
     */
    public final class ShowProgressEvent extends ViewCommand<OrderPaymentView> {
        public ShowProgressEvent() {
            super("showProgressEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).hideLoading();
        }
    }


    @Override
    public final void showBankCards(ArrayList<BankCard> arrayList) {
        ShowBankCardsEvent showBankCardsEvent = new ShowBankCardsEvent(arrayList);
        // Queues the command before checking for views, so a call made while detached is not lost.
        this.viewCommands.beforeApply(showBankCardsEvent);
        if (!hasNotView()) {
            for (OrderPaymentView showBankCards : this.views) {
                showBankCards.showBankCards(arrayList);
            }
            // afterApply follows the forwarding loop. For one-execution commands this is the step
            // that takes them out of the queue.
            this.viewCommands.afterApply(showBankCardsEvent);
        }
    }

    @Override
    public final void showEmpty() {
        // Each showEmpty call queues a fresh command that replaces the previous one of the same
        // type.
        ShowEmptyEvent showEmptyEvent = new ShowEmptyEvent();
        this.viewCommands.beforeApply(showEmptyEvent);
        if (!hasNotView()) {
            for (OrderPaymentView showEmpty : this.views) {
                showEmpty.showEmpty();
            }
            this.viewCommands.afterApply(showEmptyEvent);
        }
    }

    @Override
    public final void showOrder(Order order) {
        // Forwards the same Order instance to each attached view.
        ShowOrderEvent showOrderEvent = new ShowOrderEvent(order);
        this.viewCommands.beforeApply(showOrderEvent);
        if (!hasNotView()) {
            for (OrderPaymentView showOrder : this.views) {
                showOrder.showOrder(order);
            }
            this.viewCommands.afterApply(showOrderEvent);
        }
    }

    @Override
    public final void hideLoading() {
        // Uses ShowProgressEvent, whose apply replays hideLoading.
        ShowProgressEvent showProgressEvent = new ShowProgressEvent();
        this.viewCommands.beforeApply(showProgressEvent);
        if (!hasNotView()) {
            for (OrderPaymentView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(showProgressEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Error reporting by Throwable, kept apart from the code-and-message path in showError.
        ShowErrorEvent showErrorEvent = new ShowErrorEvent(th);
        this.viewCommands.beforeApply(showErrorEvent);
        if (!hasNotView()) {
            for (OrderPaymentView onError : this.views) {
                onError.onError(th);
            }
            this.viewCommands.afterApply(showErrorEvent);
        }
    }

    @Override
    public final void showError(int i, String str) {
        // Parameters are swapped into the constructor's (message, type) order. apply swaps them
        // back.
        ShowErrorCodeEvent showErrorCodeEvent = new ShowErrorCodeEvent(str, i);
        this.viewCommands.beforeApply(showErrorCodeEvent);
        if (!hasNotView()) {
            for (OrderPaymentView showError : this.views) {
                showError.showError(i, str);
            }
            this.viewCommands.afterApply(showErrorCodeEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super kotlin.jvm.functions.Function0<Unit>, Unit> function1) {
        // The dialog command is one-execution, so each call shows at most one dialog per delivery.
        ShowInputDialogEvent showInputDialogEvent = new ShowInputDialogEvent(str, function1);
        this.viewCommands.beforeApply(showInputDialogEvent);
        if (!hasNotView()) {
            for (OrderPaymentView showInputDialog : this.views) {
                showInputDialog.showInputDialog(str, function1);
            }
            this.viewCommands.afterApply(showInputDialogEvent);
        }
    }

    @Override
    public final void showLoading(Function1 function1, boolean z) {
        // With no view, the loading flag and callback wait in the queue and reach the next view
        // once.
        ShowLoadingEvent showLoadingEvent = new ShowLoadingEvent(z, function1);
        this.viewCommands.beforeApply(showLoadingEvent);
        if (!hasNotView()) {
            for (OrderPaymentView orderPaymentView : this.views) {
                orderPaymentView.showLoading(function1, z);
            }
            this.viewCommands.afterApply(showLoadingEvent);
        }
    }

    @Override
    public final void hideContent() {
        // hideContent is recorded as ShowSuccessEvent, whose apply calls hideContent again on
        // replay.
        ShowSuccessEvent showSuccessEvent = new ShowSuccessEvent();
        this.viewCommands.beforeApply(showSuccessEvent);
        if (!hasNotView()) {
            for (OrderPaymentView hideContent : this.views) {
                hideContent.hideContent();
            }
            this.viewCommands.afterApply(showSuccessEvent);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only its latest instance, so hideContent replays at most once
     * after reattach.
     */
    public final class ShowSuccessEvent extends ViewCommand<OrderPaymentView> {
        public ShowSuccessEvent() {
            super("showSuccessEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(OrderPaymentView visitor) {
            ((OrderPaymentView) visitor).hideContent();
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        // Same effect as the if-guards above: without a view, afterApply is skipped and the
        // command remains queued.
        if (hasNotView()) {
            return;
        }

        for (OrderPaymentView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-execution command, tagged showStatus, that carries the status text id and the error
     * flag.
     */
    public final class ShowStatusCommand extends ViewCommand<OrderPaymentView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(OrderPaymentView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        // Returns before afterApply, so the queued count survives until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (OrderPaymentView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds a single int count for replay. The strategy removes it after one delivery.
     */
    public final class ShowCountCommand extends ViewCommand<OrderPaymentView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(OrderPaymentView view) {
            view.showCount(count);
        }
    }
}
