package app.presentation.views;

import android.content.Intent;

import ru.telrazo.domain.entities.responses.personal.Batch;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class BatchViewDispatcher extends moxy.viewstate.MvpViewState<BatchView> implements BatchView {

    /**
     * The action is built and handed to a.c before the hasNotView() check, so a.c always receives it, even
     * when the method returns early.
     */
    @Override
    public void showBatch(final Batch batch) {

        final moxy.viewstate.ViewCommand<BatchView> action = new BatchEvent(batch);
        viewCommands.beforeApply(action);
        // When hasNotView() is true, no view in b is called and a.b never sees this action.
        if (hasNotView())
            return;

        // Each view currently in b gets the call directly, with the same arguments the event
        // stores for later replay.
        for (BatchView view : views)
            view.showBatch(batch);

        // a.b gets the same action object as a.c, and only after every view has been called.
        viewCommands.afterApply(action);
    }

    @Override
    public void showLoading(final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback, final boolean addToBackStack) {

        // NavigateEvent takes the flag first and the callback second, the reverse of this method's
        // parameter order.
        final moxy.viewstate.ViewCommand<BatchView> action = new NavigateEvent(addToBackStack, resultCallback);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (BatchView view : views)
            view.showLoading(resultCallback, addToBackStack);

        viewCommands.afterApply(action);
    }

    @Override
    public void onError(final Throwable error) {

        final moxy.viewstate.ViewCommand<BatchView> action = new ErrorEvent(error);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (BatchView view : views)
            view.onError(error);

        viewCommands.afterApply(action);
    }

    @Override
    public void showInputDialog(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> block) {

        final moxy.viewstate.ViewCommand<BatchView> action = new FetchDataEvent(url, block);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (BatchView view : views)
            view.showInputDialog(url, block);

        viewCommands.afterApply(action);
    }

    @Override
    public void showEmpty() {

        final moxy.viewstate.ViewCommand<BatchView> action = new HideProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (BatchView view : views)
            view.showEmpty();

        viewCommands.afterApply(action);
    }

    @Override
    public void hideContent() {

        final moxy.viewstate.ViewCommand<BatchView> action = new ShowProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (BatchView view : views)
            view.hideContent();

        viewCommands.afterApply(action);
    }

    /**
     * Each event stores the arguments of one view call and replays that call through a(). The
     * class passed to super is cc.b_2 for some events and cc.d_2 for others.
     */
    public final class BatchEvent extends moxy.viewstate.ViewCommand<BatchView> {

        public final Batch batch;

        public BatchEvent(final Batch batch) {
            // Batch events pass cc.b_2, like ShowProgressEvent and HideProgressEvent.
            super("showBatch", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.batch = batch;
        }

        @Override
        public void apply(BatchView visitor) {
            ((BatchView) visitor).showBatch(batch);
        }
    }

    /**
     * NavigateEvent, ErrorEvent and FetchDataEvent pass cc.d_2 rather than cc.b_2.
     */
    public final class NavigateEvent extends moxy.viewstate.ViewCommand<BatchView> {

        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
            super("showLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(BatchView visitor) {
            ((BatchView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class ErrorEvent extends moxy.viewstate.ViewCommand<BatchView> {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super("onError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BatchView visitor) {
            ((BatchView) visitor).onError(error);
        }
    }

    /**
     * This event replays hideContent, and it is built only by hideContent.
     */
    public final class ShowProgressEvent extends moxy.viewstate.ViewCommand<BatchView> {

        public ShowProgressEvent() {
            super("hideContent", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BatchView visitor) {
            ((BatchView) visitor).hideContent();
        }
    }

    /**
     * This event replays showEmpty, and it is built only by showEmpty.
     */
    public final class HideProgressEvent extends moxy.viewstate.ViewCommand<BatchView> {

        public HideProgressEvent() {
            super("showEmpty", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BatchView visitor) {
            ((BatchView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends moxy.viewstate.ViewCommand<BatchView> {

        public final String url;
        /**
         * The callback is held by reference, so replaying the event invokes the same lambda
         * instance.
         */
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public FetchDataEvent(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
            super("showInputDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(BatchView visitor) {
            ((BatchView) visitor).showInputDialog(url, callback);
        }
    }
}
