/*
 * Each BatchView method here turns its call into a ViewAction event and sends it through the
 * ViewDispatcher base class. Every method follows the same steps in the same order. First it
 * builds an event holding the arguments and passes it to a.c. It returns at once if y() is true.
 * Otherwise it calls the same method on each view in b and then passes the event to a.b. Each
 * event keeps the arguments in final fields, and its apply method repeats the original call on the
 * visitor. The event classes differ only in the strategy class they give to ViewAction.
 */
package app.presentation.views;

import android.content.Intent;

import app.mvp.base.ViewDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.EventVisitor;
import strategy.OneShotMode;
import strategy.ReplayMode;

import ru.telrazo.domain.entities.responses.personal.Batch;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class BatchViewDispatcher extends ViewDispatcher<BatchView> implements BatchView {

    /**
     * Shows the pattern every method in this class repeats; only the event type and the forwarded
     * call change.
     */
    @Override
    public void showBatch(final Batch batch) {

        final ViewAction action = new BatchEvent(batch);
        // The event reaches a.c before y() is checked, so it is handed over even on calls that
        // return early.
        a.c(action);
        // When y() is true, neither the loop nor a.b runs.
        if (y())
            return;

        // Views receive the raw argument, not the event. With an empty b no view is called, but
        // a.b still runs. If a view throws, the exception leaves the method and a.b is skipped.
        for (BatchView view : b)
            view.showBatch(batch);

        // Reached only after every view in b has returned normally.
        a.b(action);
    }

    @Override
    public void showLoading(final Function1<? super Intent, Unit> resultCallback, final boolean addToBackStack) {

        // The event constructor takes addToBackStack first, the reverse of this method's parameter
        // order.
        final ViewAction action = new NavigateEvent(addToBackStack, resultCallback);
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.showLoading(resultCallback, addToBackStack);

        a.b(action);
    }

    @Override
    public void onError(final Throwable error) {

        final ViewAction action = new ErrorEvent(error);
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.onError(error);

        a.b(action);
    }

    @Override
    public void showInputDialog(final String url, final Function1<? super Function0<Unit>, Unit> block) {

        final ViewAction action = new FetchDataEvent(url, block);
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.showInputDialog(url, block);

        a.b(action);
    }

    @Override
    public void showEmpty() {

        // showEmpty is recorded as a HideProgressEvent, whose apply calls showEmpty again.
        final ViewAction action = new HideProgressEvent();
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.showEmpty();

        a.b(action);
    }

    @Override
    public void hideContent() {

        // hideContent is recorded as a ShowProgressEvent, whose apply calls hideContent again.
        final ViewAction action = new ShowProgressEvent();
        a.c(action);
        if (y())
            return;

        for (BatchView view : b)
            view.hideContent();

        a.b(action);
    }

    /**
     * Each event is a non-static inner class, so every instance keeps a reference to the
     * dispatcher that created it.
     */
    public final class BatchEvent extends ViewAction {

        /**
         * Holds the same Batch reference given to showBatch, so changes made to that object later
         * are seen when apply runs.
         */
        public final Batch batch;

        public BatchEvent(final Batch batch) {
            // BatchEvent, ShowProgressEvent and HideProgressEvent pass ReplayMode.class.
            // NavigateEvent, ErrorEvent and FetchDataEvent pass OneShotMode.class.
            super(ReplayMode.class);
            this.batch = batch;
        }

        /**
         * The cast requires the visitor to implement BatchView; any other EventVisitor raises
         * ClassCastException.
         */
        @Override
        public void apply(EventVisitor visitor) {
            ((BatchView) visitor).showBatch(batch);
        }
    }

    public final class NavigateEvent extends ViewAction {

        public final Function1<? super Intent, Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final Function1<? super Intent, Unit> resultCallback) {
            super(OneShotMode.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((BatchView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class ErrorEvent extends ViewAction {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(OneShotMode.class);
            this.error = error;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((BatchView) visitor).onError(error);
        }
    }

    public final class ShowProgressEvent extends ViewAction {

        public ShowProgressEvent() {
            super(ReplayMode.class);
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((BatchView) visitor).hideContent();
        }
    }

    public final class HideProgressEvent extends ViewAction {

        public HideProgressEvent() {
            super(ReplayMode.class);
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((BatchView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends ViewAction {

        public final String url;
        /**
         * Stores the block given to showInputDialog under the name callback; apply passes it back
         * unchanged.
         */
        public final Function1<? super Function0<Unit>, Unit> callback;

        public FetchDataEvent(final String url, final Function1<? super Function0<Unit>, Unit> callback) {
            super(OneShotMode.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((BatchView) visitor).showInputDialog(url, callback);
        }
    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.VisitorAction<BatchView> {
        /**
         * strategy is a raw Class, so any class compiles here; the subclasses in this file pass
         * only ReplayMode.class or OneShotMode.class.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }
    }
}
