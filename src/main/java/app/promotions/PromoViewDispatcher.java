package app.promotions;

import android.content.Intent;

import app.events.BaseView;
import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import app.recycler.model.MonthModel;
import app.recycler.model.NewsModel;
import app.recycler.model.PeriodModel2;
import app.recycler.model.RecyclerItem;
import app.recycler.model.SectionItem;

import strategy.AddToEndStrategy;
import strategy.ReplayMode;

import functions.Function0;
import functions.Function1;

import java.util.List;

import paging.PagedData;

import stream.DataStream;

import unit.Unit;

import mvp.EventVisitor;

/**
 * Promotions-and-news proxy: each view call is recorded in the queue first, then forwarded to the
 * attached views. Several action class names do not match the view method they call, so check
 * apply() rather than the name.
 */
public final class PromoViewDispatcher extends ViewDispatcher<PromotionsMainView> implements PromotionsMainView {
    @Override
    public final void showLoading() {
        // HideLoadingAction replays showLoading() with no arguments. Its name does not describe
        // what it does.
        HideLoadingAction action = new HideLoadingAction();
        // Same order in every method here: record the action, return early if no view is attached,
        // otherwise forward the call and then run afterApply.
        queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {

            view.showLoading();
        }

        queue.afterApply(action);
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function, boolean animated) {
        // This is the overload with a callback. It is queued with the add-to-end strategy, while
        // the no-argument showLoading uses ReplayMode.
        LaunchActivityAction action = new LaunchActivityAction(animated, function);
        queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showLoading(function, animated);
        }

