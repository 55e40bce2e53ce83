/*
 * Implements OnboardingView by wrapping each call in a ViewAction subclass that stores its
 * arguments and re-issues the same method on a given view through apply. Each interface method
 * builds its action, passes it to queue.beforeApply, returns early when hasNoViews reports no
 * views, forwards the call to every entry in views, and finally passes the same action to
 * queue.afterApply. The queue and views come from ViewDispatcher and are shared by all methods.
 * Actions carrying a callback or a Throwable use OneShotStrategy, while the argument-free actions
 * use ReplayMode.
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
public final class NetworkDispatcher extends ViewDispatcher<OnboardingView> implements OnboardingView {
    @Override
    public final void showStepOne() {
        // FetchEvent's apply calls showStepOne, so the action recorded here repeats the same step
        // on a view.
        FetchEvent event = new FetchEvent();
        // Queued before the view check, so a call made while no view is attached is still passed
        // to the queue.
        queue.beforeApply(event);
        // Returning here skips both the forwarding loop and afterApply.
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.showStepOne();
        // Runs only after every view has handled the call, with the same action instance the queue
        // saw in beforeApply.
        queue.afterApply(event);
    }

    public final class FetchEvent extends ViewAction<OnboardingView> {
        public FetchEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(OnboardingView v) {
            v.showStepOne();
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean resumed) {
        // The constructor order is (resumed, callback), the reverse of showLoading's parameters;
        // apply restores the view's order.
        IntentEvent event = new IntentEvent(resumed, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.showLoading(callback, resumed);
        queue.afterApply(event);
    }

    /**
     * These nested event types are inner classes of NetworkDispatcher, distinct from the
     * same-named ones in EventBroadcaster, and each instance holds a reference to this dispatcher.
     */
    public final class IntentEvent extends ViewAction<OnboardingView> {
        public final boolean resumed;
        public final Function1<? super Intent, Unit> callback;
        public IntentEvent(boolean resumed, Function1<? super Intent, Unit> callback) {
            super(OneShotStrategy.class);
            this.resumed = resumed;
            this.callback = callback;
        }

        @Override public final void apply(OnboardingView v) {
            v.showLoading(callback, resumed);
        }
    }

    @Override
    public final void showStepTwo() {
        // CancelEvent's apply calls showStepTwo.
        CancelEvent event = new CancelEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.showStepTwo();
        queue.afterApply(event);
    }

    public final class CancelEvent extends ViewAction<OnboardingView> {
        public CancelEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(OnboardingView v) {
            v.showStepTwo();
        }
    }

    @Override
    public final void showInputDialog(String script, Function1<? super Function0<Unit>, Unit> callback) {
        // The script string and callback are stored as-is and handed to showInputDialog unchanged
        // when the action is applied.
        ScriptEvent event = new ScriptEvent(script, callback);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.showInputDialog(script, callback);
        queue.afterApply(event);
    }

    @Override
    public final void onError(Throwable error) {
        // The error object itself is kept, so every view applied later receives the same Throwable
        // instance.
        ErrorEvent event = new ErrorEvent(error);
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.onError(error);
        queue.afterApply(event);
    }

    public final class ScriptEvent extends ViewAction<OnboardingView> {
        public final String script;
        public final Function1<? super Function0<Unit>, Unit> callback;
        public ScriptEvent(String script, Function1<? super Function0<Unit>, Unit> callback) {
            super(OneShotStrategy.class);
            this.script = script;
            this.callback = callback;
        }

        @Override public final void apply(OnboardingView v) {
            v.showInputDialog(script, callback);
        }
    }

    public final class ErrorEvent extends ViewAction<OnboardingView> {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(OneShotStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(OnboardingView v) {
            v.onError(error);
        }
    }

    @Override
    public final void hideContent() {
        StartEvent event = new StartEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.hideContent();
        queue.afterApply(event);
    }

    public final class StartEvent extends ViewAction<OnboardingView> {
        public StartEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(OnboardingView v) {
            v.hideContent();
        }
    }

    @Override
    public final void showEmpty() {
        StopEvent event = new StopEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.showEmpty();
        queue.afterApply(event);
    }

    public final class StopEvent extends ViewAction<OnboardingView> {
        public StopEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(OnboardingView v) {
            v.showEmpty();
        }
    }

    @Override
    public final void showStepDone() {
        // RetryEvent's apply calls showStepDone; like the other no-argument actions, it is created
        // fresh on each call.
        RetryEvent event = new RetryEvent();
        queue.beforeApply(event);
        if (hasNoViews()) return;
        for (OnboardingView view : views) view.showStepDone();
        queue.afterApply(event);
    }

    public final class RetryEvent extends ViewAction<OnboardingView> {
        public RetryEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(OnboardingView v) {
            v.showStepDone();
        }
    }
}
