package app.faq3;

import android.content.Intent;

import hb.Function0;
import hb.Function1;

import java.util.Iterator;
import java.util.List;

import ru.telrazo.domain.entities.responses.faq.FaqQuestion;

import va.Unit;

import zb.h_2;

/**
 * Same dispatch scheme as the other FAQ dispatchers, for the questions list view.
 */
public final class FaqQuestionsViewDispatcher extends bc.a_2<FaqQuestionsListView>
        implements FaqQuestionsListView {

    /**
     * Each call queues the command with c, returns early if y() is true, calls each view in b,
     * then passes the same command to b on the queue.
     */
    public void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        h7.d_2 commandQueue = a;
        FaqQuestionsIntentCommand faqQuestionsIntentCommand = new FaqQuestionsIntentCommand(enabled
                , callback);
        commandQueue.c(faqQuestionsIntentCommand);
        // When y() holds, no view is called and the command is only queued.
        if (y()) {
            return;
        }
        // With no views attached the loop is skipped and b is still called.
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionsIntentCommand);
                return;
            }
            FaqQuestionsListView view = (FaqQuestionsListView) iterator.next();
            view.showLoading(callback, enabled);
        }

    }

    public void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        h7.d_2 commandQueue = a;
        FaqQuestionsSearchCommand faqQuestionsSearchCommand = new FaqQuestionsSearchCommand
                (query, callback);
        commandQueue.c(faqQuestionsSearchCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionsSearchCommand);
                return;
            }
            FaqQuestionsListView view = (FaqQuestionsListView) iterator.next();
            view.showInputDialog(query, callback);
        }

    }

    public void hideProgress() {
        h7.d_2 commandQueue = a;
        FaqQuestionsLoadingCommand faqQuestionsLoadingCommand = new FaqQuestionsLoadingCommand();
        commandQueue.c(faqQuestionsLoadingCommand);
        if (y()) {
            return;
        }
        Iterator<FaqQuestionsListView> iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionsLoadingCommand);
                return;
            }
            FaqQuestionsListView questionsListView = iterator.next();
            questionsListView.hideProgress();
        }

    }

    /**
     * The list is kept by reference, so mutating it after this call changes what a replay shows.
     */
    public void showQuestions(List<FaqQuestion> list) {
        h7.d_2 commandQueue = a;
        FaqQuestionsShowCommand faqQuestionsShowCommand = new FaqQuestionsShowCommand(list);
        commandQueue.c(faqQuestionsShowCommand);
        if (y()) {
            return;
        }
        Iterator<FaqQuestionsListView> iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionsShowCommand);
                return;
            }
            FaqQuestionsListView faqQuestionsListView = iterator.next();
            faqQuestionsListView.showQuestions(list);
        }

    }

    /**
     * An exception thrown by a view ends the loop before the closing b call.
     */
    public void onError(Throwable throwable) {
        h7.d_2 commandQueue = a;
        FaqQuestionsErrorCommand faqErrorCommand = new FaqQuestionsErrorCommand(throwable);
        commandQueue.c(faqErrorCommand);
        if (y()) {
            return;
        }
        Iterator<FaqQuestionsListView> iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqErrorCommand);
                return;
            }
            FaqQuestionsListView view = iterator.next();
            view.onError(throwable);
        }

    }

    @Override
    public void hideContent() {
        h7.d_2 commandQueue = a;
        FaqQuestionsRetryCommand faqQuestionsRetryCommand = new FaqQuestionsRetryCommand();
        commandQueue.c(faqQuestionsRetryCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionsRetryCommand);
                return;
            }
            FaqQuestionsListView view = (FaqQuestionsListView) iterator.next();
            view.hideContent();
        }
    }

    public void showEmpty() {
        h7.d_2 commandQueue = a;
        FaqQuestionsFinishCommand faqQuestionsFinishCommand = new FaqQuestionsFinishCommand();
        commandQueue.c(faqQuestionsFinishCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionsFinishCommand);
                return;
            }
            FaqQuestionsListView questionsListView = (FaqQuestionsListView) iterator.next();
            questionsListView.showEmpty();
        }
    }

    /**
     * cc.b_2 is used for showEmpty, showQuestions, hideProgress and hideContent; cc.d_2 for
     * onError, showLoading and showInputDialog.
     */
    public final class FaqQuestionsFinishCommand extends bc.b_2 {
        public FaqQuestionsFinishCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqQuestionsListView) view).showEmpty();
        }
    }

    public final class FaqQuestionsShowCommand extends bc.b_2 {
        public final List<FaqQuestion> questions;

        public FaqQuestionsShowCommand(List<FaqQuestion> list) {
            super(cc.b_2.class);
            this.questions = list;
        }

        public void a(h_2 view) {
            ((FaqQuestionsListView) view).showQuestions(this.questions);
        }
    }

    public final class FaqQuestionsLoadingCommand extends bc.b_2 {
        public FaqQuestionsLoadingCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqQuestionsListView) view).hideProgress();
        }
    }

    public final class FaqQuestionsErrorCommand extends bc.b_2 {
        public final Throwable error;

        public FaqQuestionsErrorCommand(Throwable throwable) {
            super(cc.d_2.class);
            this.error = throwable;
        }

        public void a(h_2 view) {
            ((FaqQuestionsListView) view).onError(this.error);
        }
    }

    public final class FaqQuestionsIntentCommand extends bc.b_2 {
        public final Function1<? super Intent, Unit> callback;

        public final boolean enabled;

        /**
         * Flag and callback are stored for a matching replay of showLoading.
         */
        public FaqQuestionsIntentCommand(boolean enabled
                , Function1<? super Intent, Unit> callback) {
            super(cc.d_2.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public void a(h_2 view) {
            FaqQuestionsListView faqQuestionsListView = (FaqQuestionsListView) view;
            faqQuestionsListView.showLoading(this.callback, this.enabled);
        }
    }

    public final class FaqQuestionsRetryCommand extends bc.b_2 {
        public FaqQuestionsRetryCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqQuestionsListView) view).hideContent();
        }
    }

    public final class FaqQuestionsSearchCommand extends bc.b_2 {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        /**
         * Query and callback are kept so the dialog can be replayed with the same arguments.
         */
        public FaqQuestionsSearchCommand(String query, Function1<? super Function0<Unit>, Unit> callback) {
            super(cc.d_2.class);
            this.query = query;
            this.callback = callback;
        }

        public void a(h_2 view) {
            ((FaqQuestionsListView) view).showInputDialog(this.query, this.callback);
        }
    }
}
