/*
 * Records each ChangeNumberView call as a ViewAction subclass and forwards it to the elements of
 * b. Every interface method builds its event from its own arguments and passes it to a.c. It
 * returns early when y() is true; otherwise it calls the same method with the same arguments on
 * each element of b and finally passes the event to a.b. Each event's apply reverses this by
 * casting the visitor to ChangeNumberView and calling the one method it was built from, so the
 * stored fields must keep exactly the values given to that method.
 */
package app.events2;

import android.content.Intent;

import app.mvp.base.ViewDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.EventVisitor;
import strategy.OneShotMode;
import strategy.ReplayMode;

// Each call is wrapped in a command that is handed to the command list before and after it is forwarded to the attached views.
public final class ScreenEventDispatcher extends ViewDispatcher<ChangeNumberView> implements ChangeNumberView {

    /**
     * Replays showLoading with the stored callback and flag. The constructor takes them in the
     * opposite order to the view method.
     */
    public final class LaunchIntentEvent extends ViewAction {

        public final boolean animated;
        public final Function1<? super Intent, Unit> callback;

        /**
         * The callback is stored as a raw Function1, so the typed field depends on callers passing a
         * matching function.
         */
        public LaunchIntentEvent(boolean animated, Function1 callback) {
            // Created with OneShotMode.class, like ErrorEvent and RequestDataEvent. The simpler UI
            // calls in this class use ReplayMode.class instead.
            super(OneShotMode.class);
            this.animated = animated;
            this.callback = callback;
        }

