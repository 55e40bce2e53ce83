/*
 * Sits between the DiscardView presenter and its views. Each of the six DiscardView methods wraps
 * its arguments in an inner event, passes it to the inherited queue, then calls the same method on
 * every attached view. The inner events repeat that call later through apply, so a view can
 * receive a command from the queue after the original call. Every method follows one fixed order:
 * beforeApply, the view check, the forwarding loop, then afterApply.
 */
package app.transfer;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvp.base.ViewDispatcher;

import app.mvp.base.ViewAction;

import strategy.ReplayMode;

import moxy.viewstate.strategy.AddToEndStrategy;

import commands.CommandQueue;

import ru.telrazo.domain.entities.responses.SimpleResponse;

// Records every view command in the queue and forwards it to all attached views.
public final class TransferViewDispatcher extends ViewDispatcher<DiscardView> implements DiscardView {

    @Override
    public final void showLoading(final Function1<? super Intent, Unit> requester, boolean show) {
        CommandQueue queue = this.queue;
        IntentEvent event = new IntentEvent(show, requester);
        // beforeApply runs before the view check, so the queue is handed the event even when no
        // view is attached.
        queue.beforeApply(event);
        // With no views the method returns early and afterApply is skipped for this event.
        if (this.hasNoViews()) {
            return;
        }
        for (DiscardView target : this.views) {
            target.showLoading(requester, show);
        }
        // Reached only after the loop has called every attached view.
        queue.afterApply(event);
    }

    /**
     * Recorded form of showLoading. Moxy's AddToEndStrategy appends it to the command queue rather
     * than replacing earlier ones.
     */
    public final class IntentEvent extends ViewAction<DiscardView> {
        public final boolean show;
        public final Function1<? super Intent, Unit> requester;

        /**
         * Takes show before requester, the reverse of showLoading, and apply puts them back in
         * interface order.
         */
        public IntentEvent(boolean show, Function1<? super Intent, Unit> requester) {
            super(AddToEndStrategy.class);
            this.show = show;
            this.requester = requester;
        }

        @Override
        public final void apply(DiscardView target) {
            target.showLoading(requester, show);
        }
    }

    @Override
    public final void showInputDialog(final String title, final Function1<? super Function0<Unit>, Unit> callback) {
        CommandQueue queue = this.queue;
        RequestEvent event = new RequestEvent(title, callback);
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DiscardView target : this.views) {
            target.showInputDialog(title, callback);
        }
        queue.afterApply(event);
    }

    /**
     * Recorded form of showInputDialog. The callback object itself is kept, so a replay runs
     * against the same callback instance.
     */
    public final class RequestEvent extends ViewAction<DiscardView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public RequestEvent(String title, Function1<? super Function0<Unit>, Unit> callback) {
            super(AddToEndStrategy.class);
            this.title = title;
            this.callback = callback;
        }

        @Override
        public final void apply(DiscardView target) {
            target.showInputDialog(title, callback);
        }
    }

    @Override
    public final void onDiscardResponse(final SimpleResponse response) {
        CommandQueue queue = this.queue;
        ResponseEvent event = new ResponseEvent(response);
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DiscardView target : this.views) {
            target.onDiscardResponse(response);
        }
        queue.afterApply(event);
    }

    /**
     * Built with ReplayMode, as are CancelEvent and LoadEvent, unlike the AddToEndStrategy events
     * in this class.
     */
    public final class ResponseEvent extends ViewAction<DiscardView> {
        public final SimpleResponse response;

        public ResponseEvent(SimpleResponse response) {
            super(ReplayMode.class);
            this.response = response;
        }

        @Override
        public final void apply(DiscardView target) {
            target.onDiscardResponse(response);
        }
    }

    @Override
    public final void onError(final Throwable error) {
        CommandQueue queue = this.queue;
        ErrorEvent event = new ErrorEvent(error);
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DiscardView target : this.views) {
            target.onError(error);
        }
        queue.afterApply(event);
    }

    /**
     * Holds the Throwable as given and hands the same instance to each view on replay.
     */
    public final class ErrorEvent extends ViewAction<DiscardView> {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(DiscardView target) {
            target.onError(error);
        }
    }

    @Override
    public final void hideContent() {
        CommandQueue queue = this.queue;
        CancelEvent event = new CancelEvent();
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DiscardView target : this.views) {
            target.hideContent();
        }
        queue.afterApply(event);
    }

    /**
     * Action recorded for hideContent; it carries no data, so every replay is identical.
     */
    public final class CancelEvent extends ViewAction<DiscardView> {
        public CancelEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DiscardView target) {
            target.hideContent();
        }
    }

    @Override
    public final void showEmpty() {
        CommandQueue queue = this.queue;
        LoadEvent event = new LoadEvent();
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DiscardView target : this.views) {
            target.showEmpty();
        }
        queue.afterApply(event);
    }

    /**
     * Action recorded for showEmpty; apply calls showEmpty and nothing else.
     */
    public final class LoadEvent extends ViewAction<DiscardView> {
        public LoadEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DiscardView target) {
            target.showEmpty();
        }
    }
}
