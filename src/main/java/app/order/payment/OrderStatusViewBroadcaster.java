package app.order.payment;

import android.content.Intent;

import hb.l_2;

import ru.telrazo.domain.entities.responses.order.OrderStatus;

import va.j_2;

/**
 * Same record-then-dispatch scheme as the payment broadcaster, for OrderStatusView.
 */
public final class OrderStatusViewBroadcaster extends bc.a_2<OrderStatusView> implements OrderStatusView {

    public final class HideLoadingEvent extends bc.b_2 {
        public HideLoadingEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderStatusView) visitor).hideLoading();
        }
    }

    /**
     * Events with data use cc.d_2; HideLoadingEvent and ShowProgressEvent use cc.b_2.
     */
    public final class ShowErrorEvent extends bc.b_2 {
        public final Throwable error;

        public ShowErrorEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderStatusView) visitor).onError(error);
        }
    }

    /**
     * The string field is named orderId, and replay passes it as the dialog's first argument.
     */
    public final class ShowInputDialogEvent extends bc.b_2 {
        public final l_2<? super hb.a_2<j_2>, j_2> callback;
        public final String orderId;

        public ShowInputDialogEvent(String orderId, l_2 callback) {
            super(cc.d_2.class);
            this.orderId = orderId;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderStatusView) visitor).showInputDialog(orderId, callback);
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
            OrderStatusView orderStatusView = (OrderStatusView) visitor;
            boolean loading = this.loading;
            // The view method takes the callback before the flag, unlike the constructor.
            orderStatusView.showLoading(callback, loading);
        }
    }

    /**
     * Despite its name, this event calls hideContent on the view.
     */
    public final class ShowProgressEvent extends bc.b_2 {
        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderStatusView) visitor).hideContent();
        }
    }

    public final class ShowStatusEvent extends bc.b_2 {
        public final OrderStatus status;

        public ShowStatusEvent(OrderStatus status) {
            super(cc.d_2.class);
            this.status = status;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            ((OrderStatusView) visitor).showOrderStatus(status);
        }
    }


    @Override
    public final void hideLoading() {
        // Recorded with a.c before y() is checked, so the event is kept even when no view is
        // called now.
        HideLoadingEvent hideLoadingEvent = new HideLoadingEvent();
        this.a.c(hideLoadingEvent);
        // When y() is false, views in b are called directly before the event reaches a.b.
        if (!y()) {
            for (OrderStatusView hideLoading : this.b) {
                hideLoading.hideLoading();
            }
            this.a.b(hideLoadingEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ShowErrorEvent showErrorEvent = new ShowErrorEvent(th);
        this.a.c(showErrorEvent);
        if (!y()) {
            for (OrderStatusView onError : this.b) {
                onError.onError(th);
            }
            this.a.b(showErrorEvent);
        }
    }

    @Override
    public final void showOrderStatus(OrderStatus orderStatus) {
        ShowStatusEvent showStatusEvent = new ShowStatusEvent(orderStatus);
        this.a.c(showStatusEvent);
        if (!y()) {
            for (OrderStatusView showOrderStatus : this.b) {
                showOrderStatus.showOrderStatus(orderStatus);
            }
            this.a.b(showStatusEvent);
        }
    }

    @Override
    public final void hideContent() {
        // hideContent is recorded as ShowProgressEvent, which replays as hideContent.
        ShowProgressEvent showProgressEvent = new ShowProgressEvent();
        this.a.c(showProgressEvent);
        if (!y()) {
            for (OrderStatusView hideContent : this.b) {
                hideContent.hideContent();
            }
            this.a.b(showProgressEvent);
        }
    }

    @Override
    public final void showLoading(l_2 function1, boolean z) {
        // Constructor argument order is flag then callback, the reverse of this method's
        // parameters.
        ShowLoadingEvent showLoadingEvent = new ShowLoadingEvent(z, function1);
        this.a.c(showLoadingEvent);
        if (!y()) {
            for (OrderStatusView orderStatusView : this.b) {
                orderStatusView.showLoading(function1, z);
            }
            this.a.b(showLoadingEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, l_2<? super hb.a_2<j_2>, j_2> function1) {
        ShowInputDialogEvent showInputDialogEvent = new ShowInputDialogEvent(str, function1);
        this.a.c(showInputDialogEvent);
        if (!y()) {
            for (OrderStatusView showInputDialog : this.b) {
                showInputDialog.showInputDialog(str, function1);
            }
            this.a.b(showInputDialogEvent);
        }
    }

}
