package app.auth.otp;

import android.content.Intent;

public final class NavigationRouter extends bc.a_2<OtpView> implements OtpView {

    /**
     * Each view call follows one pattern: record the event in the command state, stop if y() says
     * not to deliver now, otherwise call every attached view and then hand the event back to the
     * state via b.
     */
    @Override
    public final void showLoading(hb.l_2 callback, boolean forResult) {
        OpenIntentEvent event  = new OpenIntentEvent(forResult, callback);
        a.c(event);

        // When this returns early the event stays recorded through c and is not passed to b, so
        // attached views get it later through the event's own a().
        if (y()) return;

        for (OtpView view : b) {
            view.showLoading(callback, forResult);
        }

        // Called only after every attached view has run the command, never before the loop.
        a.b(event);
    }

    public final class OpenIntentEvent extends bc.b_2 {

        public final boolean forResult;
        public final hb.l_2<? super Intent, va.j_2> callback;

        public OpenIntentEvent(boolean forResult, hb.l_2 callback) {
            // The class passed to the base picks the state policy for this event; the events here
            // use cc.d_2, cc.a_2 or cc.b_2, and that choice decides how a() replays to views
            // attached later.
            super(cc.d_2.class);
            this.forResult = forResult;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).showLoading(callback, forResult);
        }
    }

    @Override
    public final void showInputDialog(
            String key,
            hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback
    ) {
        ShowDialogEvent event = new ShowDialogEvent(key, callback);
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.showInputDialog(key, callback);
        }

        a.b(event);
    }

    public final class ShowDialogEvent extends bc.b_2 {

        public final String key;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public ShowDialogEvent(
                String key,
                hb.l_2 callback
        ) {
            super(cc.d_2.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).showInputDialog(key, callback);
        }
    }

    @Override
    public final void clearInput() {
        PopBackStackEvent event = new PopBackStackEvent();
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.clearInput();
        }

        a.b(event);
    }

    public final class PopBackStackEvent extends bc.b_2 {

        public PopBackStackEvent() {
            super(cc.d_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).clearInput();
        }
    }

    @Override
    public final void hideError() {
        ClearBackStackEvent event = new ClearBackStackEvent();
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.hideError();
        }

        a.b(event);
    }

    public final class ClearBackStackEvent extends bc.b_2 {

        public ClearBackStackEvent() {
            // Unlike most events here, this one uses cc.a_2, so its handling by the state differs
            // from the cc.d_2 events.
            super(cc.a_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).hideError();
        }
    }

    @Override
    public final void onError(Throwable error) {
        ErrorEvent event = new ErrorEvent(error);
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.onError(error);
        }

        a.b(event);
    }

    public final class ErrorEvent extends bc.b_2 {

        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).onError(error);
        }
    }

    @Override
    public final void hideContent() {
        FinishFlowEvent event = new FinishFlowEvent();
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.hideContent();
        }

        a.b(event);
    }

    public final class FinishFlowEvent extends bc.b_2 {

        public FinishFlowEvent() {
            // This and ResetFlowEvent share cc.b_2, unlike the other events here.
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).hideContent();
        }
    }

    @Override
    public final void showEmpty() {
        ResetFlowEvent event = new ResetFlowEvent();
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.showEmpty();
        }

        a.b(event);
    }

    public final class ResetFlowEvent extends bc.b_2 {

        public ResetFlowEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).showEmpty();
        }
    }

    @Override
    public final void onSuccess() {
        ShowHomeEvent event = new ShowHomeEvent();
        a.c(event);

        if (y()) return;

        for (OtpView view : b) {
            view.onSuccess();
        }

        a.b(event);
    }

    public final class ShowHomeEvent extends bc.b_2 {

        public ShowHomeEvent() {
            super(cc.d_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((OtpView) view).onSuccess();
        }
    }
}
