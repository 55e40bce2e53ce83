/*
 * Implements TariffView by turning each view call into a command object and passing it on to the
 * attached views. Each of the presenter's view methods follows one sequence: build the matching
 * nested Call with its arguments, hand it to commands.beforeApply, stop if hasNoViews() is true,
 * otherwise call the same method on each entry of the inherited views collection, then hand the
 * same Call to commands.afterApply. A Call keeps its arguments so that a later apply(view) can
 * repeat the call through its dispatch method. The one piece of state every method shares is the
 * commands field, which forwards both hooks to the inherited viewCommands.
 */
package tariff.screen;

import android.content.Intent;

import java.util.Iterator;
import java.util.List;

import commands.CommandQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.EventVisitor;
import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher;
import ru.telrazo.domain.entities.responses.product.Product;
import ru.telrazo.domain.entities.screens.TariffScreenData;
import strategy.AppendMode;
import strategy.ReplayMode;

/**
 * Records every call as a command and forwards it to all attached views.
 */
public final class TariffScreenPresenter extends ViewDispatcher<TariffView> implements TariffView {

    /**
     * Records hideLoader. It carries no arguments, so every instance repeats exactly the same view
     * call.
     */
    public final class HideLoaderCall extends ViewAction {
        public HideLoaderCall() {
            // The strategy class is only passed up to the base type, which decides what the queue
            // does with the command. Most Calls here pass ReplayMode; five pass AppendMode
            // instead.
            super(ReplayMode.class);
        }

