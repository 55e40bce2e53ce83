/*
 * Forwards each DeliveryAddressView call to every attached view and reports it to a shared queue,
 * so the presenter talks to one object however many views are attached. Every override follows the
 * same steps: wrap the arguments in a command object, call queue.beforeApply, stop if no view is
 * attached, call the same method on each view, then call queue.afterApply. The nested command
 * classes keep the arguments and repeat the call through dispatch, which ViewAction.apply invokes
 * with a view. Suggestions, the picked suggestion, clearing, resetting and the address text use
 * ReplayMode. Loading, the input dialog and errors use AddToEndStrategy.
 */
package app.delivery2;

import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import mvp.EventVisitor;

import ru.telrazo.domain.entities.responses.suggest.Suggest;

import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ReplayMode;

public final class SuggestDispatcher
        extends ViewDispatcher<DeliveryAddressView>
        implements DeliveryAddressView {

    /**
     * beforeApply runs before the view check, so the queue sees the command even when no view is
     * attached. In that case the early return skips both the loop and afterApply, and every method
     * below keeps this same order.
     */
    @Override
    public void showSuggestions(List<Suggest> list) {
        ShowSuggestionsEvent cmd = new ShowSuggestionsEvent(list);
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.showSuggestions(list);
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void showSuggestion(Suggest suggest) {
        SuggestPickedEvent cmd = new SuggestPickedEvent(suggest);
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.showSuggestion(suggest);
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void showLoading(Function1<? super Intent, Unit> fn, boolean b) {
        // LaunchIntentEvent takes the flag first and the callback second, the reverse of
        // showLoading's parameters; its dispatch swaps them back so a replayed call matches the
        // live one.
        LaunchIntentEvent cmd = new LaunchIntentEvent(b, fn);
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.showLoading(fn, b);
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> fn) {
        RequestEvent cmd = new RequestEvent(str, fn);
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.showInputDialog(str, fn);
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void onError(Throwable th) {
        ErrorEvent cmd = new ErrorEvent(th);
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.onError(th);
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void hideContent() {
        ClearEvent cmd = new ClearEvent();
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.hideContent();
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void showEmpty() {
        ResetEvent cmd = new ResetEvent();
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.showEmpty();
        }
        this.queue.afterApply(cmd);
    }

    @Override
    public void showAddressText(String str) {
        QueryChangedEvent cmd = new QueryChangedEvent(str);
        this.queue.beforeApply(cmd);
        if (hasNoViews()) return;
        for (DeliveryAddressView v : views) {
            v.showAddressText(str);
        }
        this.queue.afterApply(cmd);
    }

    /**
     * Inside this class the name ViewAction resolves to the nested abstract class at the end of
     * the file, which shadows the imported app.mvp.base.ViewAction, so every command gets the
     * dispatch and apply pair defined there. These command classes are inner, not static, so each
     * instance holds a reference to the dispatcher that built it.
     */
    public final class ShowSuggestionsEvent extends ViewAction {
        /**
         * Stored by plain assignment, so a replayed call hands the view this same list reference.
         */
        public final List<Suggest> suggestions;
        public ShowSuggestionsEvent(List<Suggest> list) {
            super(ReplayMode.class);
            this.suggestions = list;
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).showSuggestions(this.suggestions);
        }
    }

    public final class SuggestPickedEvent extends ViewAction {
        public final Suggest suggest;
        public SuggestPickedEvent(Suggest suggest) {
            super(ReplayMode.class);
            this.suggest = suggest;
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).showSuggestion(this.suggest);
        }
    }

    public final class LaunchIntentEvent extends ViewAction {
        public final boolean flag;
        public final Function1<? super Intent, Unit> callback;
        public LaunchIntentEvent(boolean b, Function1<? super Intent, Unit> callback) {
            super(AddToEndStrategy.class);
            this.flag = b;
            this.callback = callback;
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).showLoading(this.callback, this.flag);
        }
    }

    public final class RequestEvent extends ViewAction {
        public final String text;
        public final Function1<? super Function0<Unit>, Unit> callback;
        public RequestEvent(String str, Function1<? super Function0<Unit>, Unit> fn) {
            super(AddToEndStrategy.class);
            this.text = str;
            this.callback = fn;
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).showInputDialog(this.text, this.callback);
        }
    }

    public final class ErrorEvent extends ViewAction {
        public final Throwable throwable;
        public ErrorEvent(Throwable th) {
            super(AddToEndStrategy.class);
            this.throwable = th;
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).onError(this.throwable);
        }
    }

    public final class ClearEvent extends ViewAction {
        public ClearEvent() {
            super(ReplayMode.class);
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).hideContent();
        }
    }

    public final class ResetEvent extends ViewAction {
        public ResetEvent() {
            super(ReplayMode.class);
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).showEmpty();
        }
    }

    public final class QueryChangedEvent extends ViewAction {
        public final String query;
        public QueryChangedEvent(String str) {
            super(ReplayMode.class);
            this.query = str;
        }
        @Override
        public void dispatch(EventVisitor v) {
            ((DeliveryAddressView) v).showAddressText(this.query);
        }
    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.ViewAction<DeliveryAddressView> {
        /**
         * strategy is the raw Class handed to the base constructor; the commands above pass either
         * ReplayMode or AddToEndStrategy.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }

        public abstract void dispatch(EventVisitor visitor);

        /**
         * Final so no command can bypass dispatch. The view is passed as the visitor, which
         * compiles only because DeliveryAddressView is an EventVisitor, and each dispatch casts it
         * back to call the matching method.
         */
        @Override
        public final void apply(DeliveryAddressView view) {
            dispatch(view);
        }
    }
}
