/*
 * Moxy view state for PromotionsMainView that records each call as a command and forwards it to
 * every attached view. Every interface method follows the same steps: build the matching nested
 * command, hand it to viewCommands.beforeApply, return if no view is attached, and otherwise call
 * the method on each view and finish with afterApply. When a view attaches later, moxy replays the
 * queued commands through each command's apply, so the strategy and tag passed to ViewCommand
 * decide what a returning view sees again. It extends MvpViewState directly and names each command
 * tag explicitly.
 */
package app.promotions;

import android.content.Intent;


import moxy.viewstate.ViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommands;

import app.recycler.model.RecyclerMonthModel;
import app.recycler.model.RecyclerNewsModel;
import app.recycler.model.PeriodModel2;
import app.recycler.model.RecyclerItem;
import app.recycler.model.SectionItem;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import moxy.MvpView;
import app.events.BaseView;

/**
 * The views set and the viewCommands queue are inherited from MvpViewState. The methods here only
 * read views and add to the queue; they never change which views are attached.
 */
public final class PromoViewDispatcher extends MvpViewState<PromotionsMainView> implements PromotionsMainView {
    @Override
    public final void showLoading() {
        // The no-argument showLoading is recorded as a HideLoadingAction with tag
        // "hideLoadingAction". Its apply calls showLoading again, so a replay restores the loading
        // call.
        HideLoadingAction action = new HideLoadingAction();
        viewCommands.beforeApply(action);

        // If no view is attached, the command stays queued and afterApply is skipped; the first
        // view to attach receives it on replay.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly; the command object is used for them only on a
        // later replay.
        for (PromotionsMainView view : views) {

            view.showLoading();
        }

        viewCommands.afterApply(action);
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function, boolean animated) {
        // This overload uses AddToEndStrategy, so every call is kept and replayed in order, unlike
        // the single-entry commands of most other methods here.
        LaunchActivityAction action = new LaunchActivityAction(animated, function);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showLoading(function, animated);
        }

