/*
 * Forwards progress-view calls to every attached ProgressView and wraps each call in a ViewAction
 * that goes to the dispatcher's queue. Each ProgressView method builds its matching event and
 * hands it to queue.beforeApply. Then, only if views are attached, it calls the same method on
 * each view and passes the event to queue.afterApply. Each event's apply repeats that same call on
 * a single view. Each event names either OneShotMode or ReplayMode as its mode class.
 */
package app.events;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import strategy.OneShotMode;
import strategy.ReplayMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PausableSocketNotifier extends ViewDispatcher<ProgressView> implements ProgressView {

    /**
     * Carries the Throwable for onError and uses OneShotMode.
     */
    public final class ErrorEvent extends ViewAction<ProgressView> {
        public final Throwable error;

        public ErrorEvent(Throwable th) {
            super(OneShotMode.class);
            this.error = th;
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.onError(this.error);
        }
    }

    /**
     * Holds the callback and flag for showLoading. The constructor takes the flag first, but apply
     * passes them in showLoading's order, callback first.
     */
    public final class IntentEvent extends ViewAction<ProgressView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean flag;

        public IntentEvent(boolean z, Function1<? super Intent, Unit> function1) {
            super(OneShotMode.class);
            this.flag = z;
            this.callback = function1;
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.showLoading(this.callback, this.flag);
        }
    }

    /**
     * Whatever its name says, this event is created by showProgress and calls showProgress when
     * applied.
     */
    public final class PausedEvent extends ViewAction<ProgressView> {
        public PausedEvent() {
            super(OneShotMode.class);
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.showProgress();
        }
    }

    /**
     * Uses ReplayMode, as StartEvent does; every other event in this class uses OneShotMode.
     */
    public final class QuitEvent extends ViewAction<ProgressView> {
        public QuitEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.hideContent();
        }
    }

    /**
     * Keeps the key string and the callback given to showInputDialog, so a later apply makes the
     * same call.
     */
    public final class RequestEvent extends ViewAction<ProgressView> {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String key;

        public RequestEvent(String str, Function1<? super Function0<Unit>, Unit> function1) {
            super(OneShotMode.class);
            this.key = str;
            this.callback = function1;
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.showInputDialog(this.key, this.callback);
        }
    }

    /**
     * Created by hideProgress, and apply calls hideProgress.
     */
    public final class ResumedEvent extends ViewAction<ProgressView> {
        public ResumedEvent() {
            super(OneShotMode.class);
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.hideProgress();
        }
    }

    public final class StartEvent extends ViewAction<ProgressView> {
        public StartEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(ProgressView progressView) {
            progressView.showEmpty();
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function1, boolean z) {
        IntentEvent intentEvent = new IntentEvent(z, function1);
        // The event goes to the queue before the views are checked, so the queue receives it even
        // when no view is attached.
        this.queue.beforeApply(intentEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.showLoading(function1, z);
            }
            // afterApply runs only after every attached view has had the call, and it is skipped
            // entirely when there are none.
            this.queue.afterApply(intentEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> function1) {
        RequestEvent requestEvent = new RequestEvent(str, function1);
        this.queue.beforeApply(requestEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.showInputDialog(str, function1);
            }
            this.queue.afterApply(requestEvent);
        }
    }

    @Override
    public final void hideProgress() {
        ResumedEvent resumedEvent = new ResumedEvent();
        this.queue.beforeApply(resumedEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.hideProgress();
            }
            this.queue.afterApply(resumedEvent);
        }
    }

    @Override
    public final void showProgress() {
        // Same sequence as the other methods: the OneShotMode PausedEvent goes to the queue, then
        // to any attached views.
        PausedEvent pausedEvent = new PausedEvent();
        this.queue.beforeApply(pausedEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.showProgress();
            }
            this.queue.afterApply(pausedEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ErrorEvent errorEvent = new ErrorEvent(th);
        this.queue.beforeApply(errorEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.onError(th);
            }
            this.queue.afterApply(errorEvent);
        }
    }

    @Override
    public final void hideContent() {
        QuitEvent quitEvent = new QuitEvent();
        // Same sequence as the other methods, here with a ReplayMode event for hideContent.
        this.queue.beforeApply(quitEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.hideContent();
            }
            this.queue.afterApply(quitEvent);
        }
    }

    @Override
    public final void showEmpty() {
        StartEvent startEvent = new StartEvent();
        this.queue.beforeApply(startEvent);
        if (!hasNoViews()) {
            for (ProgressView progressView : this.views) {
                progressView.showEmpty();
            }
            this.queue.afterApply(startEvent);
        }
    }
}
