package app.presentation.views;

import android.content.Intent;

import ru.telrazo.domain.entities.responses.personal.Batch;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class BatchViewDispatcher extends bc.a_2<BatchView> implements BatchView {

    /**
     * The action is built and handed to a.c before the y() check, so a.c always receives it, even
     * when the method returns early.
     */
    @Override
    public void showBatch(final Batch batch) {

        final bc.b_2 action = new BatchEvent(batch);
        a.c(action);
        // When y() is true, no view in b is called and a.b never sees this action.
        if (y())
            return;

        // Each view currently in b gets the call directly, with the same arguments the event
        // stores for later replay.
        for (BatchView view : b)
            view.showBatch(batch);

        // a.b gets the same action object as a.c, and only after every view has been called.
        a.b(action);
    }

    @Override
    public void showLoading(final hb.l_2<? super Intent, va.j_2> resultCallback, final boolean addToBackStack) {

        // NavigateEvent takes the flag first and the callback second, the reverse of this method's
        // parameter order.
        final bc.b_2 action = new NavigateEvent(addToBackStack, resultCallback);
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.showLoading(resultCallback, addToBackStack);

        a.b(action);
    }

    @Override
    public void onError(final Throwable error) {

        final bc.b_2 action = new ErrorEvent(error);
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.onError(error);

        a.b(action);
    }

    @Override
    public void showInputDialog(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {

        final bc.b_2 action = new FetchDataEvent(url, block);
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.showInputDialog(url, block);

        a.b(action);
    }

    @Override
    public void showEmpty() {

        final bc.b_2 action = new HideProgressEvent();
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.showEmpty();

        a.b(action);
    }

    @Override
    public void hideContent() {

        final bc.b_2 action = new ShowProgressEvent();
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.hideContent();

        a.b(action);
    }

    /**
     * Each event stores the arguments of one view call and replays that call through a(). The
     * class passed to super is cc.b_2 for some events and cc.d_2 for others.
     */
    public final class BatchEvent extends bc.b_2 {

        public final Batch batch;

        public BatchEvent(final Batch batch) {
            // Batch events pass cc.b_2, like ShowProgressEvent and HideProgressEvent.
            super(cc.b_2.class);
            this.batch = batch;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((BatchView) visitor).showBatch(batch);
        }
    }

    /**
     * NavigateEvent, ErrorEvent and FetchDataEvent pass cc.d_2 rather than cc.b_2.
     */
    public final class NavigateEvent extends bc.b_2 {

        public final hb.l_2<? super Intent, va.j_2> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final hb.l_2<? super Intent, va.j_2> resultCallback) {
            super(cc.d_2.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((BatchView) visitor).showLoading(resultCallback, addToBackStack);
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
            ((BatchView) visitor).onError(error);
        }
    }

    /**
     * This event replays hideContent, and it is built only by hideContent.
     */
    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((BatchView) visitor).hideContent();
        }
    }

    /**
     * This event replays showEmpty, and it is built only by showEmpty.
     */
    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((BatchView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends bc.b_2 {

        public final String url;
        /**
         * The callback is held by reference, so replaying the event invokes the same lambda
         * instance.
         */
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public FetchDataEvent(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
            super(cc.d_2.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((BatchView) visitor).showInputDialog(url, callback);
        }
    }
}
