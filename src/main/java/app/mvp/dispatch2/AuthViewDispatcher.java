package app.mvp.dispatch2;

import android.content.Intent;

import app.events.BaseView;

import hb.l_2;

import va.j_2;

import zb.h_2;

/**
 * Every RegionErrorView call is wrapped in a command object. The command goes to the queue in
 * this.a, so views that are not in this.b at call time can have it replayed later through the
 * command's a method.
 */
public final class AuthViewDispatcher extends bc.a_2<RegionErrorView> implements RegionErrorView {
    /**
     * Replays by calling hideProgress on the visitor. This is the command that hideProgress
     * builds.
     */
    public final class ShowLoading extends bc.b_2 {
        public ShowLoading() {
            // The class passed to super differs between commands. Messages, loading and empty use
            // cc.b_2, while screen opening, errors and dialogs use cc.d_2.
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionErrorView) eventVisitor).hideProgress();
        }
    }

    public final class ShowMessage extends bc.b_2 {
        public final String message;

        /**
         * The message is stored as given, with no null check. Replay passes the same reference to
         * showError.
         */
        public ShowMessage(String str) {
            super(cc.b_2.class);
            this.message = str;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionErrorView) eventVisitor).showError(this.message);
        }
    }

    /**
     * Replays by calling showEmpty. This is the command that showEmpty builds.
     */
    public final class HideLoading extends bc.b_2 {
        public HideLoading() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionErrorView) eventVisitor).showEmpty();
        }
    }

    /**
     * Replays by calling hideContent. This is the command that hideContent builds.
     */
    public final class ShowEmpty extends bc.b_2 {
        public ShowEmpty() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionErrorView) eventVisitor).hideContent();
        }
    }

    public final class OpenScreen extends bc.b_2 {
        public final boolean newTask;
        public final l_2<? super Intent, j_2> launcher;

        /**
         * The argument order is flag first, then launcher. The showLoading call it replays takes
         * the launcher first.
         */
        public OpenScreen(boolean z, l_2 lVar) {
            super(cc.d_2.class);
            this.newTask = z;
            this.launcher = lVar;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            RegionErrorView regionErrorView = (RegionErrorView) eventVisitor;
            l_2<? super Intent, j_2> lVar = this.launcher;
            boolean z = this.newTask;
            // The view is widened to BaseView before the call, so showLoading goes through the
            // BaseView declaration.
            BaseView regionErrorView2 = regionErrorView;
            regionErrorView2.showLoading(lVar, z);
        }
    }

    public final class ShowError extends bc.b_2 {
        public final Throwable error;

        public ShowError(Throwable th) {
            super(cc.d_2.class);
            this.error = th;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionErrorView) eventVisitor).onError(this.error);
        }
    }

    /**
     * Keeps both the dialog text and the listener, so a replayed dialog still reaches the same
     * callback.
     */
    public final class ShowDialog extends bc.b_2 {
        public final l_2<? super hb.a_2<j_2>, j_2> listener;
        public final String text;

        public ShowDialog(String str, l_2 lVar) {
            super(cc.d_2.class);
            this.text = str;
            this.listener = lVar;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionErrorView) eventVisitor).showInputDialog(this.text, this.listener);
        }
    }

    @Override
    public final void showError(String str) {
        // The same sequence is used by every method here. First the command is built and handed to
        // the queue with c. Then, only when y() is false, each attached view gets the call
        // directly. Finally the same command goes to the queue's b method. When y() is true, only
        // the c step happens.
        ShowMessage showMessage = new ShowMessage(str);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showMessage);
        if (!y()) {
            for (RegionErrorView showError : this.b) {
                showError.showError(str);
            }
            // This runs after the loop, so the queue's b step sees the command only once every
            // attached view has handled it.
            commandQueue.b(showMessage);
        }
    }

    @Override
    public final void showLoading(l_2 lVar, boolean z) {
        // The constructor takes the flag first. The interface method takes the launcher first.
        OpenScreen openScreen = new OpenScreen(z, lVar);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(openScreen);
        if (!y()) {
            for (RegionErrorView regionErrorView : this.b) {
                BaseView regionErrorView2 = regionErrorView;
                regionErrorView2.showLoading(lVar, z);
            }
            commandQueue.b(openScreen);
        }
    }

    @Override
    public final void showInputDialog(String str, l_2<? super hb.a_2<j_2>, j_2> lVar) {
        ShowDialog showDialog = new ShowDialog(str, lVar);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showDialog);
        if (!y()) {
            for (RegionErrorView showInputDialog : this.b) {
                showInputDialog.showInputDialog(str, lVar);
            }
            commandQueue.b(showDialog);
        }
    }

    @Override
    public final void hideProgress() {
        ShowLoading showLoading = new ShowLoading();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showLoading);
        if (!y()) {
            for (RegionErrorView hideProgress : this.b) {
                hideProgress.hideProgress();
            }
            commandQueue.b(showLoading);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ShowError showError = new ShowError(th);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showError);
        if (!y()) {
            for (RegionErrorView onError : this.b) {
                onError.onError(th);
            }
            commandQueue.b(showError);
        }
    }

    @Override
    public final void hideContent() {
        ShowEmpty showEmpty = new ShowEmpty();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showEmpty);
        if (!y()) {
            for (RegionErrorView hideContent : this.b) {
                hideContent.hideContent();
            }
            commandQueue.b(showEmpty);
        }
    }

    @Override
    public final void showEmpty() {
        HideLoading hideLoading = new HideLoading();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(hideLoading);
        if (!y()) {
            for (RegionErrorView showEmpty : this.b) {
                showEmpty.showEmpty();
            }
            commandQueue.b(hideLoading);
        }
    }
}
