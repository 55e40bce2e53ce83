/*
 * Turns every ProductDisconnectView call into a command object, so the call can reach views now
 * and be replayed on them later. Each public method builds its command and hands it to c on the
 * object in field a. Then, only when y() returns false, it calls the same method on every view in
 * b and passes the command to b on that same object. Each nested command stores the call's
 * arguments. Its a method casts the visitor to ProductDisconnectView and makes exactly one call on
 * it.
 */
package app.disconnect;

import android.content.Intent;

import app.events.BaseView;

import hb.l_2;

import va.j_2;

import zb.h_2;

public final class ProfileViewDispatcher extends bc.a_2<ProductDisconnectView> implements ProductDisconnectView {
    /**
     * Command behind disconnect(); its a replays disconnect(). Like HideLoading and ShowEmpty, it
     * passes cc.b_2.class to the superclass.
     */
    public final class ShowLoading extends bc.b_2 {
        public ShowLoading() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((ProductDisconnectView) eventVisitor).disconnect();
        }
    }

    /**
     * Command behind showEmpty(); its a replays showEmpty().
     */
    public final class HideLoading extends bc.b_2 {
        public HideLoading() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((ProductDisconnectView) eventVisitor).showEmpty();
        }
    }

    /**
     * Command behind hideContent(); its a replays hideContent().
     */
    public final class ShowEmpty extends bc.b_2 {
        public ShowEmpty() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((ProductDisconnectView) eventVisitor).hideContent();
        }
    }

    /**
     * Command behind showLoading, built with cc.d_2.class as ShowError and ShowDialog are. It
     * keeps the launcher function and the newTask flag for replay.
     */
    public final class OpenScreen extends bc.b_2 {
        public final boolean newTask;
        public final l_2<? super Intent, j_2> launcher;

        public OpenScreen(boolean z, l_2 lVar) {
            super(cc.d_2.class);
            this.newTask = z;
            this.launcher = lVar;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ProductDisconnectView productDisconnectView = (ProductDisconnectView) eventVisitor;
            l_2<? super Intent, j_2> lVar = this.launcher;
            boolean z = this.newTask;
            // showLoading is reached through BaseView, which ProductDisconnectView must extend for
            // this assignment to compile. It gets the launcher first and the flag second.
            BaseView baseView = productDisconnectView;
            baseView.showLoading(lVar, z);
        }
    }

    /**
     * Command behind onError; it holds the Throwable, so a replay reports the same error object.
     */
    public final class ShowError extends bc.b_2 {
        public final Throwable error;

        public ShowError(Throwable th) {
            super(cc.d_2.class);
            this.error = th;
        }

        @Override
        public final void a(h_2 eventVisitor) {
            ((ProductDisconnectView) eventVisitor).onError(this.error);
        }
    }

    /**
     * Command behind showInputDialog; it keeps the text and the listener that is handed an hb.a_2
     * value.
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
            ((ProductDisconnectView) eventVisitor).showInputDialog(this.text, this.listener);
        }
    }

    @Override
    public final void showLoading(l_2 lVar, boolean z) {
        // OpenScreen takes the flag first, so the arguments are passed in the reverse of this
        // method's order.
        OpenScreen openScreen = new OpenScreen(z, lVar);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(openScreen);
        // When y() is true, no view is called and the command never reaches b; it has only been
        // handed to c.
        if (!y()) {
            for (ProductDisconnectView productDisconnectView : this.b) {
                BaseView baseView = productDisconnectView;
                baseView.showLoading(lVar, z);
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
            for (ProductDisconnectView showInputDialog : this.b) {
                showInputDialog.showInputDialog(str, lVar);
            }
            commandQueue.b(showDialog);
        }
    }

    @Override
    public final void disconnect() {
        ShowLoading showLoading = new ShowLoading();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showLoading);
        if (!y()) {
            for (ProductDisconnectView disconnect : this.b) {
                disconnect.disconnect();
            }
            commandQueue.b(showLoading);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The live views and the stored command get the same Throwable.
        ShowError showError = new ShowError(th);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(showError);
        if (!y()) {
            for (ProductDisconnectView onError : this.b) {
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
            for (ProductDisconnectView hideContent : this.b) {
                hideContent.hideContent();
            }
            commandQueue.b(showEmpty);
        }
    }

    @Override
    public final void showEmpty() {
        // showEmpty is carried by the command named HideLoading.
        HideLoading hideLoading = new HideLoading();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(hideLoading);
        if (!y()) {
            for (ProductDisconnectView showEmpty : this.b) {
                showEmpty.showEmpty();
            }
            commandQueue.b(hideLoading);
        }
    }
}
