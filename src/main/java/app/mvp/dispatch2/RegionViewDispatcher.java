package app.mvp.dispatch2;

import android.content.Intent;

import app.events.BaseView;

import hb.l_2;

import java.util.List;

import ru.telrazo.domain.entities.responses.region.Region;

import va.j_2;

import zb.h_2;

/**
 * Same command-queue pattern as the other dispatchers. Here it adds showRegions and showProgress
 * for RegionView.
 */
public final class RegionViewDispatcher extends bc.a_2<RegionView> implements RegionView {
    public final class ShowRegions extends bc.b_2 {
        public final List<Region> regions;

        /**
         * The list reference itself is stored. Changes to that list before a replay are seen by
         * views that receive the command later.
         */
        public ShowRegions(List<Region> list) {
            super(cc.b_2.class);
            this.regions = list;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionView) eventVisitor).showRegions(this.regions);
        }
    }

    /**
     * Replays by calling showProgress. This is the command that showProgress builds.
     */
    public final class ClearRegions extends bc.b_2 {
        public ClearRegions() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionView) eventVisitor).showProgress();
        }
    }

    public final class ShowMessage extends bc.b_2 {
        public final String message;

        /**
         * In this dispatcher the message command uses cc.d_2. In AuthViewDispatcher the message
         * command uses cc.b_2.
         */
        public ShowMessage(String str) {
            super(cc.d_2.class);
            this.message = str;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((RegionView) eventVisitor).showError(this.message);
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
            ((RegionView) eventVisitor).showEmpty();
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
            ((RegionView) eventVisitor).hideContent();
        }
    }

    public final class OpenScreen extends bc.b_2 {
        public final boolean newTask;
        public final l_2<? super Intent, j_2> launcher;

        /**
         * The flag comes first here, and the launcher comes first in showLoading. Keep the order
         * when calling.
         */
        public OpenScreen(boolean z, l_2 lVar) {
            super(cc.d_2.class);
            this.newTask = z;
            this.launcher = lVar;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            RegionView regionView = (RegionView) eventVisitor;
            l_2<? super Intent, j_2> lVar = this.launcher;
            boolean z = this.newTask;
            BaseView regionView2 = regionView;
            regionView2.showLoading(lVar, z);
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
            ((RegionView) eventVisitor).onError(this.error);
        }
    }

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
            ((RegionView) eventVisitor).showInputDialog(this.text, this.listener);
        }
    }

    @Override
    public final void showRegions(List<Region> list) {
        // The command is queued through c before any view is called. This holds even when y() is
        // true and no direct call happens.
        ShowRegions showRegions = new ShowRegions(list);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showRegions);
        if (!y()) {
            for (RegionView showRegions2 : this.b) {
                showRegions2.showRegions(list);
            }
            // b gets the same command instance that was passed to c, after all attached views have
            // received the list.
            commandQueue.b(showRegions);
        }
    }

    @Override
    public final void showError(String str) {
        ShowMessage showMessage = new ShowMessage(str);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showMessage);
        if (!y()) {
            for (RegionView showError : this.b) {
                showError.showError(str);
            }
            commandQueue.b(showMessage);
        }
    }

    @Override
    public final void showLoading(l_2 lVar, boolean z) {
        // The command that is queued and replayed to views added later carries the same launcher
        // and flag as the direct call.
        OpenScreen openScreen = new OpenScreen(z, lVar);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(openScreen);
        if (!y()) {
            for (RegionView regionView : this.b) {
                BaseView regionView2 = regionView;
                regionView2.showLoading(lVar, z);
            }
            commandQueue.b(openScreen);
        }
    }

    @Override
    public final void showProgress() {
        // showProgress is dispatched as a ClearRegions command. The command replays showProgress.
        ClearRegions clearRegions = new ClearRegions();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(clearRegions);
        if (!y()) {
            for (RegionView showProgress : this.b) {
                showProgress.showProgress();
            }
            commandQueue.b(clearRegions);
        }
    }

    @Override
    public final void showInputDialog(String str, l_2<? super hb.a_2<j_2>, j_2> lVar) {
        ShowDialog showDialog = new ShowDialog(str, lVar);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showDialog);
        if (!y()) {
            for (RegionView showInputDialog : this.b) {
                showInputDialog.showInputDialog(str, lVar);
            }
            commandQueue.b(showDialog);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ShowError showError = new ShowError(th);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showError);
        if (!y()) {
            for (RegionView onError : this.b) {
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
            for (RegionView hideContent : this.b) {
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
            for (RegionView showEmpty : this.b) {
                showEmpty.showEmpty();
            }
            commandQueue.b(hideLoading);
        }
    }
}
