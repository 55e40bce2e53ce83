/*
 * Each TipView method here becomes a bc.b_2 event sent through the base class bc.a_2. Every method
 * follows the same sequence. It builds the event and gives it to a.c, returns if y() is true, and
 * otherwise calls the same method on each view in b before giving the event to a.b. Each of the
 * six event classes keeps the arguments in final fields, and its a method casts the zb.h_2 visitor
 * to TipView to repeat the call. TipEvent and the two progress events pass cc.b_2.class;
 * NavigateEvent, ErrorEvent and FetchDataEvent pass cc.d_2.class.
 */
package app.presentation.views;

import android.content.Intent;

import ru.telrazo.domain.entities.responses.tip.Tip;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class TipViewDispatcher extends bc.a_2<TipView> implements TipView {

    /**
     * hideContent is recorded as a ShowProgressEvent, whose a method calls hideContent again.
     */
    @Override
    public void hideContent() {

        final bc.b_2 action = new ShowProgressEvent();
        // The event goes to a.c before y() is checked, so it is handed over even when the method
        // returns early.
        a.c(action);
        // When y() is true, the loop and a.b are both skipped.
        if (y())
            return;

        // With no views in b nothing is called, but a.b still runs. An exception from a view skips
        // a.b.
        for (TipView view : b)
            view.hideContent();

        // Reached only after every view in b has returned normally.
        a.b(action);
    }

    @Override
    public void showTip(final Tip tip) {

        final bc.b_2 action = new TipEvent(tip);
        a.c(action);
        if (y())
            return;

        for (TipView view : b)
            view.showTip(tip);

        a.b(action);
    }

    @Override
    public void showInputDialog(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {

        final bc.b_2 action = new FetchDataEvent(url, block);
        a.c(action);
        if (y())
            return;

        for (TipView view : b)
            view.showInputDialog(url, block);

        a.b(action);
    }

    @Override
    public void showEmpty() {

        // showEmpty is recorded as a HideProgressEvent, whose a method calls showEmpty again.
        final bc.b_2 action = new HideProgressEvent();
        a.c(action);
        if (y())
            return;

        for (TipView view : b)
            view.showEmpty();

        a.b(action);
    }

    @Override
    public void onError(final Throwable error) {

        final bc.b_2 action = new ErrorEvent(error);
        a.c(action);
        if (y())
            return;

        for (TipView view : b)
            view.onError(error);

        a.b(action);
    }

    @Override
    public void showLoading(final hb.l_2<? super Intent, va.j_2> resultCallback, final boolean addToBackStack) {

        // The event constructor takes addToBackStack first, the reverse of this method's parameter
        // order.
        final bc.b_2 action = new NavigateEvent(addToBackStack, resultCallback);
        a.c(action);
        if (y())
            return;

        for (TipView view : b)
            view.showLoading(resultCallback, addToBackStack);

        a.b(action);
    }

    /**
     * Events are non-static inner classes, so each holds a reference to the dispatcher that
     * created it.
     */
    public final class TipEvent extends bc.b_2 {

        public final Tip tip;

        public TipEvent(final Tip tip) {
            // cc.b_2.class, shared with ShowProgressEvent and HideProgressEvent.
            super(cc.b_2.class);
            this.tip = tip;
        }

        /**
         * The cast requires the visitor to implement TipView; any other zb.h_2 raises
         * ClassCastException.
         */
        @Override
        public void a(final zb.h_2 visitor) {
            ((TipView) visitor).showTip(tip);
        }
    }

    public final class NavigateEvent extends bc.b_2 {

        public final hb.l_2<? super Intent, va.j_2> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final hb.l_2<? super Intent, va.j_2> resultCallback) {
            // cc.d_2.class, shared with ErrorEvent and FetchDataEvent.
            super(cc.d_2.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((TipView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class ErrorEvent extends bc.b_2 {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((TipView) visitor).onError(error);
        }
    }

    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((TipView) visitor).hideContent();
        }
    }

    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((TipView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends bc.b_2 {

        public final String url;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public FetchDataEvent(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
            super(cc.d_2.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((TipView) visitor).showInputDialog(url, callback);
        }
    }
}
