package app.events2;

import android.content.Intent;

// Each call is wrapped in a command that is handed to the command list before and after it is forwarded to the attached views.
public final class ScreenEventDispatcher extends bc.a_2<ChangeNumberView> implements ChangeNumberView {

    /**
     * Replays launchIntent with the stored callback and flag. The constructor takes them in the
     * opposite order to the view method.
     */
    public final class LaunchIntentEvent extends bc.b_2 {

        public final boolean animated;
        public final hb.l_2<? super Intent, va.j_2> callback;

        /**
         * The callback is stored as a raw hb.l_2, so the typed field depends on callers passing a
         * matching function.
         */
        public LaunchIntentEvent(boolean animated, hb.l_2 callback) {
            // Created with cc.d_2.class, like ErrorEvent and RequestDataEvent. The simpler UI
            // calls in this class use cc.b_2.class instead.
            super(cc.d_2.class);
            this.animated = animated;
            this.callback = callback;
        }

        /**
         * Replays the call on whichever view is passed in, so the same event can be applied to
         * views attached later.
         */
        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).launchIntent(callback, animated);
        }
    }

    /**
     * Keeps the exact Throwable instance. Nothing here checks it for null.
     */
    public final class ErrorEvent extends bc.b_2 {

        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).onError(error);
        }
    }

    /**
     * Carries no state, so every replay calls clearCache with no arguments.
     */
    public final class ClearCacheEvent extends bc.b_2 {

        public ClearCacheEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).clearCache();
        }
    }

    /**
     * Holds the key and the callback exactly as given. Replay hands them back unchanged to
     * requestData.
     */
    public final class RequestDataEvent extends bc.b_2 {

        public final String key;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public RequestDataEvent(String key, hb.l_2 callback) {
            super(cc.d_2.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).requestData(key, callback);
        }
    }

    /**
     * The message is forwarded as is. A null message reaches the view unchanged.
     */
    public final class ShowMessageEvent extends bc.b_2 {

        public final String message;

        public ShowMessageEvent(String message) {
            super(cc.b_2.class);
            this.message = message;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).showMessage(message);
        }
    }

    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).showProgress();
        }
    }

    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).hideProgress();
        }
    }

    /**
     * The delay is kept as a long in milliseconds and replayed without a range check. Zero or a
     * negative value passes through.
     */
    public final class SetDelayEvent extends bc.b_2 {

        public final long delayMillis;

        public SetDelayEvent(long delay) {
            super(cc.b_2.class);
            this.delayMillis = delay;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).setDelay(delayMillis);
        }
    }

    /**
     * Stores the first argument as button, while the dispatcher method calls it delta. The same
     * value is replayed to setBounds.
     */
    public final class SetBoundsEvent extends bc.b_2 {

        public final float button;
        public final int from;
        public final int to;

        public SetBoundsEvent(float button, int from, int to) {
            super(cc.b_2.class);
            this.button = button;
            this.from = from;
            this.to = to;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).setBounds(button, from, to);
        }
    }

    /**
     * The constructor takes percent first, but replay calls setAlpha(from, percent). For example,
     * new SetAlphaEvent(0.5f, 3) replays as setAlpha(3, 0.5f).
     */
    public final class SetAlphaEvent extends bc.b_2 {

        public final float percent;
        public final int from;

        public SetAlphaEvent(float percent, int from) {
            super(cc.b_2.class);
            this.percent = percent;
            this.from = from;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((ChangeNumberView) eventVisitor).setAlpha(from, percent);
        }
    }

    /**
     * Every dispatcher method follows the same order: build the event, pass it to a.c, stop if y()
     * is true, forward to each view in b, then pass it to a.b.
     */
    @Override
    public void launchIntent(hb.l_2 callback, boolean animated) {
        final LaunchIntentEvent event = new LaunchIntentEvent(animated, callback);

        // Runs before the y() check, so a.c receives the event even when the views are not called.
        a.c(event);

        // On an early return, a.b is skipped for this event while a.c has already seen it.
        if (y()) return;

        // Forwarding is synchronous and in the iteration order of b. If one view throws, the later
        // views and a.b are skipped.
        for (ChangeNumberView v : b) {
            v.launchIntent(callback, animated);
        }

        // Runs only after every view in b has been called without an exception.
        a.b(event);
    }

    @Override
    public void requestData(String key, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
        final RequestDataEvent event = new RequestDataEvent(key, callback);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.requestData(key, callback);
        }

        a.b(event);
    }

    @Override
    public void showMessage(String message) {
        final ShowMessageEvent event = new ShowMessageEvent(message);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.showMessage(message);
        }

        a.b(event);
    }

    @Override
    public void setBounds(float delta, int from, int to) {
        // The delta parameter becomes SetBoundsEvent.button.
        final SetBoundsEvent event = new SetBoundsEvent(delta, from, to);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.setBounds(delta, from, to);
        }

        a.b(event);
    }

    @Override
    public void setDelay(long delayMillis) {
        final SetDelayEvent event = new SetDelayEvent(delayMillis);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.setDelay(delayMillis);
        }

        a.b(event);
    }

    @Override
    public void onError(Throwable error) {
        final ErrorEvent event = new ErrorEvent(error);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.onError(error);
        }

        a.b(event);
    }

    @Override
    public void hideProgress() {
        final HideProgressEvent event = new HideProgressEvent();

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.hideProgress();
        }

        a.b(event);
    }

    @Override
    public void showProgress() {
        final ShowProgressEvent event = new ShowProgressEvent();

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.showProgress();
        }

        a.b(event);
    }

    @Override
    public void clearCache() {
        final ClearCacheEvent event = new ClearCacheEvent();

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.clearCache();
        }

        a.b(event);
    }

    @Override
    public void setAlpha(int from, float percent) {
        // The arguments are swapped to match the SetAlphaEvent constructor order (percent, from).
        final SetAlphaEvent event = new SetAlphaEvent(percent, from);

        a.c(event);

        if (y()) return;

        for (ChangeNumberView v : b) {
            v.setAlpha(from, percent);
        }

        a.b(event);
    }
}
