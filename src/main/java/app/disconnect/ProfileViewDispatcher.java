package app.disconnect;

import android.content.Intent;

import app.events.BaseView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import moxy.viewstate.ViewCommands;

/**
 * Same command-queue pattern as the region dispatchers, applied to ProductDisconnectView.
 * disconnect is the only method specific to this view.
 */
public final class ProfileViewDispatcher extends app.mvp.base.ViewDispatcher<ProductDisconnectView> implements ProductDisconnectView {
    /**
     * Replays by calling disconnect. This is the command that disconnect builds.
     */
    public final class ShowLoading extends app.mvp.base.ViewAction<ProductDisconnectView> {
        public ShowLoading() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ProductDisconnectView eventVisitor) {
            ((ProductDisconnectView) eventVisitor).disconnect();
        }
    }

    /**
     * Replays by calling showEmpty. This is the command that showEmpty builds.
     */
    public final class HideLoading extends app.mvp.base.ViewAction<ProductDisconnectView> {
        public HideLoading() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ProductDisconnectView eventVisitor) {
            ((ProductDisconnectView) eventVisitor).showEmpty();
        }
    }

    /**
     * Replays by calling hideContent. This is the command that hideContent builds.
     */
    public final class ShowEmpty extends app.mvp.base.ViewAction<ProductDisconnectView> {
        public ShowEmpty() {
            super(moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ProductDisconnectView eventVisitor) {
            ((ProductDisconnectView) eventVisitor).hideContent();
        }
    }

    public final class OpenScreen extends app.mvp.base.ViewAction<ProductDisconnectView> {
        public final boolean newTask;
        public final Function1<? super Intent, Unit> launcher;

        /**
         * The flag comes first here. showLoading takes the launcher first.
         */
        public OpenScreen(boolean z, Function1 lVar) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.newTask = z;
            this.launcher = lVar;
        }

        @Override
        public final void apply(ProductDisconnectView eventVisitor) {
            ProductDisconnectView productDisconnectView = (ProductDisconnectView) eventVisitor;
            Function1<? super Intent, Unit> lVar = this.launcher;
            boolean z = this.newTask;
            // The view is widened to BaseView, so the call uses BaseView's showLoading.
            BaseView baseView = productDisconnectView;
            baseView.showLoading(lVar, z);
        }
    }

    public final class ShowError extends app.mvp.base.ViewAction<ProductDisconnectView> {
        public final Throwable error;

        public ShowError(Throwable th) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(ProductDisconnectView eventVisitor) {
            ((ProductDisconnectView) eventVisitor).onError(this.error);
        }
    }

    public final class ShowDialog extends app.mvp.base.ViewAction<ProductDisconnectView> {
        public final Function1<? super kotlin.jvm.functions.Function0<Unit>, Unit> listener;
        public final String text;

        public ShowDialog(String str, Function1 lVar) {
            super(moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = str;
            this.listener = lVar;
        }

        @Override
        public final void apply(ProductDisconnectView eventVisitor) {
            ((ProductDisconnectView) eventVisitor).showInputDialog(this.text, this.listener);
        }
    }

    @Override
    public final void showLoading(Function1 lVar, boolean z) {
        // The command is handed to c first. Attached views are called directly only when hasNotView() is
        // false, and b then receives the command.
        OpenScreen openScreen = new OpenScreen(z, lVar);
        ViewCommands<ProductDisconnectView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(openScreen);
        if (!hasNotView()) {
            for (ProductDisconnectView productDisconnectView : this.views) {
                BaseView baseView = productDisconnectView;
                baseView.showLoading(lVar, z);
            }
            commandQueue.afterApply(openScreen);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super kotlin.jvm.functions.Function0<Unit>, Unit> lVar) {
        ShowDialog showDialog = new ShowDialog(str, lVar);
        ViewCommands<ProductDisconnectView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(showDialog);
        if (!hasNotView()) {
            for (ProductDisconnectView showInputDialog : this.views) {
                showInputDialog.showInputDialog(str, lVar);
            }
            commandQueue.afterApply(showDialog);
        }
    }

    @Override
    public final void disconnect() {
        // When hasNotView() is true, attached views are not called here. The disconnect reaches them only
        // through the queued command.
        ShowLoading showLoading = new ShowLoading();
        ViewCommands<ProductDisconnectView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(showLoading);
        if (!hasNotView()) {
            for (ProductDisconnectView disconnect : this.views) {
                disconnect.disconnect();
            }
            // b runs only after every attached view has handled disconnect.
            commandQueue.afterApply(showLoading);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The Throwable is stored and passed on unchanged, so replays deliver the same instance.
        ShowError showError = new ShowError(th);
        ViewCommands<ProductDisconnectView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(showError);
        if (!hasNotView()) {
            for (ProductDisconnectView onError : this.views) {
                onError.onError(th);
            }
            commandQueue.afterApply(showError);
        }
    }

    @Override
    public final void hideContent() {
        ShowEmpty showEmpty = new ShowEmpty();
        ViewCommands<ProductDisconnectView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(showEmpty);
        if (!hasNotView()) {
            for (ProductDisconnectView hideContent : this.views) {
                hideContent.hideContent();
            }
            commandQueue.afterApply(showEmpty);
        }
    }

    @Override
    public final void showEmpty() {
        HideLoading hideLoading = new HideLoading();
        ViewCommands<ProductDisconnectView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(hideLoading);
        if (!hasNotView()) {
            for (ProductDisconnectView showEmpty : this.views) {
                showEmpty.showEmpty();
            }
            commandQueue.afterApply(hideLoading);
        }
    }
}
