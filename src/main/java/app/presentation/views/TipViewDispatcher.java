package app.presentation.views;

import android.content.Intent;

import ru.telrazo.domain.entities.responses.tip.Tip;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class TipViewDispatcher extends app.mvp.base.ViewDispatcher<TipView> implements TipView {

    @Override
    public void hideContent() {

        final moxy.viewstate.ViewCommand<TipView> action = new ShowProgressEvent();
        // The action goes to a.c before the hasNotView() check, so it is passed on even when no view is
        // called here.
        viewCommands.beforeApply(action);
        // If hasNotView() is true, the method returns before the views in b run and before a.b receives the
        // action.
        if (hasNotView())
            return;

        for (TipView view : views)
            view.hideContent();

        // a.b receives the same object that a.c received, and only after the loop has finished.
        viewCommands.afterApply(action);
    }

    @Override
    public void showTip(final Tip tip) {

        final moxy.viewstate.ViewCommand<TipView> action = new TipEvent(tip);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (TipView view : views)
            view.showTip(tip);

        viewCommands.afterApply(action);
    }

    @Override
    public void showInputDialog(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> block) {

        final moxy.viewstate.ViewCommand<TipView> action = new FetchDataEvent(url, block);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (TipView view : views)
            view.showInputDialog(url, block);

        viewCommands.afterApply(action);
    }

    @Override
    public void showEmpty() {

        final moxy.viewstate.ViewCommand<TipView> action = new HideProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (TipView view : views)
            view.showEmpty();

        viewCommands.afterApply(action);
    }

    @Override
    public void onError(final Throwable error) {

        final moxy.viewstate.ViewCommand<TipView> action = new ErrorEvent(error);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (TipView view : views)
            view.onError(error);

        viewCommands.afterApply(action);
    }

    @Override
    public void showLoading(final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback, final boolean addToBackStack) {

        // The constructor takes the boolean first and the callback second, the reverse of the
        // parameters here.
        final moxy.viewstate.ViewCommand<TipView> action = new NavigateEvent(addToBackStack, resultCallback);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (TipView view : views)
            view.showLoading(resultCallback, addToBackStack);

        viewCommands.afterApply(action);
    }

    /**
     * Event classes are inner, non-static classes, so each instance also keeps a reference to this
     * dispatcher.
     */
    public final class TipEvent extends app.mvp.base.ViewAction<TipView> {

        public final Tip tip;

        public TipEvent(final Tip tip) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tip = tip;
        }

        @Override
        public void apply(final TipView visitor) {
            ((TipView) visitor).showTip(tip);
        }
    }

    /**
     * NavigateEvent, ErrorEvent and FetchDataEvent hand OneExecutionStateStrategy to super, and every other event
     * here hands AddToEndSingleStrategy.
     */
    public final class NavigateEvent extends app.mvp.base.ViewAction<TipView> {

        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(final TipView visitor) {
            ((TipView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class ErrorEvent extends app.mvp.base.ViewAction<TipView> {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final TipView visitor) {
            ((TipView) visitor).onError(error);
        }
    }

    /**
     * This replays hideContent, which is the only method that creates it.
     */
    public final class ShowProgressEvent extends app.mvp.base.ViewAction<TipView> {

        public ShowProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final TipView visitor) {
            ((TipView) visitor).hideContent();
        }
    }

    /**
     * This replays showEmpty, which is the only method that creates it.
     */
    public final class HideProgressEvent extends app.mvp.base.ViewAction<TipView> {

        public HideProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final TipView visitor) {
            ((TipView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends app.mvp.base.ViewAction<TipView> {

        public final String url;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public FetchDataEvent(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(final TipView visitor) {
            ((TipView) visitor).showInputDialog(url, callback);
        }
    }
}
