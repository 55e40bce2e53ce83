/*
 * Backs RegionErrorView with Moxy ViewCommands. Each public method pairs with one nested command,
 * whose apply makes the matching call on the view it is given. The pairs are fixed by apply, not
 * by the class names: ShowLoading replays hideProgress, HideLoading replays showEmpty, ShowEmpty
 * replays hideContent, OpenScreen replays showLoading, ShowMessage replays showError, ShowError
 * replays onError and ShowDialog replays showInputDialog. Whether a command stays queued after it
 * runs is decided by the strategy class its constructor passes to ViewCommand.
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




/**
 * Every RegionErrorView call is wrapped in a command object. The command goes to the queue in
 * viewCommands, so views that are not in views at call time can have it replayed later through the
 * command's apply method.
 */
public final class AuthViewDispatcher extends MvpViewState<RegionErrorView> implements RegionErrorView {
    /**
     * Command for hideProgress(). Under AddToEndSingleStrategy the queue holds at most the newest
     * command of this class, so repeated calls do not pile up.
     */
    public final class ShowLoading extends ViewCommand<RegionErrorView> {
        public ShowLoading() {
            // The class passed to super differs between commands. Messages, loading and empty use
            // AddToEndSingleStrategy, while screen opening, errors and dialogs use OneExecutionStateStrategy.
            super("ShowLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            ((RegionErrorView) eventVisitor).hideProgress();
        }
    }

    /**
     * Command for showError(String). Because it is AddToEndSingle, a second showError replaces the
     * first in the queue, so a view that attaches later sees only the last message.
     */
    public final class ShowMessage extends ViewCommand<RegionErrorView> {
        public final String message;

        public ShowMessage(String str) {
            super("ShowMessage", AddToEndSingleStrategy.class);
            this.message = str;
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            ((RegionErrorView) eventVisitor).showError(this.message);
        }
    }

    /**
     * Command for showEmpty().
     */
    public final class HideLoading extends ViewCommand<RegionErrorView> {
        public HideLoading() {
            super("HideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            ((RegionErrorView) eventVisitor).showEmpty();
        }
    }

    /**
     * Command for hideContent().
     */
    public final class ShowEmpty extends ViewCommand<RegionErrorView> {
        public ShowEmpty() {
            super("ShowEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            ((RegionErrorView) eventVisitor).hideContent();
        }
    }

    /**
     * Command for showLoading. OneExecutionStateStrategy removes it from the queue once it has
     * been applied, so views that attach afterwards do not get it again.
     */
    public final class OpenScreen extends ViewCommand<RegionErrorView> {
        public final boolean newTask;
        public final Function1<? super Intent, Unit> launcher;

        public OpenScreen(boolean z, Function1 lVar) {
            super("OpenScreen", OneExecutionStateStrategy.class);
            this.newTask = z;
            this.launcher = lVar;
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            RegionErrorView regionErrorView = (RegionErrorView) eventVisitor;
            Function1<? super Intent, Unit> lVar = this.launcher;
            boolean z = this.newTask;
            // showLoading is reached through BaseView, which RegionErrorView must extend for this
            // assignment to compile. The launcher goes first and the flag second.
            BaseView regionErrorView2 = regionErrorView;
            regionErrorView2.showLoading(lVar, z);
        }
    }

    /**
     * Command for onError; like OpenScreen, it runs once and then leaves the queue.
     */
    public final class ShowError extends ViewCommand<RegionErrorView> {
        public final Throwable error;

        public ShowError(Throwable th) {
            super("ShowError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            ((RegionErrorView) eventVisitor).onError(this.error);
        }
    }

    /**
     * Command for showInputDialog; it holds the text and the listener that is given a Function0
     * callback.
     */
    public final class ShowDialog extends ViewCommand<RegionErrorView> {
        public final Function1<? super Function0<Unit>, Unit> listener;
        public final String text;

        public ShowDialog(String str, Function1 lVar) {
            super("ShowDialog", OneExecutionStateStrategy.class);
            this.text = str;
            this.listener = lVar;
        }

