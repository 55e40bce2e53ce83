package app.presentation.views;

import android.content.Intent;

import ru.telrazo.domain.entities.responses.product.ProductChange;
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry;
import ru.telrazo.domain.entities.responses.tip.Tip;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class RoamingViewDispatcher extends app.mvp.base.ViewDispatcher<ProductDetailsView> implements ProductDetailsView {

    @Override
    public void showEmptyState() {

        // Every method here follows the same order: a.c gets the action first, then hasNotView() may end
        // the call, then the views in b are called, then a.b gets the same action.
        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new ResetSelectionEvent();
        viewCommands.beforeApply(action);
        // A true hasNotView() skips both the direct view calls and the call to a.b.
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showEmptyState();

        viewCommands.afterApply(action);
    }

    @Override
    public void showTip(final Tip tip) {

        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new TipEvent(tip);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showTip(tip);

        viewCommands.afterApply(action);
    }

    @Override
    public void showInputDialog(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> block) {

        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new FetchDataEvent(url, block);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showInputDialog(url, block);

        viewCommands.afterApply(action);
    }

    @Override
    public void showProductChange(final ProductChange productChange, final boolean needsScrollDown) {

        // Both arguments are stored in the event, so a replay repeats the same needsScrollDown
        // value.
        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new ProductChangeEvent(productChange, needsScrollDown);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showProductChange(productChange, needsScrollDown);

        viewCommands.afterApply(action);
    }

    @Override
    public void onError(final Throwable error) {

        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new ErrorEvent(error);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.onError(error);

        viewCommands.afterApply(action);
    }

    @Override
    public void showEmpty() {

        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new HideProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showEmpty();

        viewCommands.afterApply(action);
    }

    @Override
    public void hideContent() {

        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new ShowProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.hideContent();

        viewCommands.afterApply(action);
    }

    @Override
    public void showRoamingCountry(final RoamingCountry roamingCountry) {

        // The country object is stored by reference. A replay shows that object as it is when the
        // replay runs.
        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new ShowCountryEvent(roamingCountry);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showRoamingCountry(roamingCountry);

        viewCommands.afterApply(action);
    }

    @Override
    public void showErrorState() {

        // The event class created here replays showErrorState.
        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new ShowDetailsEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showErrorState();

        viewCommands.afterApply(action);
    }

    @Override
    public void showLoading(final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback, final boolean addToBackStack) {

        // The argument order is swapped for the NavigateEvent constructor, which takes the boolean
        // before the callback.
        final moxy.viewstate.ViewCommand<ProductDetailsView> action = new NavigateEvent(addToBackStack, resultCallback);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (ProductDetailsView view : views)
            view.showLoading(resultCallback, addToBackStack);

        viewCommands.afterApply(action);
    }

    /**
     * This event replays showEmptyState and passes AddToEndSingleStrategy to super.
     */
    public final class ResetSelectionEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public ResetSelectionEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        /**
         * The cast requires the visitor to be a ProductDetailsView.
         */
        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showEmptyState();
        }
    }

    public final class TipEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public final Tip tip;

        public TipEvent(final Tip tip) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tip = tip;
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showTip(tip);
        }
    }

    /**
     * needsScrollDown is replayed exactly as it was given, and it is not recomputed.
     */
    public final class ProductChangeEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public final ProductChange change;
        public final boolean needsScrollDown;

        public ProductChangeEvent(final ProductChange change, final boolean needsScrollDown) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.change = change;
            this.needsScrollDown = needsScrollDown;
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showProductChange(change, needsScrollDown);
        }
    }

    /**
     * ErrorEvent passes OneExecutionStateStrategy, as NavigateEvent and FetchDataEvent do. All the other events here
     * pass AddToEndSingleStrategy.
     */
    public final class ErrorEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).onError(error);
        }
    }

    /**
     * This replays hideContent, and only hideContent creates it.
     */
    public final class ShowProgressEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public ShowProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).hideContent();
        }
    }

    /**
     * This replays showEmpty, and only showEmpty creates it.
     */
    public final class HideProgressEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public HideProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showEmpty();
        }
    }

    public final class ShowCountryEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public final RoamingCountry roamingCountry;

        public ShowCountryEvent(final RoamingCountry roamingCountry) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.roamingCountry = roamingCountry;
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showRoamingCountry(roamingCountry);
        }
    }

    /**
     * This replays showErrorState, and only showErrorState creates it.
     */
    public final class ShowDetailsEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public ShowDetailsEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showErrorState();
        }
    }

    public final class NavigateEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class FetchDataEvent extends app.mvp.base.ViewAction<ProductDetailsView> {

        public final String url;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public FetchDataEvent(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(final ProductDetailsView visitor) {
            ((ProductDetailsView) visitor).showInputDialog(url, callback);
        }
    }
}
