package app.presentation.views;

import android.content.Intent;

import java.util.ArrayList;

import ru.telrazo.domain.entities.responses.roaming.RoamingData;
import app.presenter.binding.RoamingDataView;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class RoamingListViewDispatcher extends app.mvp.base.ViewDispatcher<RoamingDataView> implements RoamingDataView {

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
     * NavigateEvent, ErrorEvent and FetchDataEvent pass OneExecutionStateStrategy to super, and the other events pass
     * AddToEndSingleStrategy.
     */
    public final class NavigateEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    /**
     * This replays hideContent, and only hideContent creates it.
     */
    public final class ShowProgressEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public ShowProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).hideContent();
        }
    }

    public final class RoamingDataEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public final ArrayList<RoamingData> roamingData;

        public RoamingDataEvent(final ArrayList<RoamingData> roamingData) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.roamingData = roamingData;
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).showRoamingData(roamingData);
        }
    }

    public final class ErrorEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).onError(error);
        }
    }

    /**
     * This replays showEmpty, and only showEmpty creates it.
     */
    public final class HideProgressEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public HideProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public final String url;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public FetchDataEvent(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).showInputDialog(url, callback);
        }
    }

    /**
     * This replays showEmptyState, passes AddToEndSingleStrategy, and is created only by showEmptyState.
     */
    public final class ResetListEvent extends app.mvp.base.ViewAction<RoamingDataView> {

        public ResetListEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final RoamingDataView visitor) {
            ((RoamingDataView) visitor).showEmptyState();
        }
    }
}
