package app.partners.details;

import android.content.Intent;

import hb.l_2;

public final class PartnersDetailsEventSource extends bc.a_2<PartnersDetailsView> implements PartnersDetailsView {

    @Override
    public void hideContent() {
        // Every method here follows one order: the event goes to a.c first, so it is handed over
        // even when y() returns early.
        RefreshEvent event = new RefreshEvent();
        a.c(event);

        // When y() is true, the views in b are not called and a.b is never given the event.
        if (y()) {
            return;
        }

        for (PartnersDetailsView view : b) {
            view.hideContent();
        }

        // a.b receives the event only after every view in b has run the call.
        a.b(event);
    }

    @Override
    public void showEmpty() {
        LoadMoreEvent event = new LoadMoreEvent();
        a.c(event);

        if (y()) {
            return;
        }

        for (PartnersDetailsView view : b) {
            view.showEmpty();
        }

        a.b(event);
    }

    @Override
    public void showInputDialog(String confirmation, l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
        // Each event captures the call's arguments so that a(visitor) can replay the same call
        // later.
        SubscribeEvent event = new SubscribeEvent(confirmation, callback);
        a.c(event);

        if (y()) {
            return;
        }

        for (PartnersDetailsView view : b) {
            view.showInputDialog(confirmation, callback);
        }

        a.b(event);
    }

    @Override
    public void showLoading(l_2<? super Intent, va.j_2> onLoading, boolean partnerId) {
        // The ResultEvent constructor takes the boolean first, the reverse of showLoading's order;
        // keep the two orders straight.
        ResultEvent event = new ResultEvent(partnerId, onLoading);
        a.c(event);

        if (y()) {
            return;
        }

        for (PartnersDetailsView view : b) {
            view.showLoading(onLoading, partnerId);
        }

        a.b(event);
    }

    @Override
    public void showPromoCode(String amount) {
        FilterEvent event = new FilterEvent(amount);
        a.c(event);

        if (y()) {
            return;
        }

        for (PartnersDetailsView view : b) {
            view.showPromoCode(amount);
        }

        a.b(event);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorEvent event = new ErrorEvent(throwable);
        a.c(event);

        if (y()) {
            return;
        }

        for (PartnersDetailsView view : b) {
            view.onError(throwable);
        }

        a.b(event);
    }

    public final class RefreshEvent extends bc.b_2 {
        public RefreshEvent() {
            // The class passed to super is cc.b_2 for some events and cc.d_2 for others; a new
            // event needs the matching choice.
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.hideContent();
        }
    }

    public final class LoadMoreEvent extends bc.b_2 {
        public LoadMoreEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showEmpty();
        }
    }

    public final class SubscribeEvent extends bc.b_2 {
        public final String confirmation;
        public final l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public SubscribeEvent(String confirmation, l_2 callback) {
            super(cc.d_2.class);
            this.confirmation = confirmation;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showInputDialog(confirmation, callback);
        }
    }

    public final class ResultEvent extends bc.b_2 {
        public final boolean partnerId;
        public final l_2<? super Intent, va.j_2> onLoading;

        public ResultEvent(boolean partnerId, l_2 callback) {
            super(cc.d_2.class);
            this.partnerId = partnerId;
            this.onLoading = callback;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showLoading(onLoading, partnerId);
        }
    }

    public final class FilterEvent extends bc.b_2 {
        public final String ctn;

        public FilterEvent(String ctn) {
            super(cc.b_2.class);
            this.ctn = ctn;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showPromoCode(ctn);
        }
    }

    public final class ErrorEvent extends bc.b_2 {
        public final Throwable throwable;

        public ErrorEvent(Throwable throwable) {
            super(cc.d_2.class);
            this.throwable = throwable;
        }

        @Override
        public final void a(zb.h_2 visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.onError(throwable);
        }
    }
}
