/*
 * Dispatches the five BaseView calls (loading, input dialog, error, hide content and empty state)
 * to every attached BaseView. Each call is paired with a ViewAction that goes to the dispatcher's
 * queue. Each method creates its event and passes it to queue.beforeApply; only if views are
 * attached does it call the same method on every view and then queue.afterApply. QuitEvent and
 * StartEvent use ReplayMode, and the error, loading and dialog events use OneShotMode.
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

public final class SocketEventNotifier extends ViewDispatcher<BaseView> implements BaseView {

    /**
     * Carries the Throwable for onError and uses OneShotMode.
     */
    public final class ErrorEvent extends ViewAction<BaseView> {
        public final Throwable error;

        public ErrorEvent(Throwable th) {
            super(OneShotMode.class);
            this.error = th;
        }

        @Override
        public final void apply(BaseView baseView) {
            baseView.onError(this.error);
        }
    }

    /**
     * The constructor takes the flag first, and apply restores showLoading's order with the
     * callback first.
     */
    public final class IntentEvent extends ViewAction<BaseView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean flag;

        public IntentEvent(boolean z, Function1<? super Intent, Unit> function1) {
            super(OneShotMode.class);
            this.flag = z;
            this.callback = function1;
        }

        @Override
        public final void apply(BaseView baseView) {
            baseView.showLoading(this.callback, this.flag);
        }
    }

    public final class QuitEvent extends ViewAction<BaseView> {
        public QuitEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(BaseView baseView) {
            baseView.hideContent();
        }
    }

    /**
     * Holds the key and callback so that a later apply calls showInputDialog with the same pair.
     */
    public final class RequestEvent extends ViewAction<BaseView> {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String key;

        public RequestEvent(String str, Function1<? super Function0<Unit>, Unit> function1) {
            super(OneShotMode.class);
            this.key = str;
            this.callback = function1;
        }

        @Override
        public final void apply(BaseView baseView) {
            baseView.showInputDialog(this.key, this.callback);
        }
    }

    public final class StartEvent extends ViewAction<BaseView> {
        public StartEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(BaseView baseView) {
            baseView.showEmpty();
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function1, boolean z) {
        IntentEvent intentEvent = new IntentEvent(z, function1);
        // The queue gets the event before the view check, whether or not any view is attached.
        this.queue.beforeApply(intentEvent);
        if (!hasNoViews()) {
            for (BaseView baseView : this.views) {
                baseView.showLoading(function1, z);
            }
            // Called only after the loop has reached every view, and not at all when no view is
            // attached.
            this.queue.afterApply(intentEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> function1) {
        RequestEvent requestEvent = new RequestEvent(str, function1);
        this.queue.beforeApply(requestEvent);
        if (!hasNoViews()) {
            for (BaseView baseView : this.views) {
                baseView.showInputDialog(str, function1);
            }
            this.queue.afterApply(requestEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ErrorEvent errorEvent = new ErrorEvent(th);
        this.queue.beforeApply(errorEvent);
        if (!hasNoViews()) {
            for (BaseView baseView : this.views) {
                baseView.onError(th);
            }
            this.queue.afterApply(errorEvent);
        }
    }

    @Override
    public final void hideContent() {
        QuitEvent quitEvent = new QuitEvent();
        // Same order as the other methods, with the ReplayMode QuitEvent going to the queue first.
        this.queue.beforeApply(quitEvent);
        if (!hasNoViews()) {
            for (BaseView baseView : this.views) {
                baseView.hideContent();
            }
            this.queue.afterApply(quitEvent);
        }
    }

    @Override
    public final void showEmpty() {
        StartEvent startEvent = new StartEvent();
        this.queue.beforeApply(startEvent);
        if (!hasNoViews()) {
            for (BaseView baseView : this.views) {
                baseView.showEmpty();
            }
            this.queue.afterApply(startEvent);
        }
    }
}
