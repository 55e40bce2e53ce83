/*
 * Mirrors each ProductListView method with a nested command class that stores that call's
 * arguments and a Moxy strategy class, so the call can be replayed later through apply. Each view
 * method builds its command and passes it to queue.beforeApply. If any views are attached, it then
 * calls the same method with the same arguments on each view, and finally passes the command to
 * queue.afterApply. The queue and the views collection come from ViewDispatcher and are shared by
 * all these methods. A call made while no view is attached still reaches beforeApply but returns
 * before afterApply.
 */
package products;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.telrazo.core_ui.view.toombler.ToggleSwitcher;
import ru.telrazo.domain.entities.responses.product.Product;
import ru.telrazo.domain.entities.responses.tip.Tip;

import kotlin.Unit;

import moxy.MvpView;

// Records every view call in the command queue and forwards it to the attached views.
public final class ProductsViewProxy extends ViewDispatcher<ProductListView> implements ProductListView {

    /**
     * Replays showSwitcher with the stored switcher. It is tagged with Moxy's AddToEndStrategy,
     * the strategy that appends a command without removing earlier commands of the same type.
     */
    public final class ToggleSwitcherCommand extends ViewAction {
        public final ToggleSwitcher switcher;

        public ToggleSwitcherCommand(ToggleSwitcher switcher) {
            super(AddToEndStrategy.class); this.switcher = switcher;
        }

