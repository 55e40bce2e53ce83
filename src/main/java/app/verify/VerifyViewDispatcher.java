/*
 * Relays DeliveryCodeView commands from the presenter to attached views, passing each one to the
 * inherited queue first. Each of the eleven interface methods builds its own inner event holding
 * its arguments, calls beforeApply, returns early when no view is attached, loops over the views,
 * then calls afterApply. The events' apply methods repeat the original call, which is how a queued
 * command reaches a view later. Eight events use ReplayMode; those for showLoading,
 * showInputDialog and onError use Moxy's AddToEndStrategy.
 */
package app.verify;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvp.base.ViewDispatcher;

import app.mvp.base.ViewAction;

import strategy.ReplayMode;

import moxy.viewstate.strategy.AddToEndStrategy;


// Records every view command in the queue and forwards it to all attached views.
public final class VerifyViewDispatcher extends ViewDispatcher<DeliveryCodeView> implements DeliveryCodeView {

    @Override
    public final void showErrorMessage(final String message) {
        // Same order as every method here: the queue sees the event before the view check, so it
        // is handed over even with no views attached.
        CommandQueue queue = this.queue;
        SetTextEvent event = new SetTextEvent(message);
        queue.beforeApply(event);
        // The early return skips afterApply, so afterApply only follows a completed forwarding
        // loop.
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.showErrorMessage(message);
        }
        queue.afterApply(event);
    }

    /**
     * Stores the message under the name text; apply passes it back to showErrorMessage unchanged,
     * null included.
     */
    public final class SetTextEvent extends ViewAction<DeliveryCodeView> {
        public final String text;

        public SetTextEvent(String text) {
            super(ReplayMode.class);
            this.text = text;
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showErrorMessage(text);
        }
    }

    /**
     * Takes no arguments, so every ClearEvent it records is interchangeable with any other.
     */
    @Override
    public final void onTimerStarted() {
        CommandQueue queue = this.queue;
        ClearEvent event = new ClearEvent();
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.onTimerStarted();
        }
        queue.afterApply(event);
    }

    /**
     * Replays onTimerStarted under ReplayMode.
     */
    public final class ClearEvent extends ViewAction<DeliveryCodeView> {
        public ClearEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.onTimerStarted();
        }
    }

    /**
     * The order id is stored as a primitive int, so the event keeps the value from call time; for
     * example, navigateToOrder(42) replays as navigateToOrder(42).
     */
    @Override
    public final void navigateToOrder(final int orderId) {
        CommandQueue queue = this.queue;
        SetIndexEvent event = new SetIndexEvent(orderId);
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.navigateToOrder(orderId);
        }
        queue.afterApply(event);
    }

    /**
     * Recorded form of navigateToOrder under ReplayMode.
     */
    public final class SetIndexEvent extends ViewAction<DeliveryCodeView> {
        public final int orderId;

        public SetIndexEvent(int orderId) {
            super(ReplayMode.class);
            this.orderId = orderId;
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.navigateToOrder(orderId);
        }
    }

    @Override
    public final void showLoading(final Function1<? super Intent, Unit> requester, boolean show) {
        CommandQueue queue = this.queue;
        IntentEvent event = new IntentEvent(show, requester);
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.showLoading(requester, show);
        }
        queue.afterApply(event);
    }

    /**
     * Constructor order is show then requester, the reverse of showLoading; apply restores
     * interface order, and swapping the arguments would not compile because their types differ.
     */
    public final class IntentEvent extends ViewAction<DeliveryCodeView> {
        public final boolean show;
        public final Function1<? super Intent, Unit> requester;

        public IntentEvent(boolean show, Function1<? super Intent, Unit> requester) {
            // AddToEndStrategy appends the command without removing earlier ones, so repeated
            // loading toggles each stay in the queue.
            super(AddToEndStrategy.class);
            this.show = show;
            this.requester = requester;
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showLoading(requester, show);
        }
    }

    /**
     * Records a ShowProgressEvent, whose apply calls showResendAvailable.
     */
    @Override
    public final void showResendAvailable() {
        CommandQueue queue = this.queue;
        ShowProgressEvent event = new ShowProgressEvent();
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.showResendAvailable();
        }
        queue.afterApply(event);
    }

    public final class ShowProgressEvent extends ViewAction<DeliveryCodeView> {
        public ShowProgressEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showResendAvailable();
        }
    }

    /**
     * The timer text travels as a single String, and each call records its own ShowMessageEvent.
     */
    @Override
    public final void showTimer(final String message) {
        CommandQueue queue = this.queue;
        ShowMessageEvent event = new ShowMessageEvent(message);
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.showTimer(message);
        }
        queue.afterApply(event);
    }

    /**
     * Stores the message for a later showTimer call.
     */
    public final class ShowMessageEvent extends ViewAction<DeliveryCodeView> {
        public final String message;

        public ShowMessageEvent(String message) {
            super(ReplayMode.class);
            this.message = message;
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showTimer(message);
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
        for (DeliveryCodeView target : this.views) {
            target.showInputDialog(title, callback);
        }
        queue.afterApply(event);
    }

    /**
     * Keeps the callback instance itself, so a replay hands the same callback object to the view.
     */
    public final class RequestEvent extends ViewAction<DeliveryCodeView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public RequestEvent(String title, Function1<? super Function0<Unit>, Unit> callback) {
            super(AddToEndStrategy.class);
            this.title = title;
            this.callback = callback;
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showInputDialog(title, callback);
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
        for (DeliveryCodeView target : this.views) {
            target.onError(error);
        }
        queue.afterApply(event);
    }

    /**
     * The same Throwable instance is given to every view and to any replay.
     */
    public final class ErrorEvent extends ViewAction<DeliveryCodeView> {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(DeliveryCodeView target) {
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
        for (DeliveryCodeView target : this.views) {
            target.hideContent();
        }
        queue.afterApply(event);
    }

    /**
     * Recorded form of hideContent under ReplayMode; it has no fields.
     */
    public final class CancelEvent extends ViewAction<DeliveryCodeView> {
        public CancelEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.hideContent();
        }
    }

    @Override
    public final void showEmpty() {
        CommandQueue queue = this.queue;
        ResetEvent event = new ResetEvent();
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.showEmpty();
        }
        queue.afterApply(event);
    }

    /**
     * Recorded form of showEmpty under ReplayMode.
     */
    public final class ResetEvent extends ViewAction<DeliveryCodeView> {
        public ResetEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showEmpty();
        }
    }

    /**
     * Takes no arguments, so each call records an identical RetryEvent.
     */
    @Override
    public final void showGenericError() {
        CommandQueue queue = this.queue;
        RetryEvent event = new RetryEvent();
        queue.beforeApply(event);
        if (this.hasNoViews()) {
            return;
        }
        for (DeliveryCodeView target : this.views) {
            target.showGenericError();
        }
        queue.afterApply(event);
    }

    /**
     * apply calls showGenericError and nothing else.
     */
    public final class RetryEvent extends ViewAction<DeliveryCodeView> {
        public RetryEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(DeliveryCodeView target) {
            target.showGenericError();
        }
    }
}
