package app.faq3;

import android.content.Intent;

import hb.Function0;
import hb.Function1;

import java.util.Iterator;

import ru.telrazo.domain.entities.responses.faq.FaqQuestion;

import va.Unit;

import zb.h_2;

/**
 * Same dispatch scheme as the categories dispatcher, for the single-question view.
 */
public final class FaqQuestionViewDispatcher extends bc.a_2<FaqQuestionView>
        implements FaqQuestionView {

    /**
     * Order matters: the command is queued with c before views are called, and b runs last with
     * the same command.
     */
    public void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        h7.d_2 commandQueue = a;
        FaqQuestionIntentCommand faqQuestionIntentCommand = new FaqQuestionIntentCommand(enabled
                , callback);
        commandQueue.c(faqQuestionIntentCommand);
        // If y() is true, attached views are skipped and the command remains queued only.
        if (y()) {
            return;
        }
        // An empty view set still reaches the closing b call.
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionIntentCommand);
                return;
            }
            FaqQuestionView view = (FaqQuestionView) iterator.next();
            view.showLoading(callback, enabled);
        }

    }

    public void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        h7.d_2 commandQueue = a;
        FaqQuestionSearchCommand faqQuestionSearchCommand = new FaqQuestionSearchCommand
                (query, callback);
        commandQueue.c(faqQuestionSearchCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionSearchCommand);
                return;
            }
            FaqQuestionView view = (FaqQuestionView) iterator.next();
            view.showInputDialog(query, callback);
        }

    }

    public void hideProgress() {
        h7.d_2 commandQueue = a;
        FaqQuestionLoadingCommand faqQuestionLoadingCommand = new FaqQuestionLoadingCommand();
        commandQueue.c(faqQuestionLoadingCommand);
        if (y()) {
            return;
        }
        Iterator<FaqQuestionView> iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionLoadingCommand);
                return;
            }
            FaqQuestionView questionView = iterator.next();
            questionView.hideProgress();
        }

    }

    /**
     * The question object is stored by reference for later replay.
     */
    public void showQuestion(FaqQuestion faqQuestion) {
        h7.d_2 commandQueue = a;
        FaqQuestionShowCommand faqQuestionShowCommand = new FaqQuestionShowCommand(faqQuestion);
        commandQueue.c(faqQuestionShowCommand);
        if (y()) {
            return;
        }
        Iterator<FaqQuestionView> iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionShowCommand);
                return;
            }
            FaqQuestionView faqQuestionView = iterator.next();
            faqQuestionView.showQuestion(faqQuestion);
        }

    }

    /**
     * A view that throws stops the loop and the closing b call is never made.
     */
    public void onError(Throwable throwable) {
        h7.d_2 commandQueue = a;
        FaqQuestionErrorCommand faqQuestionErrorCommand = new FaqQuestionErrorCommand(throwable);
        commandQueue.c(faqQuestionErrorCommand);
        if (y()) {
            return;
        }
        Iterator<FaqQuestionView> iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionErrorCommand);
                return;
            }
            FaqQuestionView view = iterator.next();
            view.onError(throwable);
        }

    }

    @Override
    public void hideContent() {
        h7.d_2 commandQueue = a;
        FaqQuestionRetryCommand faqQuestionRetryCommand = new FaqQuestionRetryCommand();
        commandQueue.c(faqQuestionRetryCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionRetryCommand);
                return;
            }
            FaqQuestionView view = (FaqQuestionView) iterator.next();
            view.hideContent();
        }
    }

    public void showEmpty() {
        h7.d_2 commandQueue = a;
        FaqQuestionFinishCommand faqQuestionFinishCommand = new FaqQuestionFinishCommand();
        commandQueue.c(faqQuestionFinishCommand);
        if (y()) {
            return;
        }
        Iterator iterator = b.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.b(faqQuestionFinishCommand);
                return;
            }
            FaqQuestionView questionView = (FaqQuestionView) iterator.next();
            questionView.showEmpty();
        }
    }

    /**
     * Commands created with cc.b_2 are showEmpty, showQuestion, hideProgress and hideContent;
     * cc.d_2 is used for onError, showLoading and showInputDialog.
     */
    public final class FaqQuestionFinishCommand extends bc.b_2 {
        public FaqQuestionFinishCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqQuestionView) view).showEmpty();
        }
    }

    public final class FaqQuestionShowCommand extends bc.b_2 {
        public final FaqQuestion question;

        public FaqQuestionShowCommand(FaqQuestion faqQuestion) {
            super(cc.b_2.class);
            this.question = faqQuestion;
        }

        public void a(h_2 view) {
            ((FaqQuestionView) view).showQuestion(this.question);
        }
    }

    public final class FaqQuestionLoadingCommand extends bc.b_2 {
        public FaqQuestionLoadingCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqQuestionView) view).hideProgress();
        }
    }

    public final class FaqQuestionErrorCommand extends bc.b_2 {
        public final Throwable error;

        public FaqQuestionErrorCommand(Throwable throwable) {
            super(cc.d_2.class);
            this.error = throwable;
        }

        public void a(h_2 view) {
            ((FaqQuestionView) view).onError(this.error);
        }
    }

    public final class FaqQuestionIntentCommand extends bc.b_2 {
        public final Function1<? super Intent, Unit> callback;

        public final boolean enabled;

        /**
         * Stores flag and callback so the replayed showLoading matches the original call.
         */
        public FaqQuestionIntentCommand(boolean enabled
                , Function1<? super Intent, Unit> callback) {
            super(cc.d_2.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public void a(h_2 view) {
            FaqQuestionView faqQuestionView = (FaqQuestionView) view;
            faqQuestionView.showLoading(this.callback, this.enabled);
        }
    }

    public final class FaqQuestionRetryCommand extends bc.b_2 {
        public FaqQuestionRetryCommand() {
            super(cc.b_2.class);
        }

        public void a(h_2 view) {
            ((FaqQuestionView) view).hideContent();
        }
    }

    public final class FaqQuestionSearchCommand extends bc.b_2 {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        /**
         * Query and callback are retained so a replayed dialog gets the same arguments.
         */
        public FaqQuestionSearchCommand(String query, Function1<? super Function0<Unit>, Unit> callback) {
            super(cc.d_2.class);
            this.query = query;
            this.callback = callback;
        }

        public void a(h_2 view) {
            ((FaqQuestionView) view).showInputDialog(this.query, this.callback);
        }
    }
}