        /**
         * The visitor is cast to ProductListView, so applying this command to a view of any other
         * type throws ClassCastException.
         */
        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showSwitcher(switcher);
        }

    }

    @Override
    public void showSwitcher(ToggleSwitcher switcher) {
        ViewAction cmd = new ToggleSwitcherCommand(switcher);
        // beforeApply runs before the views check, so the command reaches the queue even when no
        // view is attached.
        queue.beforeApply(cmd);
        // With no views the method returns here, and afterApply is never called for this command.
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showSwitcher(switcher);
        }
        // afterApply is reached only after every attached view has received showSwitcher, in the
        // iteration order of views.
        queue.afterApply(cmd);
    }

    /**
     * Replays showCartProducts with the stored list. The list reference is kept as given and is
     * not copied, so any change made to that list after the call is what a replay sees.
     */
    public final class ShowProductsCommand extends ViewAction {
        public final List<Product> products;

        public ShowProductsCommand(List products) {
            super(AddToEndStrategy.class); this.products = products;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showCartProducts(products);
        }

    }

    @Override
    public void showCartProducts(List<Product> products) {
        // The same list instance goes into the command and to each view, so the views and the
        // queue all share one object.
        ViewAction cmd = new ShowProductsCommand(products);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showCartProducts(products);
        }
        queue.afterApply(cmd);
    }

    /**
     * Replays showProducts, not showCartProducts, so the two product lists are recorded as
     * separate command types.
     */
    public final class ShowSearchResultsCommand extends ViewAction {
        public final List<Product> products;

        public ShowSearchResultsCommand(List products) {
            super(AddToEndStrategy.class); this.products = products;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showProducts(products);
        }

    }

    @Override
    public void showProducts(List<Product> products) {
        ViewAction cmd = new ShowSearchResultsCommand(products);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showProducts(products);
        }
        queue.afterApply(cmd);
    }

    /**
     * Replays showTip with the stored Tip under AddToEndStrategy, so repeated tips are appended in
     * call order.
     */
    public final class ShowTipCommand extends ViewAction {
        public final Tip tip;

        public ShowTipCommand(Tip tip) {
            super(AddToEndStrategy.class); this.tip = tip;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showTip(tip);
        }

    }

    @Override
    public void showTip(Tip tip) {
        ViewAction cmd = new ShowTipCommand(tip);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showTip(tip);
        }
        queue.afterApply(cmd);
    }

    /**
     * Holds a callback that takes an Intent and a refresh flag, and replays showLoading with them.
     * Moxy's AddToEndSingleStrategy removes an earlier command of the same type before appending,
     * so only the latest such call stays queued.
     */
    public final class ProductsLaunchIntentCommand extends ViewAction {
        public final Function1<? super Intent, Unit> callback;
        public final boolean refresh;

        /**
         * The arguments come in the order (refresh, callback), the reverse of
         * showLoading(callback, refresh); the call at 154 swaps them to match.
         */
        public ProductsLaunchIntentCommand(boolean refresh, Function1 callback) {
            super(AddToEndSingleStrategy.class); this.refresh = refresh;this.callback = callback;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showLoading(callback, refresh);
        }

    }

    @Override
    public void showLoading(Function1 callback, boolean refresh) {
        ViewAction cmd = new ProductsLaunchIntentCommand(refresh, callback);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showLoading(callback, refresh);
        }
        queue.afterApply(cmd);
    }
    /**
     * Under AddToEndSingleStrategy, a second onError replaces the first in the queue, so a replay
     * shows only the most recent Throwable.
     */
    public final class ProductsErrorCommand extends ViewAction {
        public final Throwable error;

        public ProductsErrorCommand(Throwable error) {
            super(AddToEndSingleStrategy.class); this.error = error;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).onError(error);
        }

    }

    @Override
    public void onError(Throwable error) {
        ViewAction cmd = new ProductsErrorCommand(error);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.onError(error);
        }
        queue.afterApply(cmd);
    }

    /**
     * Carries no data and replays hideContent; under AddToEndStrategy every hideContent call adds
     * another entry.
     */
    public final class ShowLoadingCommand extends ViewAction {


        public ShowLoadingCommand() {
            super(AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).hideContent();
        }

    }

    @Override
    public void hideContent() {
        ViewAction cmd = new ShowLoadingCommand();
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.hideContent();
        }
        queue.afterApply(cmd);
    }

    /**
     * Replays showEmpty with no arguments. Like ShowLoadingCommand, it is appended on every call.
     */
    public final class ShowEmptyCommand extends ViewAction {


        public ShowEmptyCommand() {
            super(AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showEmpty();
        }

    }

    @Override
    public void showEmpty() {
        ViewAction cmd = new ShowEmptyCommand();
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showEmpty();
        }
        queue.afterApply(cmd);
    }

    /**
     * The callback receives a Function0<Unit> and returns Unit. The query field receives the pin
     * argument of showInputDialog.
     */
    public final class ProductsRequestDataCommand extends ViewAction {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String query;

        public ProductsRequestDataCommand(String query, Function1 callback) {
            super(AddToEndSingleStrategy.class); this.query = query;this.callback = callback;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showInputDialog(query, callback);
        }

    }

    @Override
    public void showInputDialog(String pin, Function1<? super Function0<Unit>, Unit> callback) {
        // The pin string is stored as the command's query. AddToEndSingleStrategy keeps only the
        // latest input dialog request in the queue.
        ViewAction cmd = new ProductsRequestDataCommand(pin, callback);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showInputDialog(pin, callback);
        }
        queue.afterApply(cmd);
    }

    /**
     * Uses Moxy's OneExecutionStateStrategy, the strategy for commands that are executed once and
     * not kept for views that attach later.
     */
    public final class ShowProductDetailsCommand extends ViewAction {
        public final Product product;
        public ShowProductDetailsCommand(Product product) {
            super(OneExecutionStateStrategy.class); this.product = product;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showProductDetails(product);
        }
    }

    @Override
    public void showProductDetails(Product product) {
        ViewAction cmd = new ShowProductDetailsCommand(product);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showProductDetails(product);
        }
        queue.afterApply(cmd);
    }

    /**
     * Replays showProductAdded with the stored Product under the one-execution strategy, the same
     * as the details command above.
     */
    public final class ShowProductPromoCommand extends ViewAction {
        public final Product product;
        public ShowProductPromoCommand(Product product) {
            super(OneExecutionStateStrategy.class); this.product = product;
        }

        @Override
        public void apply(MvpView visitor) {
            ((ProductListView)visitor).showProductAdded(product);
        }
    }

    @Override
    public void showProductAdded(Product product) {
        // As with every method here, views only receive the call when at least one is attached;
        // otherwise only beforeApply has seen the command.
        ViewAction cmd = new ShowProductPromoCommand(product);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (ProductListView v : views) {
            v.showProductAdded(product);
        }
        queue.afterApply(cmd);
    }
}
