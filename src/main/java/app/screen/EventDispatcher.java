/*
 * Implements ScreenView by forwarding each call to every attached view and recording it as an
 * event in queue. Each method builds the event and calls queue.beforeApply, then returns when
 * hasNoViews is true; otherwise it calls each view and then queue.afterApply. Each event's apply
 * casts the MvpView it receives to ScreenView and repeats the call with the stored arguments.
 * Events with callbacks or errors use AddToEndStrategy, and those for hideContent and showEmpty
 * use ReplayMode.
 */
package app.screen;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import moxy.MvpView;

import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ReplayMode;

final public class EventDispatcher extends ViewDispatcher<ScreenView> implements ScreenView {
    /**
     * Recorded as IntentEvent, whose constructor takes usePermission before intentCallback, the
     * reverse of this method's parameters.
     */
    @Override public final void showLoading(final Function1<? super Intent, Unit> intentCallback, final boolean usePermission) {
        IntentEvent event = new IntentEvent(usePermission, intentCallback);
        queue.beforeApply(event);
        // Returning here skips afterApply, so with no views attached only beforeApply sees the
        // event.
        if (hasNoViews()) return;
        for (ScreenView view : views) {
            view.showLoading(intentCallback, usePermission);
        }
        queue.afterApply(event);
    }

    @Override public final void showInputDialog(final String url, final Function1<? super Function0<Unit>, Unit> requestCallback) {
        // Recorded as RequestEvent; the url string and callback are stored as given.
        RequestEvent event = new RequestEvent(url, requestCallback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (ScreenView view : views) {
            view.showInputDialog(url, requestCallback);
        }
        queue.afterApply(event);
    }

    @Override public final void onError(final Throwable error) {
        // The same Throwable goes to every view and into the event.
        ErrorEvent event = new ErrorEvent(error);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (ScreenView view : views) {
            view.onError(error);
        }
        queue.afterApply(event);
    }

    @Override public final void hideContent() {
        // Recorded as PauseEvent, which replays hideContent.
        PauseEvent event = new PauseEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (ScreenView view : views) {
            view.hideContent();
        }
        queue.afterApply(event);
    }

    @Override public final void showEmpty() {
        // Recorded as StopEvent, which replays showEmpty.
        StopEvent event = new StopEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (ScreenView view : views) {
            view.showEmpty();
        }
        queue.afterApply(event);
    }

    final public class IntentEvent extends ViewAction {
        public IntentEvent(final boolean usePermission, final Function1<? super Intent, Unit> intentCallback) {
            super(AddToEndStrategy.class);
            this.usePermission = usePermission;
            this.intentCallback = intentCallback;
        }

        /**
         * A visitor that is not a ScreenView makes this cast throw ClassCastException.
         */
        @Override public final void apply(final MvpView visitor) {
            ((ScreenView) visitor).showLoading(intentCallback, usePermission);
        }

        final public Function1<? super Intent, Unit> intentCallback;
        final public boolean usePermission;
    }

    /**
     * Replays showInputDialog with the stored url and callback.
     */
    final public class RequestEvent extends ViewAction {
        public RequestEvent(final String url, final Function1<? super Function0<Unit>, Unit> requestCallback) {
            super(AddToEndStrategy.class);
            this.requestCallback = requestCallback;
            this.url = url;
        }

        @Override public final void apply(final MvpView visitor) {
            ((ScreenView) visitor).showInputDialog(url, requestCallback);
        }

        final public Function1<? super Function0<Unit>, Unit> requestCallback;
        final public String url;
    }

    final public class ErrorEvent extends ViewAction {
        public ErrorEvent(final Throwable error) {
            super(AddToEndStrategy.class);
            this.error = error;
        }

        @Override public final void apply(final MvpView visitor) {
            ((ScreenView) visitor).onError(error);
        }

        final public Throwable error;
    }

    /**
     * Holds no arguments, so every instance replays the same hideContent call.
     */
    final public class PauseEvent extends ViewAction {
        public PauseEvent() {
            super(ReplayMode.class);
        }

        @Override public final void apply(final MvpView visitor) {
            ((ScreenView) visitor).hideContent();
        }
    }

    /**
     * Holds no arguments; apply calls showEmpty.
     */
    final public class StopEvent extends ViewAction {
        public StopEvent() {
            super(ReplayMode.class);
        }

        @Override public final void apply(final MvpView visitor) {
            ((ScreenView) visitor).showEmpty();
        }
    }
}
