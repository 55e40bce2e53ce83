/*
 * Implements SupportView by recording each view call as a ViewAction that stores the call's
 * arguments and can repeat the call on any SupportView via apply. Every interface method runs the
 * same sequence: create the action, hand it to queue.beforeApply, return when hasNoViews reports
 * no attached views, call the method on each entry of views, then hand the same action to
 * queue.afterApply. queue, views and hasNoViews are inherited from ViewDispatcher and shared by
 * all methods. The error, input-dialog and loading actions are built with OneShotStrategy, and the
 * rest with ReplayMode.
 */
package app.events;

import android.content.Intent;
import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import strategy.OneShotStrategy;
import strategy.ReplayMode;

// Records every call in the command queue and forwards it to the attached views.
public final class PlaybackDispatcher extends ViewDispatcher<SupportView> implements SupportView {
    @Override
    public final void showSupportMessage(String message) {
        // LoadEvent keeps the message string and replays it through showSupportMessage.
        LoadEvent event = new LoadEvent(message);
        // The queue receives the action before the view check, so it sees calls made while no view
        // is attached.
        queue.beforeApply(event);
        // When no view is attached the method returns here, so afterApply is not reached.
        if (hasNoViews()) return;
        for (SupportView view : views) view.showSupportMessage(message);
        // afterApply gets the same LoadEvent instance after all views have been called; an
        // exception from a view stops the loop and skips it.
        queue.afterApply(event);
    }

    /**
     * Action for showEmpty; it carries no data, so every instance replays the same call.
     */
    public final class ResetEvent extends ViewAction<SupportView> {
        public ResetEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SupportView v) {
            v.showEmpty();
        }
    }

    public final class LoadEvent extends ViewAction<SupportView> {
        public final String message;

        public LoadEvent(String message) {
            super(ReplayMode.class);
            this.message = message;
        }

        @Override
        public final void apply(SupportView v) {
            v.showSupportMessage(message);
        }
    }

    @Override
    public final void showEmpty() {
        ResetEvent event = new ResetEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.showEmpty();
        queue.afterApply(event);
    }

    @Override
    public final void onSupportOpened() {
        // PauseEvent's apply calls onSupportOpened, so replaying it repeats this notification on a
        // view.
        PauseEvent event = new PauseEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.onSupportOpened();
        queue.afterApply(event);
    }

    public final class PauseEvent extends ViewAction<SupportView> {
        public PauseEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SupportView v) {
            v.onSupportOpened();
        }
    }

    @Override
    public final void showSupportMenu() {
        // StopPlaybackEvent's apply calls showSupportMenu.
        StopPlaybackEvent event = new StopPlaybackEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.showSupportMenu();
        queue.afterApply(event);
    }

    public final class StopPlaybackEvent extends ViewAction<SupportView> {
        public StopPlaybackEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SupportView v) {
            v.showSupportMenu();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // The Throwable is stored by reference, so a later apply passes the same exception object
        // to the view.
        ErrorEvent event = new ErrorEvent(error);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.onError(error);
        queue.afterApply(event);
    }

    public final class ErrorEvent extends ViewAction<SupportView> {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(OneShotStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(SupportView v) {
            v.onError(error);
        }
    }

    @Override
    public final void showInputDialog(String script, Function1<? super Function0<Unit>, Unit> callback) {
        // The callback is kept as the same function object, so a view applied later invokes the
        // caller's own callback.
        ScriptEvent event = new ScriptEvent(script, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.showInputDialog(script, callback);
        queue.afterApply(event);
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean resumed) {
        // IntentEvent's constructor takes (resumed, callback), the reverse of this method's order;
        // apply calls showLoading(callback, resumed).
        IntentEvent event = new IntentEvent(resumed, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.showLoading(callback, resumed);
        queue.afterApply(event);
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the PlaybackDispatcher that
     * created it.
     */
    public final class ScriptEvent extends ViewAction<SupportView> {
        public final String script;
        public final Function1<? super Function0<Unit>, Unit> callback;
        public ScriptEvent(String script, Function1<? super Function0<Unit>, Unit> callback) {
            super(OneShotStrategy.class);
            this.script = script;
            this.callback = callback;
        }

        @Override public final void apply(SupportView v) {
            v.showInputDialog(script, callback);
        }
    }

    public final class IntentEvent extends ViewAction<SupportView> {
        public final boolean resumed;
        public final Function1<? super Intent, Unit> callback;
        public IntentEvent(boolean resumed, Function1<? super Intent, Unit> callback) {
            super(OneShotStrategy.class);
            this.resumed = resumed;
            this.callback = callback;
        }

        @Override public final void apply(SupportView v) {
            v.showLoading(callback, resumed);
        }
    }

    @Override
    public final void hideContent() {
        // StartPlaybackEvent's apply calls hideContent.
        StartPlaybackEvent event = new StartPlaybackEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.hideContent();
        queue.afterApply(event);
    }

    public final class StartPlaybackEvent extends ViewAction<SupportView> {
        public StartPlaybackEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SupportView v) {
            v.hideContent();
        }
    }

    @Override
    public final void onSupportClosed() {
        // PlayEvent's apply calls onSupportClosed, and a new instance is created on every call.
        PlayEvent event = new PlayEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SupportView view : views) view.onSupportClosed();
        queue.afterApply(event);
    }

    public final class PlayEvent extends ViewAction<SupportView> {
        public PlayEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SupportView v) {
            v.onSupportClosed();
        }
    }
}
