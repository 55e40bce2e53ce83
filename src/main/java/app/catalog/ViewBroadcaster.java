package app.catalog;

import android.content.Intent;

import java.util.Iterator;
import java.util.List;
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher;
import ru.telrazo.domain.entities.responses.product.ActivePromotion;
import ru.telrazo.domain.entities.responses.product.Product;

// Each call is queued as a command, delivered to the attached views, then released from the queue.
public final class ViewBroadcaster extends app.mvp.base.ViewDispatcher<CatalogView> implements CatalogView {

    /**
     * Each nested call class keeps the arguments of one CatalogView method, so a() can repeat that
     * exact call later on another view.
     */
    public final class  AddProductCall extends app.mvp.base.ViewAction<CatalogView> {
        /**
         * Kept by reference, so changes made to the product after this call are what a later
         * replay shows.
         */
        public final Product value;

        public AddProductCall(Product product) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = product;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).showProductChange(this.value);
        }
    }

    public final class  ErrorCall extends app.mvp.base.ViewAction<CatalogView> {
        public final Throwable value;

        public ErrorCall(Throwable th) {
            // ErrorCall, RequestDataCall and StartIntentCall pass moxy.viewstate.strategy.OneExecutionStateStrategy.class, while every other
            // call passes moxy.viewstate.strategy.AddToEndSingleStrategy.class. A new call should pass the class of the group it is meant
            // to behave like.
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.value = th;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).onError(this.value);
        }
    }

    public final class  HideProgressCall extends app.mvp.base.ViewAction<CatalogView> {
        public HideProgressCall() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).hideContent();
        }
    }

    public final class  OnAttachCall extends app.mvp.base.ViewAction<CatalogView> {
        public OnAttachCall() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).showLoading();
        }
    }

    public final class  OnDetachCall extends app.mvp.base.ViewAction<CatalogView> {
        public OnDetachCall() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).hideLoading();
        }
    }

    public final class  RequestDataCall extends app.mvp.base.ViewAction<CatalogView> {
        public final String value;
        /**
         * The callback is stored as given and handed on unchanged, both on direct delivery and on
         * replay.
         */
        public final kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public RequestDataCall(String str, kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> function1) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.value = str;
            this.callback = function1;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).showInputDialog(this.value, this.callback);
        }
    }

    public final class  SetClickableCall extends app.mvp.base.ViewAction<CatalogView> {
        public final boolean value;

        public SetClickableCall(boolean z) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = z;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setActivePromotionVisible(this.value);
        }
    }

    public final class  SetEnabledCall extends app.mvp.base.ViewAction<CatalogView> {
        public final boolean value;

        public SetEnabledCall(boolean z) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = z;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setMinutesVisible(this.value);
        }
    }

    public final class  SetLoadingCall extends app.mvp.base.ViewAction<CatalogView> {
        public final boolean value;

        public SetLoadingCall(boolean z) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = z;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setInternetVisible(this.value);
        }
    }

    public final class  SetRefreshingCall extends app.mvp.base.ViewAction<CatalogView> {
        public final boolean value;

        public SetRefreshingCall(boolean z) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = z;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setAddInternetVisible(this.value);
        }
    }

    public final class  SetSwitcherCall extends app.mvp.base.ViewAction<CatalogView> {
        public final ToggleSwitcher value;

        public SetSwitcherCall(ToggleSwitcher toggleSwitcher) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = toggleSwitcher;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setToggleSwitcher(this.value);
        }
    }

    public final class  SetVisibleCall extends app.mvp.base.ViewAction<CatalogView> {
        public final boolean value;

        public SetVisibleCall(boolean z) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = z;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setAddMinutesVisible(this.value);
        }
    }

    public final class  ShowEmptyCall extends app.mvp.base.ViewAction<CatalogView> {
        public ShowEmptyCall() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).showEmpty();
        }
    }

    public final class  ShowFavouritesCall extends app.mvp.base.ViewAction<CatalogView> {
        /**
         * The list is stored, not copied, so adding to or removing from it after the call changes
         * what a replay delivers.
         */
        public final List<Product> value;

        public ShowFavouritesCall(List<Product> list) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = list;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setMinutesProducts(this.value);
        }
    }

    public final class  ShowProductCall extends app.mvp.base.ViewAction<CatalogView> {
        public final Product value;

        public ShowProductCall(Product product) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = product;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).showProductDetails(this.value);
        }
    }

    public final class  ShowProductsCall extends app.mvp.base.ViewAction<CatalogView> {
        public final List<Product> value;

        public ShowProductsCall(List<Product> list) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = list;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setInternetProducts(this.value);
        }
    }

    public final class  ShowPromotionsCall extends app.mvp.base.ViewAction<CatalogView> {
        public final List<ActivePromotion> value;

        public ShowPromotionsCall(List<ActivePromotion> list) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = list;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setActivePromotions(this.value);
        }
    }

    public final class  ShowSearchResultsCall extends app.mvp.base.ViewAction<CatalogView> {
        public final List<Product> value;

        public ShowSearchResultsCall(List<Product> list) {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = list;
        }

        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).setRenewProducts(this.value);
        }
    }

    public final class  StartIntentCall extends app.mvp.base.ViewAction<CatalogView> {
        /**
         * The fields follow the constructor order (flag, then callback). The view method takes
         * them the other way round, so both call sites below must swap them.
         */
        public final kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> callback;
        public final boolean value;

        public StartIntentCall(boolean z, kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> function1) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.value = z;
            this.callback = function1;
        }

        /**
         * The argument order here is reversed from the constructor. Keep it this way or the types
         * will not match CatalogView.startIntent.
         */
        public void apply(CatalogView eventVisitor) {
            ((CatalogView)eventVisitor).showLoading(this.callback, this.value);
        }
    }

    /**
     * Every view method below follows the same steps. It builds one call object, passes it to
     * this.a.c, and then, only when hasNotView() is false, calls each view in this.b and passes the same
     * object to this.a.b. When hasNotView() is true, no view is called directly and this.a.b is skipped.
     */
    public void setToggleSwitcher(ToggleSwitcher toggleSwitcher) {
        // The same instance must reach both this.a.c and this.a.b. A second object built for the
        // later step would not match the first.
        SetSwitcherCall setSwitcherCall = new SetSwitcherCall(toggleSwitcher);
        this.viewCommands.beforeApply(setSwitcherCall);
        if (!hasNotView()) {
            // Views are called in this.b's iteration order. With no views, the loop does nothing,
            // but this.a.b still runs.
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setToggleSwitcher(toggleSwitcher);
            }
            // This runs only after every view has been called. If one view throws, the views after
            // it are skipped and so is this step.
            this.viewCommands.afterApply(setSwitcherCall);
        }
    }

    public void setInternetVisible(boolean z) {
        SetLoadingCall setLoadingCall = new SetLoadingCall(z);
        this.viewCommands.beforeApply(setLoadingCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setInternetVisible(z);
            }
            this.viewCommands.afterApply(setLoadingCall);
        }
    }

    public void showLoading(kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> function1, boolean z) {
        // Arguments are given as (flag, callback) here, unlike this method's own (callback, flag)
        // order.
        StartIntentCall startIntentCall = new StartIntentCall(z, function1);
        this.viewCommands.beforeApply(startIntentCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showLoading(function1, z);
            }
            this.viewCommands.afterApply(startIntentCall);
        }
    }

    public void setAddInternetVisible(boolean z) {
        SetRefreshingCall setRefreshingCall = new SetRefreshingCall(z);
        this.viewCommands.beforeApply(setRefreshingCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setAddInternetVisible(z);
            }
            this.viewCommands.afterApply(setRefreshingCall);
        }
    }

    public void setInternetProducts(List<Product> list) {
        ShowProductsCall showProductsCall = new ShowProductsCall(list);
        this.viewCommands.beforeApply(showProductsCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setInternetProducts(list);
            }
            this.viewCommands.afterApply(showProductsCall);
        }
    }

    public void setMinutesProducts(List<Product> list) {
        ShowFavouritesCall showFavouritesCall = new ShowFavouritesCall(list);
        this.viewCommands.beforeApply(showFavouritesCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setMinutesProducts(list);
            }
            this.viewCommands.afterApply(showFavouritesCall);
        }
    }

    public void setMinutesVisible(boolean z) {
        SetEnabledCall setEnabledCall = new SetEnabledCall(z);
        this.viewCommands.beforeApply(setEnabledCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setMinutesVisible(z);
            }
            this.viewCommands.afterApply(setEnabledCall);
        }
    }

    public void setAddMinutesVisible(boolean z) {
        SetVisibleCall setVisibleCall = new SetVisibleCall(z);
        this.viewCommands.beforeApply(setVisibleCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setAddMinutesVisible(z);
            }
            this.viewCommands.afterApply(setVisibleCall);
        }
    }

    public void showLoading() {
        // onAttach and onDetach go through the same steps as data updates, with no special
        // ordering against them.
        OnAttachCall onAttachCall = new OnAttachCall();
        this.viewCommands.beforeApply(onAttachCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showLoading();
            }
            this.viewCommands.afterApply(onAttachCall);
        }
    }

    public void hideLoading() {
        OnDetachCall onDetachCall = new OnDetachCall();
        this.viewCommands.beforeApply(onDetachCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).hideLoading();
            }
            this.viewCommands.afterApply(onDetachCall);
        }
    }

    public void showInputDialog(String str, kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> function1) {
        // Both the query string and the callback are held until this.a.b runs. A null string is
        // stored and passed on unchanged.
        RequestDataCall requestDataCall = new RequestDataCall(str, function1);
        this.viewCommands.beforeApply(requestDataCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showInputDialog(str, function1);
            }
            this.viewCommands.afterApply(requestDataCall);
        }
    }

    public void showProductDetails(Product product) {
        ShowProductCall showProductCall = new ShowProductCall(product);
        this.viewCommands.beforeApply(showProductCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showProductDetails(product);
            }
            this.viewCommands.afterApply(showProductCall);
        }
    }

    public void showProductChange(Product product) {
        AddProductCall addProductCall = new AddProductCall(product);
        this.viewCommands.beforeApply(addProductCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showProductChange(product);
            }
            this.viewCommands.afterApply(addProductCall);
        }
    }

    public void setActivePromotions(List<ActivePromotion> list) {
        ShowPromotionsCall showPromotionsCall = new ShowPromotionsCall(list);
        this.viewCommands.beforeApply(showPromotionsCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setActivePromotions(list);
            }
            this.viewCommands.afterApply(showPromotionsCall);
        }
    }

    public void onError(Throwable th) {
        // Each error gets its own call object. Two identical errors reported in a row give two
        // separate calls.
        ErrorCall errorCall = new ErrorCall(th);
        this.viewCommands.beforeApply(errorCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).onError(th);
            }
            this.viewCommands.afterApply(errorCall);
        }
    }

    public void showEmpty() {
        // Calls without arguments still build a new object on each call, because that object is
        // what this.a.c and this.a.b both receive.
        ShowEmptyCall showEmptyCall = new ShowEmptyCall();
        this.viewCommands.beforeApply(showEmptyCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showEmpty();
            }
            this.viewCommands.afterApply(showEmptyCall);
        }
    }

    public void hideContent() {
        HideProgressCall hideProgressCall = new HideProgressCall();
        this.viewCommands.beforeApply(hideProgressCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).hideContent();
            }
            this.viewCommands.afterApply(hideProgressCall);
        }
    }

    public void setRenewProducts(List<Product> list) {
        ShowSearchResultsCall showSearchResultsCall = new ShowSearchResultsCall(list);
        this.viewCommands.beforeApply(showSearchResultsCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setRenewProducts(list);
            }
            this.viewCommands.afterApply(showSearchResultsCall);
        }
    }

    public void setActivePromotionVisible(boolean z) {
        SetClickableCall setClickableCall = new SetClickableCall(z);
        this.viewCommands.beforeApply(setClickableCall);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setActivePromotionVisible(z);
            }
            this.viewCommands.afterApply(setClickableCall);
        }
    }

    public final class  ShowUssdCommandsCall extends app.mvp.base.ViewAction<CatalogView> {
        public ShowUssdCommandsCall() {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(CatalogView eventVisitor) {
            eventVisitor.showUssdCommands();
        }
    }

    public void showUssdCommands() {
        ShowUssdCommandsCall showUssdCommandsCall = new ShowUssdCommandsCall();
        this.viewCommands.beforeApply(showUssdCommandsCall);
        if (!hasNotView()) {
            for (CatalogView view : this.views) {
                view.showUssdCommands();
            }
            this.viewCommands.afterApply(showUssdCommandsCall);
        }
    }
}
