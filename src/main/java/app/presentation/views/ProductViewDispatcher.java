package app.presentation.views;

import android.content.Intent;

import java.util.List;

import ru.telrazo.domain.entities.responses.product.Product;
import ru.telrazo.domain.entities.responses.product.ProductChange;
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData;
import ru.telrazo.domain.entities.responses.tip.Tip;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class ProductViewDispatcher extends app.mvp.base.ViewDispatcher<RoamingOptionsView> implements RoamingOptionsView {

    @Override
    public void showLoading(final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback, final boolean addToBackStack) {

        // NavigateEvent takes addToBackStack before resultCallback, the opposite of this
        // signature.
        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new NavigateEvent(addToBackStack, resultCallback);
        // a.c receives the action before the hasNotView() check, so the action is passed on whether or not
        // views are called now.
        viewCommands.beforeApply(action);
        // When hasNotView() is true, the views in b and a.b are both skipped.
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.showLoading(resultCallback, addToBackStack);

        // a.b receives the same action as a.c, and only after every view has run.
        viewCommands.afterApply(action);
    }

    @Override
    public void hideContent() {

        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new ShowProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.hideContent();

        viewCommands.afterApply(action);
    }

    @Override
    public void showRoamingOptions(final Product product, final List<RoamingCountryData.RoamingOptionsCountry> options) {

        // The options list is kept by reference, so a replay sees any later changes made to that
        // list.
        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new OptionsEvent(product, options);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.showRoamingOptions(product, options);

        viewCommands.afterApply(action);
    }

    @Override
    public void showProductChange(final ProductChange productChange, final boolean needsScrollDown) {

        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new ProductChangeEvent(productChange, needsScrollDown);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.showProductChange(productChange, needsScrollDown);

        viewCommands.afterApply(action);
    }

    @Override
    public void showTip(final Tip tip) {

        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new TipEvent(tip);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.showTip(tip);

        viewCommands.afterApply(action);
    }

    @Override
    public void showInputDialog(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> block) {

        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new FetchDataEvent(url, block);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.showInputDialog(url, block);

        viewCommands.afterApply(action);
    }

    @Override
    public void onError(final Throwable error) {

        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new ErrorEvent(error);
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.onError(error);

        viewCommands.afterApply(action);
    }

    @Override
    public void showEmpty() {

        final moxy.viewstate.ViewCommand<RoamingOptionsView> action = new HideProgressEvent();
        viewCommands.beforeApply(action);
        if (hasNotView())
            return;

        for (RoamingOptionsView view : views)
            view.showEmpty();

        viewCommands.afterApply(action);
    }

    /**
     * Every event here is an inner, non-static class that keeps a reference to this dispatcher.
     */
    public final class NavigateEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
            // NavigateEvent, FetchDataEvent and ErrorEvent pass OneExecutionStateStrategy, and the rest pass AddToEndSingleStrategy.
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    /**
     * This replays hideContent, which is the only method that creates it.
     */
    public final class ShowProgressEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public ShowProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).hideContent();
        }
    }

    public final class OptionsEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public final Product product;
        public final List<RoamingCountryData.RoamingOptionsCountry> options;

        public OptionsEvent(final Product product, final List<RoamingCountryData.RoamingOptionsCountry> options) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.product = product;
            this.options = options;
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).showRoamingOptions(product, options);
        }
    }

    /**
     * Replay passes needsScrollDown unchanged, exactly as it was given.
     */
    public final class ProductChangeEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public final ProductChange change;
        public final boolean needsScrollDown;

        public ProductChangeEvent(final ProductChange change, final boolean needsScrollDown) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.change = change;
            this.needsScrollDown = needsScrollDown;
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).showProductChange(change, needsScrollDown);
        }
    }

    public final class TipEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public final Tip tip;

        public TipEvent(final Tip tip) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tip = tip;
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).showTip(tip);
        }
    }

    public final class FetchDataEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public final String url;
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public FetchDataEvent(final String url, final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).showInputDialog(url, callback);
        }
    }

    public final class ErrorEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).onError(error);
        }
    }

    /**
     * This replays showEmpty, which is the only method that creates it.
     */
    public final class HideProgressEvent extends app.mvp.base.ViewAction<RoamingOptionsView> {

        public HideProgressEvent() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final RoamingOptionsView visitor) {
            ((RoamingOptionsView) visitor).showEmpty();
        }
    }
}
