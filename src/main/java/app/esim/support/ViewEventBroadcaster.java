/*
 * Records each EsimSupportView call as a queued event and forwards it to every attached view.
 * Every public view method follows the same order. It builds an event from its arguments and
 * passes it to queue.beforeApply. It stops there when no view is attached; otherwise it calls the
 * same method on each view and then passes the event to queue.afterApply. Each nested event class
 * keeps the call's arguments and a strategy class, and its apply repeats the call on one view, so
 * a queued event can be run on a view later.
 */
package app.esim.support;

import android.content.Intent;

import java.util.Iterator;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import moxy.viewstate.ViewCommands;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ReplayMode;

/**
 * Queues each view call as an action and forwards it to every attached view.
 */
public final class ViewEventBroadcaster extends ViewDispatcher<EsimSupportView> implements EsimSupportView {

    /**
     * Carries the arguments of the two-argument showLoading call under AddToEndStrategy. As an
     * inner class, each instance also holds a reference to the broadcaster that created it.
     */
    public final class LaunchEvent extends ViewAction {
        public final boolean visible;
        public final Function1<? super Intent, Unit> callback;

        /**
         * Takes the flag first and the callback second, the reverse of showLoading's parameters.
         * The raw Function1 is stored unchecked in the typed field.
         */
        public LaunchEvent(boolean visible, Function1 callback) {
            super(AddToEndStrategy.class);
            this.visible = visible;
            this.callback = callback;
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            // The cast assumes the queue applies events only to EsimSupportView instances; any
            // other MvpView throws ClassCastException here.
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.showLoading(callback, visible);
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean visible) {
        // The arguments are swapped into the constructor's order so that the replayed call is
        // identical to this one.
        LaunchEvent launchEvent = new LaunchEvent(visible, callback);
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        // The event goes to the queue before any view sees it, so it is recorded even when no view
        // is attached.
        commandQueue.beforeApply(launchEvent);
        // With no view the method returns right after beforeApply, so afterApply is never called
        // for this event and it stays as the queue's strategy left it.
        if (this.hasNoViews()) {
            return;
        }
        // Each view receives the original arguments directly, not through the event's apply.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).showLoading(callback, visible);
        }
        // Runs only after every view has been called; an exception from one view skips this step
        // and the remaining views.
        commandQueue.afterApply(launchEvent);
    }

    /**
     * Replays the no-argument showLoading under ReplayMode. It carries no data, so all instances
     * are alike.
     */
    public final class CancelEvent extends ViewAction {
        public CancelEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.showLoading();
        }
    }

    @Override
    public final void showLoading() {
        CancelEvent cancelEvent = new CancelEvent();
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(cancelEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).showLoading();
        }
        commandQueue.afterApply(cancelEvent);
    }

    public final class CloseEvent extends ViewAction {
        public CloseEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.hideLoading();
        }
    }

    @Override
    public final void hideLoading() {
        // Queued and forwarded in the same order as the other methods; its event replays as
        // hideLoading.
        CloseEvent closeEvent = new CloseEvent();
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(closeEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).hideLoading();
        }
        commandQueue.afterApply(closeEvent);
    }

    /**
     * Carries the key and callback of showInputDialog under AddToEndStrategy, in the same order as
     * the method's parameters.
     */
    public final class FetchEvent extends ViewAction {
        public final String key;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public FetchEvent(String key, Function1 callback) {
            super(AddToEndStrategy.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.showInputDialog(key, callback);
        }
    }

    @Override
    public final void showInputDialog(String key, Function1<? super Function0<Unit>, Unit> callback) {
        FetchEvent fetchEvent = new FetchEvent(key, callback);
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(fetchEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).showInputDialog(key, callback);
        }
        commandQueue.afterApply(fetchEvent);
    }

    /**
     * Holds the name and value passed to showInfo and is queued under ReplayMode.
     */
    public final class PairEvent extends ViewAction {
        public final String name;
        public final String value;

        public PairEvent(String name, String value) {
            super(ReplayMode.class);
            this.name = name;
            this.value = value;
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.showInfo(name, value);
        }
    }

    @Override
    public final void showInfo(String name, String value) {
        PairEvent pairEvent = new PairEvent(name, value);
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(pairEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).showInfo(name, value);
        }
        commandQueue.afterApply(pairEvent);
    }

    /**
     * Carries the Throwable given to onError under AddToEndStrategy, so the same object reaches
     * the views and any later replay.
     */
    public final class ErrorEvent extends ViewAction {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.onError(error);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ErrorEvent errorEvent = new ErrorEvent(error);
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(errorEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).onError(error);
        }
        commandQueue.afterApply(errorEvent);
    }

    /**
     * Its apply runs hideContent on the view, which is the call that hideContent queues it for.
     */
    public final class ReadyEvent extends ViewAction {
        public ReadyEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.hideContent();
        }
    }

    @Override
    public final void hideContent() {
        ReadyEvent readyEvent = new ReadyEvent();
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(readyEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).hideContent();
        }
        commandQueue.afterApply(readyEvent);
    }

    /**
     * Its apply runs showEmpty on the view, and showEmpty is the method that creates it.
     */
    public final class DoneEvent extends ViewAction {
        public DoneEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(MvpView eventVisitor) {
            EsimSupportView reportView = (EsimSupportView) eventVisitor;
            reportView.showEmpty();
        }
    }

    @Override
    public final void showEmpty() {
        DoneEvent doneEvent = new DoneEvent();
        ViewCommands<EsimSupportView> commandQueue = this.queue;
        commandQueue.beforeApply(doneEvent);
        if (this.hasNoViews()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EsimSupportView) it.next()).showEmpty();
        }
        commandQueue.afterApply(doneEvent);
    }
}