        /**
         * The visitor is the view that apply received, so the cast succeeds for commands applied
         * through apply. Any visitor that is not a TariffView would throw ClassCastException here.
         */
        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).hideLoader();
        }
    }

    /**
     * Records showPrimaryProduct. Only the Product reference is stored, so a later dispatch sees
     * the object's state at that time, not its state when it was recorded.
     */
    public final class HighlightProductCall extends ViewAction {

        public final Product product;

        public HighlightProductCall(Product product) {
            super(ReplayMode.class);
            this.product = product;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showPrimaryProduct(this.product);
        }
    }

    /**
     * Records showLoading. The constructor takes flag before callback, which is the reverse of
     * showLoading's parameter order. dispatch puts them back in the view's order, so both sides
     * must change together if the signature changes.
     */
    public final class LaunchIntentCall extends ViewAction {

        public final boolean flag;

        /**
         * Held until dispatch hands it to the view. Repeating the command passes this same
         * function object again, not a new one.
         */
        public final Function1<? super Intent, Unit> callback;

        public LaunchIntentCall(boolean flag, Function1<? super Intent, Unit> callback) {
            // This is one of the five Calls built with AppendMode: LaunchIntentCall, LoadPageCall,
            // SelectTabCall, ShowErrorCall and ShowTabPositionCall.
            super(AppendMode.class);
            this.flag = flag;
            this.callback = callback;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showLoading(this.callback, this.flag);
        }
    }

    /**
     * Records showInputDialog. It keeps the phone string and a callback that the view calls with a
     * Function0<Unit> of its own.
     */
    public final class LoadPageCall extends ViewAction {

        public final String phone;

        public final Function1<? super Function0<Unit>, Unit> callback;

        public LoadPageCall(String phone, Function1<? super Function0<Unit>, Unit> callback) {
            // AppendMode, like LaunchIntentCall, which is the other Call here that holds a
            // callback.
            super(AppendMode.class);
            this.phone = phone;
            this.callback = callback;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showInputDialog(this.phone, this.callback);
        }
    }

    /**
     * Dispatches to showContent. Only the presenter's showContent method builds this class, so
     * trace showContent through this name.
     */
    public final class NavigateBackCall extends ViewAction {
        public NavigateBackCall() {
            super(ReplayMode.class);
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showContent();
        }
    }

    /**
     * Records showCount with the int it was given. It is created only by showCount.
     */
    public final class SelectTabCall extends ViewAction {

        public final int count;

        public SelectTabCall(int count) {
            // AppendMode, although its argument is a plain int, unlike most single-value Calls
            // here, which use ReplayMode.
            super(AppendMode.class);
            this.count = count;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showCount(this.count);
        }
    }

    /**
     * Records setButtonEnabled with the boolean exactly as received.
     */
    public final class SetButtonEnabledCall extends ViewAction {

        public final boolean enabled;

        public SetButtonEnabledCall(boolean enabled) {
            super(ReplayMode.class);
            this.enabled = enabled;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).setButtonEnabled(this.enabled);
        }
    }

    /**
     * Dispatches to setProgress. The field inProgress is the argument of the presenter's
     * setProgress method.
     */
    public final class SetLoadingCall extends ViewAction {

        public final boolean inProgress;

        public SetLoadingCall(boolean inProgress) {
            super(ReplayMode.class);
            this.inProgress = inProgress;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).setProgress(this.inProgress);
        }
    }

    /**
     * Dispatches to setSwitcherVisible, not to any progress method. The presenter's
     * setSwitcherVisible method is the only place that creates it.
     */
    public final class SetProgressVisibleCall extends ViewAction {

        public final boolean visible;

        public SetProgressVisibleCall(boolean visible) {
            super(ReplayMode.class);
            this.visible = visible;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).setSwitcherVisible(this.visible);
        }
    }

    /**
     * Records setRefreshing with the boolean exactly as received.
     */
    public final class SetRefreshingCall extends ViewAction {

        public final boolean refreshing;

        public SetRefreshingCall(boolean refreshing) {
            super(ReplayMode.class);
            this.refreshing = refreshing;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).setRefreshing(this.refreshing);
        }
    }

    /**
     * Dispatches to setEmptyState, and its field carries that method's empty argument. Trace
     * setEmptyState calls through this class name.
     */
    public final class SetSubmitEnabledCall extends ViewAction {

        public final boolean empty;

        public SetSubmitEnabledCall(boolean empty) {
            super(ReplayMode.class);
            this.empty = empty;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).setEmptyState(this.empty);
        }
    }

    /**
     * Dispatches to showToggle with the ToggleSwitcher it was given. Only the reference is kept.
     */
    public final class SetSwitcherCall extends ViewAction {

        public final ToggleSwitcher toggleSwitcher;

        public SetSwitcherCall(ToggleSwitcher toggleSwitcher) {
            super(ReplayMode.class);
            this.toggleSwitcher = toggleSwitcher;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showToggle(this.toggleSwitcher);
        }
    }

    /**
     * Records showEmpty. It has no arguments, like HideLoaderCall, ShowLoaderCall,
     * NavigateBackCall and CloseCall.
     */
    public final class ShowEmptyStateCall extends ViewAction {
        public ShowEmptyStateCall() {
            super(ReplayMode.class);
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showEmpty();
        }
    }

    /**
     * Records onError. The same Throwable instance is kept, and the same instance is handed to the
     * view on dispatch.
     */
    public final class ShowErrorCall extends ViewAction {

        public final Throwable error;

        public ShowErrorCall(Throwable error) {
            // AppendMode, unlike ShowMessageCall, which also reports text to the user but passes
            // ReplayMode.
            super(AppendMode.class);
            this.error = error;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).onError(this.error);
        }
    }

    /**
     * Records showLoader. It is the counterpart of HideLoaderCall, and both pass ReplayMode.
     */
    public final class ShowLoaderCall extends ViewAction {
        public ShowLoaderCall() {
            super(ReplayMode.class);
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showLoader();
        }
    }

    /**
     * Records showMessage with the message string as received. A null message is stored and passed
     * on without any check.
     */
    public final class ShowMessageCall extends ViewAction {

        public final String message;

        public ShowMessageCall(String message) {
            super(ReplayMode.class);
            this.message = message;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showMessage(this.message);
        }
    }

    /**
     * Dispatches to showChosenProduct. The presenter's showChosenProduct method is the only place
     * that builds it.
     */
    public final class ShowOptionsCall extends ViewAction {

        public final Product product;

        public ShowOptionsCall(Product product) {
            super(ReplayMode.class);
            this.product = product;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showChosenProduct(this.product);
        }
    }

    /**
     * Dispatches to showSecondaryProduct with the stored Product reference.
     */
    public final class ShowProductDetailsCall extends ViewAction {

        public final Product product;

        public ShowProductDetailsCall(Product product) {
            super(ReplayMode.class);
            this.product = product;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showSecondaryProduct(this.product);
        }
    }

    /**
     * Dispatches to showSelectedOption, not to an info view method. The presenter's
     * showSelectedOption method creates it.
     */
    public final class ShowProductInfoCall extends ViewAction {

        public final Product product;

        public ShowProductInfoCall(Product product) {
            super(ReplayMode.class);
            this.product = product;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showSelectedOption(this.product);
        }
    }

    /**
     * Records showProductList. The list is held by reference, so if the caller later changes it, a
     * later dispatch passes the changed contents.
     */
    public final class ShowProductsCall extends ViewAction {

        public final List<Product> productList;

        public ShowProductsCall(List<Product> productList) {
            super(ReplayMode.class);
            this.productList = productList;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showProductList(this.productList);
        }
    }

    /**
     * Dispatches to showAdditionalProducts with the stored list reference.
     */
    public final class ShowRecommendedCall extends ViewAction {

        public final List<Product> products;

        public ShowRecommendedCall(List<Product> products) {
            super(ReplayMode.class);
            this.products = products;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showAdditionalProducts(this.products);
        }
    }

    /**
     * Records showScreenData with the TariffScreenData it was given.
     */
    public final class ShowScreenCall extends ViewAction {

        public final TariffScreenData data;

        public ShowScreenCall(TariffScreenData data) {
            super(ReplayMode.class);
            this.data = data;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showScreenData(this.data);
        }
    }

    /**
     * Dispatches to showPromoIds with the stored list of Integer ids.
     */
    public final class ShowSelectedIdsCall extends ViewAction {

        public final List<Integer> ids;

        public ShowSelectedIdsCall(List<Integer> ids) {
            super(ReplayMode.class);
            this.ids = ids;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showPromoIds(this.ids);
        }
    }

    /**
     * Dispatches to showStatus(status, flag). It keeps both values in the same order as the view
     * method.
     */
    public final class ShowTabPositionCall extends ViewAction {

        public final int status;

        public final boolean flag;

        public ShowTabPositionCall(int status, boolean flag) {
            // AppendMode, like SelectTabCall, which is the other Call here built from an int
            // argument.
            super(AppendMode.class);
            this.status = status;
            this.flag = flag;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showStatus(this.status, this.flag);
        }
    }

    /**
     * Records showTariffs. It has the largest argument set of any Call: two product lists, one
     * product, a description, a flag and a terms string.
     */
    public final class ShowTariffStateCall extends ViewAction {

        public final List<Product> products;

        public final List<Product> tradeInTariffs;

        public final Product product;

        public final String description;

        public final boolean flag;

        public final String termsUrl;

        /**
         * Arguments are stored in the order showTariffs receives them, and dispatch passes them
         * back in that same order.
         */
        public ShowTariffStateCall(List products, List tradeInTariffs, Product product, String description, boolean flag, String termsUrl) {
            super(ReplayMode.class);
            this.products = products;
            this.tradeInTariffs = tradeInTariffs;
            this.product = product;
            this.description = description;
            this.flag = flag;
            this.termsUrl = termsUrl;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showTariffs(this.products, this.tradeInTariffs, this.product, this.description, this.flag, this.termsUrl);
        }
    }

    /**
     * Dispatches to showTitle. The field description holds the text that showTitle was given.
     */
    public final class ShowTitleCall extends ViewAction {

        public final String description;

        public ShowTitleCall(String description) {
            super(ReplayMode.class);
            this.description = description;
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).showTitle(this.description);
        }
    }

    /**
     * Dispatches to hideContent. The presenter's hideContent method is the only place that builds
     * it.
     */
    public final class CloseCall extends ViewAction {
        public CloseCall() {
            super(ReplayMode.class);
        }

        @Override // app.mvp.base.ViewAction
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).hideContent();
        }
    }

    @Override // tariff.TariffView
    public final void hideContent() {
        // A new Call is built on every invocation, so it captures this call's arguments and no
        // instance is reused.
        CloseCall closeCall = new CloseCall();
        CommandQueue commandQueue = this.commands;
        // beforeApply runs before the view check, so the command reaches the queue even when no
        // view is attached.
        commandQueue.beforeApply(closeCall);
        // With no views attached the method returns here. afterApply is then not called for this
        // command, and no view method runs now.
        if (hasNoViews()) {
            return;
        }
        // Each attached view gets the direct method call; the Call object goes only to the queue.
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).hideContent();
        }
        // Runs only after every view has been called. If a view throws, the exception propagates
        // and this step is skipped.
        commandQueue.afterApply(closeCall);
    }

    @Override // tariff.TariffView
    public final void hideLoader() {
        HideLoaderCall hideLoaderCall = new HideLoaderCall();
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(hideLoaderCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).hideLoader();
        }
        commandQueue.afterApply(hideLoaderCall);
    }

    @Override
    public final void onError(Throwable error) {
        // The same Throwable instance goes to the queue inside the Call and to every attached
        // view.
        ShowErrorCall showErrorCall = new ShowErrorCall(error);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showErrorCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).onError(error);
        }
        commandQueue.afterApply(showErrorCall);
    }

    @Override // tariff.TariffView
    public final void setButtonEnabled(boolean enabled) {
        // Follows the same sequence as hideContent: record, check for views, fan out, then finish
        // on the queue.
        SetButtonEnabledCall setButtonEnabledCall = new SetButtonEnabledCall(enabled);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(setButtonEnabledCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).setButtonEnabled(enabled);
        }
        commandQueue.afterApply(setButtonEnabledCall);
    }

    @Override // tariff.TariffView
    public final void setEmptyState(boolean empty) {
        // Recorded as SetSubmitEnabledCall. That Call's dispatch calls setEmptyState again with
        // the same value.
        SetSubmitEnabledCall setSubmitEnabledCall = new SetSubmitEnabledCall(empty);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(setSubmitEnabledCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).setEmptyState(empty);
        }
        commandQueue.afterApply(setSubmitEnabledCall);
    }

    @Override // tariff.TariffView
    public final void setProgress(boolean inProgress) {
        // Recorded as SetLoadingCall. Its dispatch calls setProgress with the same boolean.
        SetLoadingCall setLoadingCall = new SetLoadingCall(inProgress);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(setLoadingCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).setProgress(inProgress);
        }
        commandQueue.afterApply(setLoadingCall);
    }

    @Override // tariff.TariffView
    public final void setRefreshing(boolean refreshing) {
        SetRefreshingCall setRefreshingCall = new SetRefreshingCall(refreshing);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(setRefreshingCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).setRefreshing(refreshing);
        }
        commandQueue.afterApply(setRefreshingCall);
    }

    @Override // tariff.TariffView
    public final void setSwitcherVisible(boolean visible) {
        // Recorded as SetProgressVisibleCall. Its dispatch calls setSwitcherVisible with the same
        // value.
        SetProgressVisibleCall setProgressVisibleCall = new SetProgressVisibleCall(visible);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(setProgressVisibleCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).setSwitcherVisible(visible);
        }
        commandQueue.afterApply(setProgressVisibleCall);
    }

    @Override // tariff.TariffView
    public final void showAdditionalProducts(List<Product> products) {
        // Recorded as ShowRecommendedCall, which holds the same list reference that the views
        // receive.
        ShowRecommendedCall showRecommendedCall = new ShowRecommendedCall(products);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showRecommendedCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showAdditionalProducts(products);
        }
        commandQueue.afterApply(showRecommendedCall);
    }

    @Override // tariff.TariffView
    public final void showChosenProduct(Product product) {
        // Recorded as ShowOptionsCall. Its dispatch calls showChosenProduct.
        ShowOptionsCall showOptionsCall = new ShowOptionsCall(product);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showOptionsCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showChosenProduct(product);
        }
        commandQueue.afterApply(showOptionsCall);
    }

    @Override // tariff.TariffView
    public final void showContent() {
        // Recorded as NavigateBackCall. Its dispatch calls showContent.
        NavigateBackCall navigateBackCall = new NavigateBackCall();
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(navigateBackCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showContent();
        }
        commandQueue.afterApply(navigateBackCall);
    }

    @Override // tariff.TariffView
    public final void showCount(int count) {
        // Recorded as SelectTabCall. Its dispatch calls showCount with the same int.
        SelectTabCall selectTabCall = new SelectTabCall(count);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(selectTabCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showCount(count);
        }
        commandQueue.afterApply(selectTabCall);
    }

    @Override // tariff.TariffView
    public final void showEmpty() {
        ShowEmptyStateCall showEmptyStateCall = new ShowEmptyStateCall();
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showEmptyStateCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showEmpty();
        }
        commandQueue.afterApply(showEmptyStateCall);
    }

    @Override // tariff.TariffView
    public final void showInputDialog(String phone, Function1<? super Function0<Unit>, Unit> callback) {
        // Recorded as LoadPageCall. The callback is passed to each view unchanged, so every
        // attached view receives the same function object.
        LoadPageCall loadPageCall = new LoadPageCall(phone, callback);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(loadPageCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showInputDialog(phone, callback);
        }
        commandQueue.afterApply(loadPageCall);
    }

    @Override // tariff.TariffView
    public final void showLoader() {
        ShowLoaderCall showLoaderCall = new ShowLoaderCall();
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showLoaderCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showLoader();
        }
        commandQueue.afterApply(showLoaderCall);
    }

    @Override // tariff.TariffView
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean flag) {
        // LaunchIntentCall takes flag first, while this method and the views take callback first.
        // Swapping these arguments would not compile, because their types differ.
        LaunchIntentCall launchIntentCall = new LaunchIntentCall(flag, callback);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(launchIntentCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showLoading(callback, flag);
        }
        commandQueue.afterApply(launchIntentCall);
    }

    @Override // tariff.TariffView
    public final void showMessage(String message) {
        ShowMessageCall showMessageCall = new ShowMessageCall(message);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showMessageCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showMessage(message);
        }
        commandQueue.afterApply(showMessageCall);
    }

    @Override // tariff.TariffView
    public final void showPrimaryProduct(Product product) {
        // Recorded as HighlightProductCall. Its dispatch calls showPrimaryProduct.
        HighlightProductCall highlightProductCall = new HighlightProductCall(product);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(highlightProductCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showPrimaryProduct(product);
        }
        commandQueue.afterApply(highlightProductCall);
    }

    @Override // tariff.TariffView
    public final void showProductList(List<Product> productList) {
        // Recorded as ShowProductsCall, which holds the same list reference that each view
        // receives.
        ShowProductsCall showProductsCall = new ShowProductsCall(productList);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showProductsCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showProductList(productList);
        }
        commandQueue.afterApply(showProductsCall);
    }

    @Override // tariff.TariffView
    public final void showPromoIds(List<Integer> ids) {
        // Recorded as ShowSelectedIdsCall. Its dispatch calls showPromoIds.
        ShowSelectedIdsCall showSelectedIdsCall = new ShowSelectedIdsCall(ids);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showSelectedIdsCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showPromoIds(ids);
        }
        commandQueue.afterApply(showSelectedIdsCall);
    }

    @Override // tariff.TariffView
    public final void showScreenData(TariffScreenData data) {
        // Recorded as ShowScreenCall, sharing the same data object with each view.
        ShowScreenCall showScreenCall = new ShowScreenCall(data);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showScreenCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showScreenData(data);
        }
        commandQueue.afterApply(showScreenCall);
    }

    @Override // tariff.TariffView
    public final void showSecondaryProduct(Product product) {
        // Recorded as ShowProductDetailsCall. Its dispatch calls showSecondaryProduct.
        ShowProductDetailsCall showProductDetailsCall = new ShowProductDetailsCall(product);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showProductDetailsCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showSecondaryProduct(product);
        }
        commandQueue.afterApply(showProductDetailsCall);
    }

    @Override // tariff.TariffView
    public final void showSelectedOption(Product product) {
        // Recorded as ShowProductInfoCall. Its dispatch calls showSelectedOption.
        ShowProductInfoCall showProductInfoCall = new ShowProductInfoCall(product);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showProductInfoCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showSelectedOption(product);
        }
        commandQueue.afterApply(showProductInfoCall);
    }

    @Override // tariff.TariffView
    public final void showStatus(int status, boolean flag) {
        // Recorded as ShowTabPositionCall. Its dispatch calls showStatus with the same status and
        // flag.
        ShowTabPositionCall showTabPositionCall = new ShowTabPositionCall(status, flag);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showTabPositionCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showStatus(status, flag);
        }
        commandQueue.afterApply(showTabPositionCall);
    }

    @Override // tariff.TariffView
    public final void showTariffs(List<Product> products, List<Product> tradeInTariffs, Product product, String description, boolean flag, String termsUrl) {
        // All six arguments go into one Call and are forwarded to each view in the same order.
        ShowTariffStateCall showTariffStateCall = new ShowTariffStateCall(products, tradeInTariffs, product, description, flag, termsUrl);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showTariffStateCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showTariffs(products, tradeInTariffs, product, description, flag, termsUrl);
        }
        commandQueue.afterApply(showTariffStateCall);
    }

    @Override // tariff.TariffView
    public final void showTitle(String description) {
        // Recorded as ShowTitleCall, keeping the text in its description field.
        ShowTitleCall showTitleCall = new ShowTitleCall(description);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(showTitleCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showTitle(description);
        }
        commandQueue.afterApply(showTitleCall);
    }

    @Override // tariff.TariffView
    public final void showToggle(ToggleSwitcher toggleSwitcher) {
        // Recorded as SetSwitcherCall. Its dispatch calls showToggle.
        SetSwitcherCall setSwitcherCall = new SetSwitcherCall(toggleSwitcher);
        CommandQueue commandQueue = this.commands;
        commandQueue.beforeApply(setSwitcherCall);
        if (hasNoViews()) {
            return;
        }
        Iterator<TariffView> it = this.views.iterator();
        while (it.hasNext()) {
            ((TariffView) it.next()).showToggle(toggleSwitcher);
        }
        commandQueue.afterApply(setSwitcherCall);
    }

    @Override // tariff.TariffView
    public final void setDraleRiaVisible(boolean visible) {
        // Uses the commands field directly and a for-each loop, but keeps the same order of steps
        // as the other view methods.
        ShowPendingCall call = new ShowPendingCall(visible);
        commands.beforeApply(call);
        if (hasNoViews()) {
            return;
        }
        // The for-each loop walks this.views with its iterator, just as the explicit Iterator
        // loops in the other methods do.
        for (TariffView view : this.views) {
            view.setDraleRiaVisible(visible);
        }
        commands.afterApply(call);
    }

    /**
     * Records setDraleRiaVisible with the boolean it was given. It is the only Call declared after
     * the methods.
     */
    public final class ShowPendingCall extends ViewAction {
        public final boolean visible;

        public ShowPendingCall(boolean visible) {
            super(ReplayMode.class);
            this.visible = visible;
        }

        @Override
        public final void dispatch(EventVisitor eventVisitor) {
            ((TariffView) eventVisitor).setDraleRiaVisible(this.visible);
        }
    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.ViewAction<TariffView> {
        /**
         * Passes the strategy class up to the base type unchanged. Subclasses choose ReplayMode or
         * AppendMode here.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }

        /**
         * Each Call implements this. The parameter is typed EventVisitor, so every implementation
         * casts it to TariffView before calling the view.
         */
        public abstract void dispatch(EventVisitor eventVisitor);

        /**
         * Final, so no Call can bypass dispatch. Passing a TariffView where dispatch expects an
         * EventVisitor compiles only because TariffView is assignable to EventVisitor.
         */
        @Override
        public final void apply(TariffView view) {
            dispatch(view);
        }
    }

    /** The command queue moxy replays to a view that attaches later (the state's viewCommands). */
    public final class CommandQueue {
        /**
         * viewCommands is not declared in this class, so it comes from the presenter's superclass
         * chain. This inner class reaches it through its enclosing presenter instance.
         */
        public final void beforeApply(ViewAction command) {
            viewCommands.beforeApply(command);
        }

        /**
         * Called only after the views have been updated. Methods that return early because no view
         * is attached never reach this hook.
         */
        public final void afterApply(ViewAction command) {
            viewCommands.afterApply(command);
        }
    }

    /**
     * Created once for each presenter and never reassigned, so every view method records into the
     * same queue.
     */
    public final CommandQueue commands = new CommandQueue();
}
