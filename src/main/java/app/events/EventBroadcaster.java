/*
 * Implements SettingsView by turning each view call into a ViewAction object that holds the call's
 * arguments and can re-issue the same call on any SettingsView through apply. Every interface
 * method follows one order: build the action, pass it to queue.beforeApply, stop if hasNoViews
 * reports no views, call the same method on each entry in views, then pass the same action to
 * queue.afterApply. The queue, the views collection and hasNoViews are inherited from
 * ViewDispatcher and shared by all methods. Actions that carry a callback or a Throwable are built
 * with OneShotStrategy, and the rest with ReplayMode.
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
public final class EventBroadcaster extends ViewDispatcher<SettingsView> implements SettingsView {
    @Override
    public final void showPair(String a, String b) {
        // The action captures the same two strings that are forwarded below, so applying it to a
        // view later reproduces this exact showPair call.
        MessageEvent event = new MessageEvent(a, b);
        // beforeApply runs ahead of the view check, so the action reaches the queue even when no
        // view is attached.
        queue.beforeApply(event);
        // With no views the method ends here, so afterApply is never called for this action and
        // only beforeApply has seen it.
        if (hasNoViews()) return;
        for (SettingsView view : views) view.showPair(a, b);
        // afterApply gets the same instance that was passed to beforeApply, after every view in
        // views has been called; if a view throws, the exception leaves the method and this line
        // is skipped.
        queue.afterApply(event);
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        SetActiveEvent event = new SetActiveEvent(enabled);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.setEnabledState(enabled);
        queue.afterApply(event);
    }

    @Override
    public final void setVisibleState(boolean enabled) {
        // SetEnabledEvent is the action whose apply re-issues setVisibleState, so the recorded
        // action and the forwarded call match.
        SetEnabledEvent event = new SetEnabledEvent(enabled);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.setVisibleState(enabled);
        queue.afterApply(event);
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to the EventBroadcaster that
     * built it; the flag is final, so a replay uses the value from the original call.
     */
    public final class SetEnabledEvent extends ViewAction<SettingsView> {
        public final boolean enabled;

        public SetEnabledEvent(boolean enabled) {
            super(ReplayMode.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(SettingsView v) {
            v.setVisibleState(enabled);
        }
    }

    /**
     * Action for setEnabledState; its field is named active but is passed unchanged as the flag
     * when the action is applied.
     */
    public final class SetActiveEvent extends ViewAction<SettingsView> {
        public final boolean active;

        public SetActiveEvent(boolean active) {
            super(ReplayMode.class);
            this.active = active;
        }

        @Override
        public final void apply(SettingsView v) {
            v.setEnabledState(active);
        }
    }

    public final class MessageEvent extends ViewAction<SettingsView> {
        public final String key, value;

        public MessageEvent(String key, String value) {
            super(ReplayMode.class);
            this.key = key;
            this.value = value;
        }

        @Override
        public final void apply(SettingsView v) {
            v.showPair(key, value);
        }
    }

    @Override
    public final void setChecked(boolean visible) {
        // SetVisibleEvent is the action whose apply calls setChecked, carrying the same flag.
        SetVisibleEvent event = new SetVisibleEvent(visible);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.setChecked(visible);
        queue.afterApply(event);
    }

    public final class SetVisibleEvent extends ViewAction<SettingsView> {
        public final boolean visible;

        public SetVisibleEvent(boolean visible) {
            super(ReplayMode.class);
            this.visible = visible;
        }

        @Override
        public final void apply(SettingsView v) {
            v.setChecked(visible);
        }
    }

    @Override
    public final void showEmpty() {
        // Argument-free calls such as showEmpty still build a fresh action object on each call, so
        // each call hands the queue a distinct object.
        StopEvent event = new StopEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.showEmpty();
        queue.afterApply(event);
    }

    public final class StopEvent extends ViewAction<SettingsView> {
        public StopEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SettingsView v) {
            v.showEmpty();
        }
    }

    @Override
    public final void hideContent() {
        StartEvent event = new StartEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.hideContent();
        queue.afterApply(event);
    }

    public final class StartEvent extends ViewAction<SettingsView> {
        public StartEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SettingsView v) {
            v.hideContent();
        }
    }

    @Override
    public final void showReset() {
        ResumeEvent event = new ResumeEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.showReset();
        queue.afterApply(event);
    }

    public final class ResumeEvent extends ViewAction<SettingsView> {
        public ResumeEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(SettingsView v) {
            v.showReset();
        }
    }

    @Override
    public final void showInputDialog(String script, Function1<? super Function0<Unit>, Unit> callback) {
        // The callback is stored by reference, so a view that receives this action later is handed
        // the caller's own function object.
        ScriptEvent event = new ScriptEvent(script, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.showInputDialog(script, callback);
        queue.afterApply(event);
    }

    public final class ScriptEvent extends ViewAction<SettingsView> {
        public final String script;
        public final Function1<? super Function0<Unit>, Unit> callback;
        public ScriptEvent(String script, Function1<? super Function0<Unit>, Unit> callback) {
            // ScriptEvent, IntentEvent and ErrorEvent pass OneShotStrategy to the base
            // constructor; every other action in this class passes ReplayMode.
            super(OneShotStrategy.class);
            this.script = script;
            this.callback = callback;
        }

        @Override public final void apply(SettingsView v) {
            v.showInputDialog(script, callback);
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean resumed) {
        // IntentEvent takes resumed first while showLoading takes the callback first; apply swaps
        // them back, so the view always receives (callback, resumed).
        IntentEvent event = new IntentEvent(resumed, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.showLoading(callback, resumed);
        queue.afterApply(event);
    }

    public final class IntentEvent extends ViewAction<SettingsView> {
        public final boolean resumed;
        public final Function1<? super Intent, Unit> callback;
        public IntentEvent(boolean resumed, Function1<? super Intent, Unit> callback) {
            super(OneShotStrategy.class);
            this.resumed = resumed;
            this.callback = callback;
        }

        @Override public final void apply(SettingsView v) {
            v.showLoading(callback, resumed);
        }
    }

    @Override
    public final void showText(String url) {
        // NavigateEvent holds only a String and is tagged ReplayMode, unlike the callback and
        // error actions.
        NavigateEvent event = new NavigateEvent(url);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.showText(url);
        queue.afterApply(event);
    }

    public final class NavigateEvent extends ViewAction<SettingsView> {
        public final String url;
        public NavigateEvent(String url) {
            super(ReplayMode.class);
            this.url = url;
        }

        @Override public final void apply(SettingsView v) {
            v.showText(url);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // The Throwable is kept by reference in the action, so a view applied later receives the
        // same exception object.
        ErrorEvent event = new ErrorEvent(error);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (SettingsView view : views) view.onError(error);
        queue.afterApply(event);
    }

    public final class ErrorEvent extends ViewAction<SettingsView> {
        public final Throwable error;
        public ErrorEvent(Throwable error) {
            super(OneShotStrategy.class);
            this.error = error;
        }

        @Override public final void apply(SettingsView v) {
            v.onError(error);
        }
    }
}
