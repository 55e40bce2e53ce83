package app.order.payment;

import android.content.Intent;

import hb.l_2;

import java.util.ArrayList;

import ru.telrazo.domain.entities.responses.cards.BankCard;
import ru.telrazo.domain.entities.responses.payment.Order;

import va.j_2;

/**
 * Each view call is wrapped in an event object that can be replayed to views attached later.
 */
public final class PaymentViewBroadcaster extends bc.a_2<OrderPaymentView> implements OrderPaymentView {

    /**
     * Routed with cc.d_2, as are all events carrying data; the no-argument events here use cc.b_2.
     */
    public final class ShowBankCardsEvent extends bc.b_2 {
        public final ArrayList<BankCard> cards;

        public ShowBankCardsEvent(ArrayList cards) {
            super(cc.d_2.class);
            this.cards = cards;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).showBankCards(cards);
        }
    }

    /**
     * Carries no data and is routed with cc.b_2 rather than cc.d_2.
     */
    public final class ShowEmptyEvent extends bc.b_2 {
        public ShowEmptyEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).showEmpty();
        }
    }

    public final class ShowErrorCodeEvent extends bc.b_2 {
        public final String message;
        public final int type;

        public ShowErrorCodeEvent(String message, int type) {
            super(cc.d_2.class);
            this.type = type;
            this.message = message;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            // The event's own fields are what reach the view, so a replay repeats the original
            // arguments.
            OrderPaymentView orderPaymentView = (OrderPaymentView) visitor;
            String message = this.message;
            orderPaymentView.showError(type, message);
        }
    }

    public final class ShowErrorEvent extends bc.b_2 {
        public final Throwable error;

        public ShowErrorEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).onError(error);
        }
    }

    public final class ShowInputDialogEvent extends bc.b_2 {
        public final l_2<? super hb.a_2<j_2>, j_2> callback;
        public final String mobile;

        public ShowInputDialogEvent(String mobile, l_2 callback) {
            super(cc.d_2.class);
            this.mobile = mobile;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).showInputDialog(mobile, callback);
        }
    }

    public final class ShowLoadingEvent extends bc.b_2 {
        public final l_2<? super Intent, j_2> callback;
        public final boolean loading;

        public ShowLoadingEvent(boolean loading, l_2 callback) {
            super(cc.d_2.class);
            this.loading = loading;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            OrderPaymentView orderPaymentView = (OrderPaymentView) visitor;
            boolean loading = this.loading;
            // Argument order is swapped relative to the constructor, which takes the flag first.
            orderPaymentView.showLoading(callback, loading);
        }
    }

    public final class ShowOrderEvent extends bc.b_2 {
        public final Order data;

        public ShowOrderEvent(Order data) {
            super(cc.d_2.class);
            this.data = data;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).showOrder(data);
        }
    }

    /**
     * Despite its name, this event calls hideLoading on the view.
     */
    public final class ShowProgressEvent extends bc.b_2 {
        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).hideLoading();
        }
    }


    @Override
    public final void showBankCards(ArrayList<BankCard> arrayList) {
        // Every method below follows the same order: record the event with a.c, then, unless y()
        // is true, call each view in b directly and finally pass the event to a.b.
        ShowBankCardsEvent showBankCardsEvent = new ShowBankCardsEvent(arrayList);
        this.a.c(showBankCardsEvent);
        // When y() is true no view is called now and a.b is skipped; the event stays only as
        // recorded by a.c.
        if (!y()) {
            for (OrderPaymentView showBankCards : this.b) {
                showBankCards.showBankCards(arrayList);
            }
            // Runs after the direct calls, so views in b have already seen the event when a.b
            // receives it.
            this.a.b(showBankCardsEvent);
        }
    }

    @Override
    public final void showEmpty() {
        ShowEmptyEvent showEmptyEvent = new ShowEmptyEvent();
        this.a.c(showEmptyEvent);
        if (!y()) {
            for (OrderPaymentView showEmpty : this.b) {
                showEmpty.showEmpty();
            }
            this.a.b(showEmptyEvent);
        }
    }

    @Override
    public final void showOrder(Order order) {
        ShowOrderEvent showOrderEvent = new ShowOrderEvent(order);
        this.a.c(showOrderEvent);
        if (!y()) {
            for (OrderPaymentView showOrder : this.b) {
                showOrder.showOrder(order);
            }
            this.a.b(showOrderEvent);
        }
    }

    @Override
    public final void hideLoading() {
        ShowProgressEvent showProgressEvent = new ShowProgressEvent();
        this.a.c(showProgressEvent);
        if (!y()) {
            for (OrderPaymentView hideLoading : this.b) {
                hideLoading.hideLoading();
            }
            this.a.b(showProgressEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ShowErrorEvent showErrorEvent = new ShowErrorEvent(th);
        this.a.c(showErrorEvent);
        if (!y()) {
            for (OrderPaymentView onError : this.b) {
                onError.onError(th);
            }
            this.a.b(showErrorEvent);
        }
    }

    @Override
    public final void showError(int i, String str) {
        // The constructor takes the message first and the code second, the reverse of this
        // method's parameters.
        ShowErrorCodeEvent showErrorCodeEvent = new ShowErrorCodeEvent(str, i);
        this.a.c(showErrorCodeEvent);
        if (!y()) {
            for (OrderPaymentView showError : this.b) {
                showError.showError(i, str);
            }
            this.a.b(showErrorCodeEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, l_2<? super hb.a_2<j_2>, j_2> function1) {
        ShowInputDialogEvent showInputDialogEvent = new ShowInputDialogEvent(str, function1);
        this.a.c(showInputDialogEvent);
        if (!y()) {
            for (OrderPaymentView showInputDialog : this.b) {
                showInputDialog.showInputDialog(str, function1);
            }
            this.a.b(showInputDialogEvent);
        }
    }

    @Override
    public final void showLoading(l_2 function1, boolean z) {
        // The flag goes first in the constructor, while the view method receives the callback
        // first.
        ShowLoadingEvent showLoadingEvent = new ShowLoadingEvent(z, function1);
        this.a.c(showLoadingEvent);
        if (!y()) {
            for (OrderPaymentView orderPaymentView : this.b) {
                orderPaymentView.showLoading(function1, z);
            }
            this.a.b(showLoadingEvent);
        }
    }

    @Override
    public final void hideContent() {
        // hideContent is recorded as ShowSuccessEvent; a replay of that event calls hideContent
        // again.
        ShowSuccessEvent showSuccessEvent = new ShowSuccessEvent();
        this.a.c(showSuccessEvent);
        if (!y()) {
            for (OrderPaymentView hideContent : this.b) {
                hideContent.hideContent();
            }
            this.a.b(showSuccessEvent);
        }
    }

    /**
     * Routed with cc.b_2 like the other events that carry no data.
     */
    public final class ShowSuccessEvent extends bc.b_2 {
        public ShowSuccessEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderPaymentView) visitor).hideContent();
        }
    }

}
