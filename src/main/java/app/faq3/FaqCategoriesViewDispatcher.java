package app.faq3;

import android.content.Intent;

import hb.Function0;
import hb.Function1;

import java.util.Iterator;
import java.util.List;

import ru.telrazo.domain.entities.responses.faq.FaqCategories;

import va.Unit;

import zb.h_2;

/**
 * Forwards each view call to every attached view and records it as a command in the queue held in
 * a, so views attached later can replay state.
 */
public final class FaqCategoriesViewDispatcher extends bc.a_2<FaqCategoriesView>
        implements FaqCategoriesView {

    /**
     * Every method follows the same order: queue the command with c, stop if y() is true, call
     * each view in b, then call b on the queue with the same command.
     */
    public void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        h7.d_2 commandQueue = a;
        FaqCategoriesIntentCommand faqCategoriesIntentCommand = new FaqCategoriesIntentCommand
                (enabled
                        , callback);
        commandQueue.c(faqCategoriesIntentCommand);
        // When y() is true the views are not called and the command stays only in the queue.
        if (y()) {
            return;
        }
        // With no attached views the loop runs zero times and the queue still gets the closing b
        // call.
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // The closing call runs only after every view has been invoked; an exception from
                // a view skips it.
                commandQueue.b(faqCategoriesIntentCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showLoading(callback, enabled);
        }

    }

    public void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        h7.d_2 commandQueue = a;
        FaqCategoriesSearchCommand faqCategoriesSearchCommand = new FaqCategoriesSearchCommand(query
                , callback);
        commandQueue.c(faqCategoriesSearchCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqCategoriesSearchCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showInputDialog(query, callback);
        }
    }

    public void hideProgress() {
        h7.d_2 commandQueue = a;
        FaqCategoriesLoadingCommand faqCategoriesLoadingCommand = new FaqCategoriesLoadingCommand();
        commandQueue.c(faqCategoriesLoadingCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqCategoriesLoadingCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.hideProgress();
        }
    }

    /**
     * The list reference is stored as is in the command, so later changes to it show up when the
     * command is replayed.
     */
    public void showCategories(List<FaqCategories.Result> list) {
        h7.d_2 commandQueue = a;
        FaqCategoriesShowCommand faqCategoriesShowCommand = new FaqCategoriesShowCommand(list);
        commandQueue.c(faqCategoriesShowCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqCategoriesShowCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showCategories(list);
        }
    }

    public void onError(Throwable throwable) {
        h7.d_2 commandQueue = a;
        FaqCategoriesErrorCommand faqCategoriesErrorCommand = new FaqCategoriesErrorCommand(throwable);
        commandQueue.c(faqCategoriesErrorCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqCategoriesErrorCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.onError(throwable);
        }
    }

    public void hideContent() {
        h7.d_2 commandQueue = a;
        FaqCategoriesRetryCommand faqCategoriesRetryCommand = new FaqCategoriesRetryCommand();
        commandQueue.c(faqCategoriesRetryCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqCategoriesRetryCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.hideContent();
        }
    }

    public void showEmpty() {
        h7.d_2 commandQueue = a;
        FaqCategoriesFinishCommand faqCategoriesFinishCommand = new FaqCategoriesFinishCommand();
        commandQueue.c(faqCategoriesFinishCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqCategoriesFinishCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showEmpty();
        }
    }

    /**
     * Commands built with cc.b_2 cover showEmpty, hideContent, hideProgress and showCategories;
     * those built with cc.d_2 cover showLoading, onError and showInputDialog.
     */
    public final class FaqCategoriesFinishCommand extends bc.b_2 {
        public FaqCategoriesFinishCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqCategoriesView) view).showEmpty();
        }
    }

    public final class FaqCategoriesIntentCommand extends bc.b_2 {
        public final boolean enabled;
        public final Function1<? super Intent, Unit> callback;

        /**
         * Keeps both arguments so a replay calls showLoading with the same callback and flag.
         */
        public FaqCategoriesIntentCommand(boolean enabled, Function1<? super Intent, Unit> callback) {
            super(cc.d_2.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        public void a(h_2 view) {
            FaqCategoriesView faqCategoriesView = (FaqCategoriesView) view;
            faqCategoriesView.showLoading(this.callback, this.enabled);
        }
    }

    public final class FaqCategoriesRetryCommand extends bc.b_2 {
        public FaqCategoriesRetryCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqCategoriesView) view).hideContent();
        }
    }

    public final class FaqCategoriesErrorCommand extends bc.b_2 {
        public final Throwable error;

        /**
         * The throwable is held until replay; a null is passed through unchanged.
         */
        public FaqCategoriesErrorCommand(Throwable throwable) {
            super(cc.d_2.class);
            this.error = throwable;
        }

        public void a(h_2 view) {
            ((FaqCategoriesView) view).onError(this.error);
        }
    }

    public final class FaqCategoriesLoadingCommand extends bc.b_2 {
        public FaqCategoriesLoadingCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqCategoriesView) view).hideProgress();
        }
    }

    public final class FaqCategoriesShowCommand extends bc.b_2 {
        public final List<FaqCategories.Result> categories;

        public FaqCategoriesShowCommand(List<FaqCategories.Result> list) {
            super(cc.b_2.class);
            this.categories = list;
        }

        public void a(h_2 view) {
            ((FaqCategoriesView) view).showCategories(this.categories);
        }
    }

    public final class FaqCategoriesSearchCommand extends bc.b_2 {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        /**
         * Query and callback are kept for replay of showInputDialog.
         */
        public FaqCategoriesSearchCommand(String query, Function1<? super Function0<Unit>, Unit> callback) {
            super(cc.d_2.class);
            this.query = query;
            this.callback = callback;
        }

        public void a(h_2 view) {
            ((FaqCategoriesView) view).showInputDialog(this.query, this.callback);
        }
    }
}
