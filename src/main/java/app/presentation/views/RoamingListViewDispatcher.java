package app.presentation.views;

import android.content.Intent;

import java.util.ArrayList;

import ru.telrazo.domain.entities.responses.roaming.RoamingData;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class RoamingListViewDispatcher extends moxy.viewstate.MvpViewState<RoamingDataView> implements RoamingDataView {

    @Override
    public void showEmptyState() {

        // Every method here hands the action to a.c first. Then hasNotView() may return early. Then the
        // views in b are called, and a.b gets the same action last.
        final moxy.viewstate.ViewCommand<RoamingDataView> action = new ResetListEvent();
        viewCommands.beforeApply(action);
        // When hasNotView() is true, neither the views nor a.b see this call.
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.showEmptyState();

        viewCommands.afterApply(action);
    }

    @Override
    public void showRoamingData(final ArrayList<RoamingData> roamingData) {

        // The ArrayList is stored by reference, so a replay shows the list's contents at the time
        // of the replay.
        final moxy.viewstate.ViewCommand<RoamingDataView> action = new RoamingDataEvent(roamingData);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.showRoamingData(roamingData);

        viewCommands.afterApply(action);
    }

    @Override
    public void showInputDialog(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> block) {

        final moxy.viewstate.ViewCommand<RoamingDataView> action = new FetchDataEvent(url, block);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.showInputDialog(url, block);

        viewCommands.afterApply(action);
    }

    @Override
    public void onError(final Throwable error) {

        final moxy.viewstate.ViewCommand<RoamingDataView> action = new ErrorEvent(error);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.onError(error);

        viewCommands.afterApply(action);
    }

    @Override
    public void showEmpty() {

        final moxy.viewstate.ViewCommand<RoamingDataView> action = new HideProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.showEmpty();

        viewCommands.afterApply(action);
    }

    @Override
    public void hideContent() {

        final moxy.viewstate.ViewCommand<RoamingDataView> action = new ShowProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.hideContent();

        viewCommands.afterApply(action);
    }

    @Override
    public void showLoading(final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback, final boolean addToBackStack) {

        // The constructor takes addToBackStack first, the reverse of the order in this method's
        // parameters.
        final moxy.viewstate.ViewCommand<RoamingDataView> action = new NavigateEvent(addToBackStack, resultCallback);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingDataView view : views)
            view.showLoading(resultCallback, addToBackStack);

        viewCommands.afterApply(action);
    }

    /**
     * NavigateEvent, ErrorEvent and FetchDataEvent pass cc.d_2 to super, and the other events pass
     * cc.b_2.
     */
    public final class NavigateEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
            super("showLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    /**
     * This replays hideContent, and only hideContent creates it.
     */
    public final class ShowProgressEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public ShowProgressEvent() {
            super("hideContent", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).hideContent();
        }
    }

    public final class RoamingDataEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public final ArrayList<RoamingData> roamingData;

        public RoamingDataEvent(final ArrayList<RoamingData> roamingData) {
            super("showRoamingData", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.roamingData = roamingData;
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).showRoamingData(roamingData);
        }
    }

    public final class ErrorEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super("onError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).onError(error);
        }
    }

    /**
     * This replays showEmpty, and only showEmpty creates it.
     */
    public final class HideProgressEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public HideProgressEvent() {
            super("showEmpty", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public final String url;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public FetchDataEvent(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
            super("showInputDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).showInputDialog(url, callback);
        }
    }

    /**
     * This replays showEmptyState, passes cc.b_2, and is created only by showEmptyState.
     */
    public final class ResetListEvent extends moxy.viewstate.ViewCommand<RoamingDataView> {

        public ResetListEvent() {
            super("showEmptyState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RoamingDataView visitor) {
            ((RoamingDataView) visitor).showEmptyState();
        }
    }
}