        viewCommands.afterApply(action);
    }

    @Override
    public final void showPromos(List<RecyclerMonthModel> items, boolean animated, boolean forced) {
        // AddToEndSingleStrategy keeps only the newest command with this tag. For example,
        // showPromos(listA) then showPromos(listB) with no view attached leaves just listB, which
        // is all a new view is given.
        ShowPromotionsAction action = new ShowPromotionsAction(items, animated, forced);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showPromos(items, animated, forced);
        }

        viewCommands.afterApply(action);
    }

    @Override
    public final void showPagedPromos(Flow<PagingData<RecyclerItem>> result) {
        // The Flow object itself is stored, so a replay hands the same stream to the next view.
        LoadPromotionsAction action = new LoadPromotionsAction(result);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showPagedPromos(result);
        }

        viewCommands.afterApply(action);
    }

    @Override
    public final void showInputDialog(String screenName, Function1<? super Function0<Unit>, Unit> function) {
        OpenDeepLinkAction action = new OpenDeepLinkAction(screenName, function);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showInputDialog(screenName, function);
        }

        viewCommands.afterApply(action);
    }

    @Override
    public final void showYears(List<? extends PeriodModel2> items) {
        // showYears is recorded under the tag "showBannersAction". Because no other method uses
        // that tag, a later showYears replaces only an earlier showYears.
        ShowBannersAction shared = new ShowBannersAction(items);
        viewCommands.beforeApply(shared);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showYears(items);
        }

        viewCommands.afterApply(shared);
    }

    @Override
    public final void onError(Throwable th) {
        // Errors use AddToEndStrategy, so each one stays in the queue and a view that attaches
        // later receives every error in order.
        ErrorAction action = new ErrorAction(th);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.onError(th);
        }

        viewCommands.afterApply(action);
    }

    @Override
    public final void showTabs(List<? extends SectionItem> items) {
        // showTabs is queued as a ShowNewsAction with tag "showNewsAction". AddToEndSingleStrategy
        // compares this tag, not the class name.
        ShowNewsAction action = new ShowNewsAction(items);
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showTabs(items);
        }

        this.viewCommands.afterApply(action);
    }

    @Override
    public final void hideContent() {
        HideProgressAction action = new HideProgressAction();
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.hideContent();
        }

        this.viewCommands.afterApply(action);
    }

    @Override
    public final void updateSearchText(String key, String value) {
        // Only the newest key and value pair survives in the queue, because every updateSearchText
        // call uses the same tag whatever the key. For example, ("q","a") then ("sort","b") with
        // no view attached leaves only ("sort","b").
        ShowMessageAction action = new ShowMessageAction(key, value);
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.updateSearchText(key, value);
        }

        this.viewCommands.afterApply(action);
    }

    @Override
    public final void resetSearch() {
        // resetSearch is stored as ShowEmptyStateAction, while showEmptyState is stored as
        // ReloadDataAction. The two tags differ, so neither replaces the other.
        ShowEmptyStateAction action = new ShowEmptyStateAction();
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.resetSearch();
        }

        this.viewCommands.afterApply(action);
    }

    @Override
    public final void showEmpty() {
        // showEmpty and hideContent have separate tags, so the queue can hold one of each. Since
        // each new one is moved to the end, they replay in the order they last arrived.
        ShowProgressAction action = new ShowProgressAction();
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showEmpty();
        }

        this.viewCommands.afterApply(action);
    }

    @Override
    public final void showPagedNews(Flow<PagingData<RecyclerNewsModel>> result) {
        // As with showPagedPromos, the news stream is stored as a reference, and only the newest
        // one is kept under "loadNewsAction".
        LoadNewsAction action = new LoadNewsAction(result);
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showPagedNews(result);
        }

        this.viewCommands.afterApply(action);
    }

    @Override
    public final void showEmptyState() {
        ReloadDataAction action = new ReloadDataAction();
        this.viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : this.views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(action);
    }

    /**
     * Each nested command holds the arguments of one call, and its apply repeats that call. They
     * are inner classes, so each instance also holds a reference to this dispatcher.
     */
    public final class ReloadDataAction extends ViewCommand<PromotionsMainView> {
        public ReloadDataAction() {
            super("reloadDataAction", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showEmptyState();
        }
    }

    public final class HideLoadingAction extends ViewCommand<PromotionsMainView> {
        public HideLoadingAction() {
            super("hideLoadingAction", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showLoading();
        }
    }

    public final class ShowEmptyStateAction extends ViewCommand<PromotionsMainView> {
        public ShowEmptyStateAction() {
            super("showEmptyStateAction", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).resetSearch();
        }
    }

    public final class ShowMessageAction extends ViewCommand<PromotionsMainView> {
        public final String key;
        public final String value;

        public ShowMessageAction(String key, String value) {
            super("showMessageAction", AddToEndSingleStrategy.class);
            this.key = key;
            this.value = value;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).updateSearchText(key, value);
        }
    }

    public final class HideProgressAction extends ViewCommand<PromotionsMainView> {
        public HideProgressAction() {
            super("hideProgressAction", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).hideContent();
        }
    }

    public final class LoadNewsAction extends ViewCommand<PromotionsMainView> {
        public LoadNewsAction(Flow result) {
            super("loadNewsAction", AddToEndSingleStrategy.class);
            this.result = result;

        }

        /**
         * Declared after the constructor but assigned inside it; Java initialises it there
         * regardless of textual order.
         */
        public final Flow<PagingData<RecyclerNewsModel>> result;

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showPagedNews(result);
        }
    }

    public final class ShowProgressAction extends ViewCommand<PromotionsMainView> {
        public ShowProgressAction() {
            super("showProgressAction", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showEmpty();
        }
    }

    public final class LaunchActivityAction extends ViewCommand<PromotionsMainView> {
        public final boolean animated;
        public final Function1<? super Intent, Unit> callback;

        public LaunchActivityAction(boolean animated, Function1<? super Intent, Unit> function) {
            super("launchActivityAction", AddToEndStrategy.class);
            this.animated = animated;
            this.callback = function;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            // The assignment to BaseView compiles only because PromotionsMainView is a BaseView;
            // showLoading runs through that interface.
            BaseView baseView = (PromotionsMainView) view;
            baseView.showLoading(callback, animated);
        }
    }

    public final class OpenDeepLinkAction extends ViewCommand<PromotionsMainView> {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String screenName;

        public OpenDeepLinkAction(String screenName, Function1<? super Function0<Unit>, Unit> function) {
            super("openDeepLinkAction", AddToEndStrategy.class);
            this.screenName = screenName;
            this.callback = function;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showInputDialog(screenName, callback);
        }
    }

    public final class ErrorAction extends ViewCommand<PromotionsMainView> {
        public final Throwable error;

        public ErrorAction(Throwable th) {
            super("errorAction", AddToEndStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).onError(error);
        }
    }

    public final class ShowPromotionsAction extends ViewCommand<PromotionsMainView> {
        public final boolean animated;
        public final boolean forced;
        /**
         * The list reference is kept as given, so any later change a caller makes to the list is
         * seen on replay.
         */
        public final List<RecyclerMonthModel> items;

        public ShowPromotionsAction(List<RecyclerMonthModel> items, boolean animated, boolean forced) {
            super("showPromotionsAction", AddToEndSingleStrategy.class);
            this.items = items;
            this.animated = animated;
            this.forced = forced;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showPromos(items, animated, forced);
        }

    }

    public final class ShowBannersAction extends ViewCommand<PromotionsMainView> {
        public final List<? extends PeriodModel2> items;

        public ShowBannersAction(List<? extends PeriodModel2> list) {
            super("showBannersAction", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showYears(items);
        }
    }

    public final class ShowNewsAction extends ViewCommand<PromotionsMainView> {
        public final List<? extends SectionItem> items;

        public ShowNewsAction(List<? extends SectionItem> list) {
            super("showNewsAction", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showTabs(items);
        }
    }

    public final class LoadPromotionsAction extends ViewCommand<PromotionsMainView> {
        public final Flow<PagingData<RecyclerItem>> result;

        public LoadPromotionsAction(Flow<PagingData<RecyclerItem>> dataStream) {
            super("loadPromotionsAction", AddToEndSingleStrategy.class);
            this.result = dataStream;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            ((PromotionsMainView) view).showPagedPromos(result);
        }

    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // Status and count commands use OneExecutionStateStrategy: moxy adds them in beforeApply
        // and removes them in afterApply, so they reach attached views once. With no view
        // attached, the early return leaves them queued until a view attaches.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries its own tag "showStatus" and calls the view without a cast, since the view type is
     * fixed to PromotionsMainView here.
     */
    public final class ShowStatusCommand extends ViewCommand<PromotionsMainView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Follows the same single-delivery flow as showStatus. For example, showCount(3) and
        // showCount(5) with no view attached both stay queued, and both reach the next view that
        // attaches.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromotionsMainView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<PromotionsMainView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(PromotionsMainView view) {
            view.showCount(count);
        }
    }
}
