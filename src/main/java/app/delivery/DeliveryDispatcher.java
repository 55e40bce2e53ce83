/*
 * Implements DeliveryContactView by forwarding every call to each attached view and recording it
 * as an event object in queue. Each method builds an event holding its arguments and calls
 * queue.beforeApply. It returns early when hasNoViews is true; otherwise it invokes the same
 * method on every view and then calls queue.afterApply. Every event's apply casts the visitor to
 * DeliveryContactView and repeats the original call with the stored arguments, so a recorded call
 * can be applied to a view later. Events carrying callbacks, errors or the showCount value pass
 * AddToEndStrategy to their base, and the rest pass ReplayMode.
 */
package app.delivery;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import mvp.EventVisitor;

import ru.telrazo.domain.entities.screens.DeliveryData;

import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ReplayMode;

final public class DeliveryDispatcher extends ViewDispatcher<DeliveryContactView> implements DeliveryContactView {
    /**
     * Recorded as IntentEvent, whose constructor takes enable before callback, the reverse of this
     * method's order.
     */
    @Override public final void showLoading(final Function1<? super Intent, Unit> callback, final boolean enable) {
        IntentEvent event = new IntentEvent(enable, callback);
        queue.beforeApply(event);
        // With no views attached, afterApply is skipped and only beforeApply has seen the event.
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showLoading(callback, enable);
        }
        queue.afterApply(event);
    }

    @Override public final void setButtonEnabled(final boolean enable) {
        // Recorded as LoadingEvent, which replays setButtonEnabled.
        LoadingEvent event = new LoadingEvent(enable);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.setButtonEnabled(enable);
        }
        queue.afterApply(event);
    }

    @Override public final void showErrorMessage(final String message) {
        // Recorded as MessageEvent with the text as given.
        MessageEvent event = new MessageEvent(message);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showErrorMessage(message);
        }
        queue.afterApply(event);
    }

    @Override public final void showAgreement(final String title, final String message) {
        // Recorded as DialogEvent; title and message keep their order.
        DialogEvent event = new DialogEvent(title, message);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showAgreement(title, message);
        }
        queue.afterApply(event);
    }

    @Override public final void showDeliveryData(final DeliveryData delivery) {
        // Recorded as DeliveryEvent, which holds the same DeliveryData reference passed here.
        DeliveryEvent event = new DeliveryEvent(delivery);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showDeliveryData(delivery);
        }
        queue.afterApply(event);
    }

    /**
     * Argument-free overload of showLoading, recorded as EmptyEvent rather than IntentEvent.
     */
    @Override public final void showLoading() {
        EmptyEvent event = new EmptyEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showLoading();
        }
        queue.afterApply(event);
    }

    @Override public final void hideLoading() {
        // Recorded as ProgressEvent, whose apply calls hideLoading.
        ProgressEvent event = new ProgressEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.hideLoading();
        }
        queue.afterApply(event);
    }

    @Override public final void showInputDialog(final String request, final Function1<? super Function0<Unit>, Unit> callback) {
        // Recorded as RequestEvent; this dispatcher stores and forwards the callback but never
        // invokes it.
        RequestEvent event = new RequestEvent(request, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showInputDialog(request, callback);
        }
        queue.afterApply(event);
    }

    @Override public final void setMaxSimDeliveries(final int maxSimDeliveries) {
        // Recorded as CountEvent under ReplayMode, unlike showCount, whose PageEvent uses
        // AddToEndStrategy.
        CountEvent event = new CountEvent(maxSimDeliveries);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.setMaxSimDeliveries(maxSimDeliveries);
        }
        queue.afterApply(event);
    }

    @Override public final void onError(final Throwable error) {
        // Recorded as ErrorEvent with AddToEndStrategy; the same Throwable is handed to every
        // view.
        ErrorEvent event = new ErrorEvent(error);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.onError(error);
        }
        queue.afterApply(event);
    }

    @Override public final void hideContent() {
        // Recorded as PauseEvent, which replays hideContent.
        PauseEvent event = new PauseEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.hideContent();
        }
        queue.afterApply(event);
    }

    @Override public final void showCount(final int count) {
        // Recorded as PageEvent; the count is stored as given, with no range check.
        PageEvent event = new PageEvent(count);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showCount(count);
        }
        queue.afterApply(event);
    }

    @Override public final void showEmpty() {
        // Recorded as StopEvent, which replays showEmpty.
        StopEvent event = new StopEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (DeliveryContactView view : views) {
            view.showEmpty();
        }
        queue.afterApply(event);
    }

    /**
     * Replays the two-argument showLoading; both arguments are kept in fields so apply can repeat
     * the call.
     */
    final public class IntentEvent extends ViewAction {
        public IntentEvent(final boolean enable, final Function1<? super Intent, Unit> callback) {
            super(AddToEndStrategy.class);
            this.enable = enable;
            this.callback = callback;
        }

        /**
         * The visitor must be a DeliveryContactView, otherwise the cast throws ClassCastException.
         */
        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showLoading(callback, enable);
        }

        final public boolean enable;
        final public Function1<? super Intent, Unit> callback;
    }

    /**
     * Replays showInputDialog with the stored request text and callback.
     */
    final public class RequestEvent extends ViewAction {
        public RequestEvent(final String request, final Function1<? super Function0<Unit>, Unit> callback) {
            super(AddToEndStrategy.class);
            this.callback = callback;
            this.request = request;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showInputDialog(request, callback);
        }

        final public Function1<? super Function0<Unit>, Unit> callback;
        final public String request;
    }

    /**
     * Replays onError with the stored Throwable.
     */
    final public class ErrorEvent extends ViewAction {
        public ErrorEvent(final Throwable error) {
            super(AddToEndStrategy.class);
            this.error = error;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).onError(error);
        }

        final public Throwable error;
    }

    /**
     * Replays the argument-free showLoading, so it needs no fields.
     */
    final public class EmptyEvent extends ViewAction {
        public EmptyEvent() {
            super(ReplayMode.class);
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showLoading();
        }
    }

    /**
     * Replays hideLoading and carries no arguments.
     */
    final public class ProgressEvent extends ViewAction {
        public ProgressEvent() {
            super(ReplayMode.class);
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).hideLoading();
        }
    }

    /**
     * Replays hideContent and carries no arguments.
     */
    final public class PauseEvent extends ViewAction {
        public PauseEvent() {
            super(ReplayMode.class);
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).hideContent();
        }
    }

    /**
     * Replays showEmpty and carries no arguments.
     */
    final public class StopEvent extends ViewAction {
        public StopEvent() {
            super(ReplayMode.class);
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showEmpty();
        }
    }

    /**
     * Replays showCount; it is the only int-carrying event here that uses AddToEndStrategy.
     */
    final public class PageEvent extends ViewAction {
        public PageEvent(final int count) {
            super(AddToEndStrategy.class);
            this.count = count;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showCount(count);
        }

        final public int count;
    }

    /**
     * Replays showDeliveryData with the stored DeliveryData.
     */
    final public class DeliveryEvent extends ViewAction {
        public DeliveryEvent(final DeliveryData delivery) {
            super(ReplayMode.class);
            this.delivery = delivery;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showDeliveryData(delivery);
        }

        final public DeliveryData delivery;
    }

    /**
     * Replays setButtonEnabled, not a loading call.
     */
    final public class LoadingEvent extends ViewAction {
        public LoadingEvent(final boolean enable) {
            super(ReplayMode.class);
            this.enable = enable;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).setButtonEnabled(enable);
        }

        final public boolean enable;
    }

    /**
     * Replays showAgreement with title first, then message.
     */
    final public class DialogEvent extends ViewAction {
        public DialogEvent(final String title, final String message) {
            super(ReplayMode.class);
            this.title = title;
            this.message = message;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showAgreement(title, message);
        }

        final public String title;
        final public String message;
    }

    /**
     * Replays showErrorMessage, not onError.
     */
    final public class MessageEvent extends ViewAction {
        public MessageEvent(final String message) {
            super(ReplayMode.class);
            this.message = message;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).showErrorMessage(message);
        }

        final public String message;
    }

    /**
     * Replays setMaxSimDeliveries with the stored count.
     */
    final public class CountEvent extends ViewAction {
        public CountEvent(final int count) {
            super(ReplayMode.class);
            this.count = count;
        }

        @Override public final void apply(final EventVisitor visitor) {
            ((DeliveryContactView) visitor).setMaxSimDeliveries(count);
        }

        final public int count;
    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.VisitorAction<DeliveryContactView> {
        /**
         * The strategy is a raw Class forwarded unchanged to the base, so any class is accepted at
         * compile time.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }
    }
}
