/*
 * Keeps RegionView calls as Moxy ViewCommands, so region lists, progress, errors and dialogs reach
 * the views attached now and are restored on views that attach later. Each public method builds
 * one nested command holding its arguments and queues it with beforeApply. When hasNotView() is
 * false, it then calls every attached view and finishes with afterApply. Which view method a
 * command replays is fixed by its apply: ShowRegions replays showRegions, ClearRegions replays
 * showProgress, HideLoading replays showEmpty, ShowEmpty replays hideContent and OpenScreen
 * replays showLoading. The strategy class passed to each constructor decides whether a command
 * stays queued after it runs.
 */
package app.mvp.dispatch2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

import app.events.BaseView;


import java.util.List;

import ru.telrazo.domain.entities.responses.region.Region;



public final class RegionViewDispatcher extends MvpViewState<RegionView> implements RegionView {
    /**
     * Holds the caller's list reference, not a copy. A replay therefore hands the view the same
     * List object, including any changes made to it after the call. AddToEndSingleStrategy keeps
     * only the newest ShowRegions in the queue.
     */
    public final class ShowRegions extends ViewCommand<RegionView> {
        public final List<Region> regions;

        public ShowRegions(List<Region> list) {
            super("ShowRegions", AddToEndSingleStrategy.class);
            this.regions = list;
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).showRegions(this.regions);
        }
    }

    /**
     * Command for showProgress(). It is also AddToEndSingle, but it is matched only against its
     * own class, so its newest instance stays queued next to the newest ShowRegions instead of
     * replacing it.
     */
    public final class ClearRegions extends ViewCommand<RegionView> {
        public ClearRegions() {
            super("ClearRegions", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).showProgress();
        }
    }

    public final class ShowMessage extends ViewCommand<RegionView> {
        public final String message;

        /**
         * In this dispatcher the message command uses OneExecutionStateStrategy. In AuthViewDispatcher the message
         * command uses AddToEndSingleStrategy.
         */
        public ShowMessage(String str) {
            // A message queued while no view is attached is shown once to the next view and then
            // dropped. Each call queues its own command, so several messages can wait in the
            // queue.
            super("ShowMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).showError(this.message);
        }
    }

    /**
     * Command for showEmpty().
     */
    public final class HideLoading extends ViewCommand<RegionView> {
        public HideLoading() {
            super("HideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).showEmpty();
        }
    }

    /**
     * Command for hideContent().
     */
    public final class ShowEmpty extends ViewCommand<RegionView> {
        public ShowEmpty() {
            super("ShowEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).hideContent();
        }
    }

    /**
     * Command for showLoading; it holds the launcher function and the newTask flag, runs once and
     * is then removed from the queue.
     */
    public final class OpenScreen extends ViewCommand<RegionView> {
        public final boolean newTask;
        public final Function1<? super Intent, Unit> launcher;

        public OpenScreen(boolean z, Function1 lVar) {
            super("OpenScreen", OneExecutionStateStrategy.class);
            this.newTask = z;
            this.launcher = lVar;
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            RegionView regionView = (RegionView) eventVisitor;
            Function1<? super Intent, Unit> lVar = this.launcher;
            boolean z = this.newTask;
            // showLoading is called through BaseView, with the launcher before the flag.
            BaseView regionView2 = regionView;
            regionView2.showLoading(lVar, z);
        }
    }

    /**
     * Command for onError; it keeps the Throwable object itself for replay.
     */
    public final class ShowError extends ViewCommand<RegionView> {
        public final Throwable error;

        public ShowError(Throwable th) {
            super("ShowError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).onError(this.error);
        }
    }

    /**
     * Command for showInputDialog; it holds the dialog text and a listener that receives a
     * Function0 callback.
     */
    public final class ShowDialog extends ViewCommand<RegionView> {
        public final Function1<? super Function0<Unit>, Unit> listener;
        public final String text;

        public ShowDialog(String str, Function1 lVar) {
            super("ShowDialog", OneExecutionStateStrategy.class);
            this.text = str;
            this.listener = lVar;
        }

        @Override
        public final void apply(RegionView eventVisitor) {
            ((RegionView) eventVisitor).showInputDialog(this.text, this.listener);
        }
    }

    @Override
    public final void showRegions(List<Region> list) {
        // The command is queued through c before any view is called. This holds even when hasNotView() is
        // true and no direct call happens.
        ShowRegions showRegions = new ShowRegions(list);
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(showRegions);
        if (!hasNotView()) {
            for (RegionView showRegions2 : views) {
                showRegions2.showRegions(list);
            }
            // afterApply runs only after every attached view has received the list. Under
            // AddToEndSingle it leaves the command queued for views that attach later.
            commandQueue.afterApply(showRegions);
        }
    }

    @Override
    public final void showError(String str) {
        ShowMessage showMessage = new ShowMessage(str);
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(showMessage);
        if (!hasNotView()) {
            for (RegionView showError : views) {
                showError.showError(str);
            }
            commandQueue.afterApply(showMessage);
        }
    }

    @Override
    public final void showLoading(Function1 lVar, boolean z) {
        // OpenScreen's constructor takes the flag first, so the arguments are passed in reverse
        // order.
        OpenScreen openScreen = new OpenScreen(z, lVar);
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(openScreen);
        if (!hasNotView()) {
            for (RegionView regionView : views) {
                BaseView regionView2 = regionView;
                regionView2.showLoading(lVar, z);
            }
            commandQueue.afterApply(openScreen);
        }
    }

    @Override
    public final void showProgress() {
        // showProgress is carried by the command named ClearRegions.
        ClearRegions clearRegions = new ClearRegions();
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(clearRegions);
        if (!hasNotView()) {
            for (RegionView showProgress : views) {
                showProgress.showProgress();
            }
            commandQueue.afterApply(clearRegions);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> lVar) {
        ShowDialog showDialog = new ShowDialog(str, lVar);
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(showDialog);
        if (!hasNotView()) {
            for (RegionView showInputDialog : views) {
                showInputDialog.showInputDialog(str, lVar);
            }
            commandQueue.afterApply(showDialog);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The live views and the queued command receive the same Throwable.
        ShowError showError = new ShowError(th);
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(showError);
        if (!hasNotView()) {
            for (RegionView onError : views) {
                onError.onError(th);
            }
            commandQueue.afterApply(showError);
        }
    }

    @Override
    public final void hideContent() {
        ShowEmpty showEmpty = new ShowEmpty();
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(showEmpty);
        if (!hasNotView()) {
            for (RegionView hideContent : views) {
                hideContent.hideContent();
            }
            commandQueue.afterApply(showEmpty);
        }
    }

    @Override
    public final void showEmpty() {
        // showEmpty is carried by the command named HideLoading.
        HideLoading hideLoading = new HideLoading();
        ViewCommands<RegionView> commandQueue = viewCommands;
        commandQueue.beforeApply(hideLoading);
        if (!hasNotView()) {
            for (RegionView showEmpty : views) {
                showEmpty.showEmpty();
            }
            commandQueue.afterApply(hideLoading);
        }
    }

    @Override
    public final void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        // The early return matches the if blocks above: with no view, the command stays queued and
        // afterApply is skipped.
        if (hasNotView()) return;

        for (RegionView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command for showStatus. Under OneExecutionStateStrategy each call queues its own command,
     * and each one is removed after it has run on a view.
     */
    public final class ShowStatusCommand extends ViewCommand<RegionView> {
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(RegionView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Same sequence as showStatus, with the count carried by ShowCountCommand.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RegionView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command for showCount; the int is replayed once to the next view and removed after it runs.
     */
    public final class ShowCountCommand extends ViewCommand<RegionView> {
        public final int count;

        public ShowCountCommand(int count) {
            super("showCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(RegionView view) {
            view.showCount(count);
        }
    }
}
