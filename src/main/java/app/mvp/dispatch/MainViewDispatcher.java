/*
 * Fans every LogoutTimerView call out to the attached views while recording it in moxy's command
 * queue, so a view that attaches later is replayed the commands still held. Each public method
 * builds its command, passes it to queue.beforeApply, returns early when no view is attached, and
 * otherwise calls the same method directly on each view before calling afterApply. The nested
 * actions are used only on replay, where their apply re-issues the call. The strategy each action
 * passes to ViewAction decides what survives in the queue.
 */
package app.mvp.dispatch;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import android.content.Intent;

import app.events.BaseView;
import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import moxy.MvpView;

public final class MainViewDispatcher extends ViewDispatcher<LogoutTimerView> implements LogoutTimerView {

    /**
     * Replays showLoading with the stored callback and flag. AddToEndStrategy keeps every
     * instance, so three calls made before a view attaches are replayed three times.
     */
    public final class LaunchActivityAction extends ViewAction {
        public final boolean animated;
        public final Function1<? super Intent, Unit> callback;

        public LaunchActivityAction(boolean animated, Function1<? super Intent, Unit> function) {
            super(AddToEndStrategy.class);
            this.animated = animated;
            this.callback = function;
        }

        @Override
        public final void apply(MvpView view) {
            // The assignment to BaseView compiles only because LogoutTimerView is a BaseView, and
            // the call goes through that interface.
            BaseView baseView = (LogoutTimerView) view;
            baseView.showLoading(callback, animated);
        }
    }

    public final class OpenDeepLinkAction extends ViewAction {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String screenName;

        public OpenDeepLinkAction(String screenName, Function1<? super Function0<Unit>, Unit> function) {
            super(AddToEndStrategy.class);
            this.screenName = screenName;
            this.callback = function;
        }

        @Override
        public final void apply(MvpView view) {
            ((LogoutTimerView) view).showInputDialog(screenName, callback);
        }
    }

    /**
     * Replays onSessionTimeout. AddToEndSingleStrategy drops any earlier command with the same
     * tag, and ViewAction takes the tag from the simple class name, so the queue holds at most one
     * of these.
     */
    public final class DismissAction extends ViewAction {
        public DismissAction() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((LogoutTimerView) view).onSessionTimeout();
        }
    }

    public final class ShowProgressAction extends ViewAction {
        public ShowProgressAction() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((LogoutTimerView) view).showEmpty();
        }
    }

    /**
     * Errors use AddToEndStrategy, so each error stays queued and is applied again to a view that
     * attaches later.
     */
    public final class ErrorAction extends ViewAction {
        public final Throwable error;

        public ErrorAction(Throwable th) {
            super(AddToEndStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(MvpView view) {
            ((LogoutTimerView) view).onError(error);
        }
    }

    public final class HideProgressAction extends ViewAction {
        public HideProgressAction() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((LogoutTimerView) view).hideContent();
        }
    }

    @Override
    public final void hideContent() {
        HideProgressAction action = new HideProgressAction();
        this.queue.beforeApply(action);
        // With no attached view the method returns before afterApply, which leaves the command in
        // the queue for the next view that attaches.
        if (hasNoViews()) {
            return;
        }

        // Calls the view directly rather than through action.apply; both reach the same method,
        // but apply is what moxy uses on replay.
        for (LogoutTimerView view : this.views) {
            view.hideContent();
        }
        this.queue.afterApply(action);

    }

    @Override
    public final void showEmpty() {
        ShowProgressAction action = new ShowProgressAction();
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (LogoutTimerView view : this.views) {
            view.showEmpty();
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function, boolean animated) {
        // The action stores the callback reference as given, so a replayed showLoading passes the
        // same function instance the presenter supplied.
        LaunchActivityAction action = new LaunchActivityAction(animated, function);
        this.queue.beforeApply(action);
        if (hasNoViews()) {
            return;
        }

        for (LogoutTimerView view : this.views) {
            view.showLoading(function, animated);
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void showInputDialog(String screenName, Function1<? super Function0<Unit>, Unit> function) {
        OpenDeepLinkAction action = new OpenDeepLinkAction(screenName, function);
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (LogoutTimerView view : this.views) {
            view.showInputDialog(screenName, function);
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void onError(Throwable th) {
        ErrorAction action = new ErrorAction(th);
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (LogoutTimerView view : this.views) {
            view.onError(th);
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void onSessionTimeout() {
        DismissAction action = new DismissAction();
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (LogoutTimerView view : this.views) {
            view.onSessionTimeout();
        }

        this.queue.afterApply(action);
    }
}