        queue.afterApply(action);
    }

    @Override
    public final void showPromos(List<MonthModel> items, boolean animated, boolean forced) {
        // The action keeps a reference to the caller's list, not a copy, so later changes to that
        // list show up on replay.
        ShowPromotionsAction action = new ShowPromotionsAction(items, animated, forced);
        queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showPromos(items, animated, forced);
        }

        queue.afterApply(action);
    }

    @Override
    public final void showPagedPromos(DataStream<PagedData<RecyclerItem>> result) {
        // The same stream instance is handed to every view, both the current ones and any that
        // receive a replay.
        LoadPromotionsAction action = new LoadPromotionsAction(result);
        queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showPagedPromos(result);
        }

        queue.afterApply(action);
    }

    @Override
    public final void showInputDialog(String screenName, Function1<? super Function0<Unit>, Unit> function) {
        OpenDeepLinkAction action = new OpenDeepLinkAction(screenName, function);
        queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showInputDialog(screenName, function);
        }

        queue.afterApply(action);
    }

    @Override
    public final void showYears(List<? extends PeriodModel2> items) {
        // ShowBannersAction replays showYears.
        ShowBannersAction shared = new ShowBannersAction(items);
        queue.beforeApply(shared);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showYears(items);
        }

        queue.afterApply(shared);
    }

    @Override
    public final void onError(Throwable th) {
        ErrorAction action = new ErrorAction(th);
        queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.onError(th);
        }

        queue.afterApply(action);
    }

    @Override
    public final void showTabs(List<? extends SectionItem> items) {
        // ShowNewsAction replays showTabs.
        ShowNewsAction action = new ShowNewsAction(items);
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showTabs(items);
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void hideContent() {
        HideProgressAction action = new HideProgressAction();
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.hideContent();
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void updateSearchText(String key, String value) {
        // ShowMessageAction replays updateSearchText with the same key and value.
        ShowMessageAction action = new ShowMessageAction(key, value);
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.updateSearchText(key, value);
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void resetSearch() {
        // ShowEmptyStateAction replays resetSearch, not showEmptyState.
        ShowEmptyStateAction action = new ShowEmptyStateAction();
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.resetSearch();
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void showEmpty() {
        // ShowProgressAction replays showEmpty.
        ShowProgressAction action = new ShowProgressAction();
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showEmpty();
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void showPagedNews(DataStream<PagedData<NewsModel>> result) {
        LoadNewsAction action = new LoadNewsAction(result);
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showPagedNews(result);
        }

        this.queue.afterApply(action);
    }

    @Override
    public final void showEmptyState() {
        // ReloadDataAction replays showEmptyState.
        ReloadDataAction action = new ReloadDataAction();
        this.queue.beforeApply(action);

        if (hasNoViews()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showEmptyState();
        }

        this.queue.afterApply(action);
    }

    public final class ReloadDataAction extends ViewAction {
        public ReloadDataAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showEmptyState();
        }
    }

    public final class HideLoadingAction extends ViewAction {
        public HideLoadingAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showLoading();
        }
    }

    public final class ShowEmptyStateAction extends ViewAction {
        public ShowEmptyStateAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).resetSearch();
        }
    }

    public final class ShowMessageAction extends ViewAction {
        public final String key;
        public final String value;

        public ShowMessageAction(String key, String value) {
            super(ReplayMode.class);
            this.key = key;
            this.value = value;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).updateSearchText(key, value);
        }
    }

    public final class HideProgressAction extends ViewAction {
        public HideProgressAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).hideContent();
        }
    }

    /**
     * The raw constructor parameter is assigned to the typed field. Passing a stream of another
     * element type compiles, and would only fail when the view uses it.
     */
    public final class LoadNewsAction extends ViewAction {
        public LoadNewsAction(DataStream result) {
            super(ReplayMode.class);
            this.result = result;

        }

        public final DataStream<PagedData<NewsModel>> result;

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showPagedNews(result);
        }
    }

    public final class ShowProgressAction extends ViewAction {
        public ShowProgressAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showEmpty();
        }
    }

    /**
     * Only the launch, deep-link and error actions use the add-to-end strategy; every other action
     * here uses ReplayMode.
     */
    public final class LaunchActivityAction extends ViewAction {
        public final boolean animated;
        public final Function1<? super Intent, Unit> callback;

        public LaunchActivityAction(boolean animated, Function1<? super Intent, Unit> function) {
            super(AddToEndStrategy.class);
            this.animated = animated;
            this.callback = function;
        }

        @Override
        public final void apply(EventVisitor view) {
            // The call goes through the BaseView type, where the callback form of showLoading is
            // declared.
            BaseView baseView = (PromotionsMainView) view;
            baseView.showLoading(callback, animated);
        }
    }

    public final class OpenDeepLinkAction extends ViewAction {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String screenName;

        public OpenDeepLinkAction(String screenName, Function1<? super Function0<Unit>, Unit> function) {
            super(AddToEndStrategy.class);
            this.screenName = screenName;
            this.callback = function;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showInputDialog(screenName, callback);
        }
    }

    public final class ErrorAction extends ViewAction {
        public final Throwable error;

        public ErrorAction(Throwable th) {
            super(AddToEndStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).onError(error);
        }
    }

    public final class ShowPromotionsAction extends ViewAction {
        public final boolean animated;
        public final boolean forced;
        public final List<MonthModel> items;

        public ShowPromotionsAction(List<MonthModel> items, boolean animated, boolean forced) {
            super(ReplayMode.class);
            this.items = items;
            this.animated = animated;
            this.forced = forced;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showPromos(items, animated, forced);
        }

    }

    public final class ShowBannersAction extends ViewAction {
        public final List<? extends PeriodModel2> items;

        public ShowBannersAction(List<? extends PeriodModel2> list) {
            super(ReplayMode.class);
            this.items = list;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showYears(items);
        }
    }

    public final class ShowNewsAction extends ViewAction {
        public final List<? extends SectionItem> items;

        public ShowNewsAction(List<? extends SectionItem> list) {
            super(ReplayMode.class);
            this.items = list;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showTabs(items);
        }
    }

    public final class LoadPromotionsAction extends ViewAction {
        public final DataStream<PagedData<RecyclerItem>> result;

        public LoadPromotionsAction(DataStream<PagedData<RecyclerItem>> dataStream) {
            super(ReplayMode.class);
            this.result = dataStream;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PromotionsMainView) view).showPagedPromos(result);
        }

    }

}