        @Override
        public final void apply(RegionErrorView eventVisitor) {
            ((RegionErrorView) eventVisitor).showInputDialog(this.text, this.listener);
        }
    }

    @Override
    public final void showError(String str) {
        // The same sequence is used by every method here. First the command is built and handed to
        // the queue with c. Then, only when hasNotView() is false, each attached view gets the call
        // directly. Finally the same command goes to the queue's b method. When hasNotView() is true, only
        // the c step happens.
        ShowMessage showMessage = new ShowMessage(str);
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(showMessage);
        if (!hasNotView()) {
            for (RegionErrorView showError : views) {
                showError.showError(str);
            }
            commandQueue.afterApply(showMessage);
        }
    }

    @Override
    public final void showLoading(Function1 lVar, boolean z) {
        // OpenScreen's constructor takes the flag before the launcher, the reverse of this
        // method's order.
        OpenScreen openScreen = new OpenScreen(z, lVar);
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(openScreen);
        // With no view attached, afterApply is skipped, so a one-execution command such as
        // OpenScreen stays in the queue until a view attaches and it is replayed there.
        if (!hasNotView()) {
            for (RegionErrorView regionErrorView : views) {
                BaseView regionErrorView2 = regionErrorView;
                regionErrorView2.showLoading(lVar, z);
            }
            commandQueue.afterApply(openScreen);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> lVar) {
        ShowDialog showDialog = new ShowDialog(str, lVar);
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(showDialog);
        if (!hasNotView()) {
            for (RegionErrorView showInputDialog : views) {
                showInputDialog.showInputDialog(str, lVar);
            }
            commandQueue.afterApply(showDialog);
        }
    }

    @Override
    public final void hideProgress() {
        // hideProgress is carried by the command named ShowLoading.
        ShowLoading showLoading = new ShowLoading();
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(showLoading);
        if (!hasNotView()) {
            for (RegionErrorView hideProgress : views) {
                hideProgress.hideProgress();
            }
            commandQueue.afterApply(showLoading);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The same Throwable object goes to the live views and into the queued command.
        ShowError showError = new ShowError(th);
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(showError);
        if (!hasNotView()) {
            for (RegionErrorView onError : views) {
                onError.onError(th);
            }
            commandQueue.afterApply(showError);
        }
    }

    @Override
    public final void hideContent() {
        ShowEmpty showEmpty = new ShowEmpty();
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(showEmpty);
        if (!hasNotView()) {
            for (RegionErrorView hideContent : views) {
                hideContent.hideContent();
            }
            commandQueue.afterApply(showEmpty);
        }
    }

    @Override
    public final void showEmpty() {
        // showEmpty is carried by the command named HideLoading.
        HideLoading hideLoading = new HideLoading();
        ViewCommands<RegionErrorView> commandQueue = viewCommands;
        commandQueue.beforeApply(hideLoading);
        if (!hasNotView()) {
            for (RegionErrorView showEmpty : views) {
                showEmpty.showEmpty();
            }
            commandQueue.afterApply(hideLoading);
        }
    }

    @Override
    public final void showStatus(int text, boolean isError) {
        // The status and count methods use an early return instead of an if block. The effect is
        // the same: the command is queued, and afterApply is skipped when hasNotView() is true.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RegionErrorView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command for showStatus; the int and the flag are passed through unchanged. Under
     * OneExecutionStateStrategy a repeat call queues a second command instead of replacing the
     * first.
     */
    public final class ShowStatusCommand extends ViewCommand<RegionErrorView> {
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(RegionErrorView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // showCount follows the same early-return sequence as showStatus.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RegionErrorView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command for showCount; each queued instance runs once on a view and is then removed.
     */
    public final class ShowCountCommand extends ViewCommand<RegionErrorView> {
        public final int count;

        public ShowCountCommand(int count) {
            super("showCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(RegionErrorView view) {
            view.showCount(count);
        }
    }
}