        /**
         * Every apply in this class casts the visitor to ChangeNumberView, so a visitor of any
         * other type fails with ClassCastException before any view method runs.
         */
        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).showLoading(callback, animated);
        }
    }

    /**
     * Carries the Throwable passed to onError and replays onError with that same object.
     */
    public final class ErrorEvent extends ViewAction {

        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(OneShotMode.class);
            this.error = error;
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).onError(error);
        }
    }

    /**
     * Carries no state, so every replay calls onPriceRequested with no arguments.
     */
    public final class ClearCacheEvent extends ViewAction {

        public ClearCacheEvent() {
            super(ReplayMode.class);
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).onPriceRequested();
        }
    }

    /**
     * Holds the key and the callback exactly as given. Replay hands them back unchanged to
     * showInputDialog.
     */
    public final class RequestDataEvent extends ViewAction {

        public final String key;
        public final Function1<? super Function0<Unit>, Unit> callback;

        /**
         * Takes a raw Function1, so the assignment to the typed callback field is unchecked and
         * the compiler does not check the callback's type parameters here.
         */
        public RequestDataEvent(String key, Function1 callback) {
            super(OneShotMode.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).showInputDialog(key, callback);
        }
    }

    /**
     * Replays showError(String) with the stored text; Throwable errors go through ErrorEvent and
     * onError instead.
     */
    public final class ShowMessageEvent extends ViewAction {

        public final String message;

        public ShowMessageEvent(String message) {
            super(ReplayMode.class);
            this.message = message;
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).showError(message);
        }
    }

    /**
     * Built by showEmpty and replays showEmpty, with no state.
     */
    public final class ShowProgressEvent extends ViewAction {

        public ShowProgressEvent() {
            super(ReplayMode.class);
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).showEmpty();
        }
    }

    /**
     * Built by hideContent and replays hideContent, with no state.
     */
    public final class HideProgressEvent extends ViewAction {

        public HideProgressEvent() {
            super(ReplayMode.class);
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).hideContent();
        }
    }

    /**
     * Built by onNumberSelected; the long is stored as delayMillis and replayed to
     * onNumberSelected unchanged.
     */
    public final class SetDelayEvent extends ViewAction {

        public final long delayMillis;

        public SetDelayEvent(long delay) {
            super(ReplayMode.class);
            this.delayMillis = delay;
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).onNumberSelected(delayMillis);
        }
    }

    /**
     * Stores the first argument as button, while the dispatcher method calls it delta. The same
     * value is replayed to onAmountChanged.
     */
    public final class SetBoundsEvent extends ViewAction {

        public final float button;
        public final int from;
        public final int to;

        public SetBoundsEvent(float button, int from, int to) {
            super(ReplayMode.class);
            this.button = button;
            this.from = from;
            this.to = to;
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).onAmountChanged(button, from, to);
        }
    }

    /**
     * The constructor takes percent first, but replay calls onFeeSelected(from, percent). For example,
     * new SetAlphaEvent(0.5f, 3) replays as onFeeSelected(3, 0.5f).
     */
    public final class SetAlphaEvent extends ViewAction {

        public final float percent;
        public final int from;

        public SetAlphaEvent(float percent, int from) {
            super(ReplayMode.class);
            this.percent = percent;
            this.from = from;
        }

        @Override
        public void apply(EventVisitor eventVisitor) {
            ((ChangeNumberView) eventVisitor).onFeeSelected(from, percent);
        }
    }

    @Override
    public void showLoading(Function1<? super Intent, Unit> callback, boolean animated) {
        final LaunchIntentEvent event = new LaunchIntentEvent(animated, callback);

        // a.c receives the event on every call, before y() is checked; a.b receives it only when
        // y() is false and after every element of b has been called. The other interface methods
        // below keep this same order.
        a.c(event);

        // When y() is true the method returns here, so neither b nor a.b sees this call, while the
        // event has already gone to a.c.
        if (y()) return;

        // Each element of b is called directly with the method's own arguments rather than through
        // event.apply; if one throws, later elements and a.b are skipped.
        for (ChangeNumberView v : b) {
            v.showLoading(callback, animated);
        }

        a.b(event);
    }

    @Override
    public void showInputDialog(String key, Function1<? super Function0<Unit>, Unit> callback) {
        // key and callback go into the event in the same order as the method's parameters, unlike
        // showLoading and onFeeSelected.
        final RequestDataEvent event = new RequestDataEvent(key, callback);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.showInputDialog(key, callback);
        }

        a.b(event);
    }

    @Override
    public void showError(String message) {
        final ShowMessageEvent event = new ShowMessageEvent(message);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.showError(message);
        }

        a.b(event);
    }

    @Override
    public void onAmountChanged(float delta, int from, int to) {
        // For example, onAmountChanged(1.5f, 0, 10) builds an event with button 1.5, from 0 and to
        // 10, and a.b later receives that same event object.
        final SetBoundsEvent event = new SetBoundsEvent(delta, from, to);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.onAmountChanged(delta, from, to);
        }

        a.b(event);
    }

    @Override
    public void onNumberSelected(long delayMillis) {
        final SetDelayEvent event = new SetDelayEvent(delayMillis);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.onNumberSelected(delayMillis);
        }

        a.b(event);
    }

    @Override
    public void onError(Throwable error) {
        // Builds an ErrorEvent around the same Throwable instance; a null error is stored and
        // forwarded as null.
        final ErrorEvent event = new ErrorEvent(error);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.onError(error);
        }

        a.b(event);
    }

    @Override
    public void hideContent() {
        // hideContent is recorded as HideProgressEvent and showEmpty below as ShowProgressEvent;
        // each event class replays only the method that built it.
        final HideProgressEvent event = new HideProgressEvent();

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.hideContent();
        }

        a.b(event);
    }

    @Override
    public void showEmpty() {
        final ShowProgressEvent event = new ShowProgressEvent();

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.showEmpty();
        }

        a.b(event);
    }

    @Override
    public void onPriceRequested() {
        final ClearCacheEvent event = new ClearCacheEvent();

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.onPriceRequested();
        }

        a.b(event);
    }

    @Override
    public void onFeeSelected(int from, float percent) {
        final SetAlphaEvent event = new SetAlphaEvent(percent, from);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.onFeeSelected(from, percent);
        }

        a.b(event);
    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.VisitorAction<ChangeNumberView> {
        /**
         * Passes the strategy class on unchanged; the raw Class parameter means any class compiles
         * here, not only OneShotMode or ReplayMode.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }
    }
}
