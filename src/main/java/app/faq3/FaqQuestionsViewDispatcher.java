/*
 * Acts as the FaqQuestionsListView a presenter talks to. Each call becomes a ViewCommand that is
 * first recorded in the inherited viewCommands queue. If any view is attached, the call then goes
 * to every view in the views set before afterApply. Recording comes first so that views attaching
 * later are replayed what the queue still holds. Under AddToEndSingleStrategy, the empty,
 * questions, progress and hidden-content commands stay for replay, one per class. Under
 * OneExecutionStateStrategy, the loading callback, error, input dialog, status and count commands
 * are delivered a single time.
 */
package app.faq3;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import ru.telrazo.domain.entities.responses.faq.FaqQuestion;

import kotlin.Unit;

import moxy.MvpView;

/**
 * Being final and implementing the view interface, it must supply every view method, each paired
 * with its own command class below.
 */
public final class FaqQuestionsViewDispatcher extends MvpViewState<FaqQuestionsListView>
        implements FaqQuestionsListView {

    public void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        // Constructor order is (enabled, callback), the reverse of this method; the command's
        // apply swaps them back.
        FaqQuestionsIntentCommand faqQuestionsIntentCommand = new FaqQuestionsIntentCommand(enabled
                , callback);
        // Queued first, so if no view is attached the command still reaches the next view to
        // attach.
        commandQueue.beforeApply(faqQuestionsIntentCommand);
        // The early return also skips afterApply, leaving the command queued.
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Called only after the loop ends normally; if a view throws, this is skipped and
                // the command stays.
                commandQueue.afterApply(faqQuestionsIntentCommand);
                return;
            }
            FaqQuestionsListView view = (FaqQuestionsListView) iterator.next();
            // Every attached view gets the same callback object.
            view.showLoading(callback, enabled);
        }

    }

    /**
     * Both query and callback reach each view unchanged; the one-shot command keeps them only
     * until delivered.
     */
    public void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        FaqQuestionsSearchCommand faqQuestionsSearchCommand = new FaqQuestionsSearchCommand
                (query, callback);
        commandQueue.beforeApply(faqQuestionsSearchCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionsSearchCommand);
                return;
            }
            FaqQuestionsListView view = (FaqQuestionsListView) iterator.next();
            view.showInputDialog(query, callback);
        }

    }

    /**
     * Progress is state, queued under AddToEndSingleStrategy for replay.
     */
    public void showProgress() {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        FaqQuestionsLoadingCommand faqQuestionsLoadingCommand = new FaqQuestionsLoadingCommand();
        commandQueue.beforeApply(faqQuestionsLoadingCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<FaqQuestionsListView> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionsLoadingCommand);
                return;
            }
            FaqQuestionsListView questionsListView = iterator.next();
            questionsListView.showProgress();
        }

    }

    /**
     * The list is stored by reference in the command, so edits made after this call are what a
     * replaying view sees; a newer showQuestions call replaces it in the queue.
     */
    public void showQuestions(List<FaqQuestion> list) {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        FaqQuestionsShowCommand faqQuestionsShowCommand = new FaqQuestionsShowCommand(list);
        commandQueue.beforeApply(faqQuestionsShowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<FaqQuestionsListView> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionsShowCommand);
                return;
            }
            FaqQuestionsListView faqQuestionsListView = iterator.next();
            faqQuestionsListView.showQuestions(list);
        }

    }

    /**
     * One-shot: the error reaches attached views now, or the next view if none is attached, and
     * then leaves the queue.
     */
    public void onError(Throwable throwable) {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        FaqQuestionsErrorCommand faqErrorCommand = new FaqQuestionsErrorCommand(throwable);
        commandQueue.beforeApply(faqErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<FaqQuestionsListView> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqErrorCommand);
                return;
            }
            FaqQuestionsListView view = iterator.next();
            view.onError(throwable);
        }

    }

    /**
     * No data is stored; calling twice leaves one command of this class in the queue.
     */
    @Override
    public void hideContent() {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        FaqQuestionsRetryCommand faqQuestionsRetryCommand = new FaqQuestionsRetryCommand();
        commandQueue.beforeApply(faqQuestionsRetryCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionsRetryCommand);
                return;
            }
            FaqQuestionsListView view = (FaqQuestionsListView) iterator.next();
            view.hideContent();
        }
    }

    /**
     * Empty state is kept for replay like the question list, but each has its own command class,
     * so both may be queued.
     */
    public void showEmpty() {
        moxy.viewstate.ViewCommands<FaqQuestionsListView> commandQueue = viewCommands;
        FaqQuestionsFinishCommand faqQuestionsFinishCommand = new FaqQuestionsFinishCommand();
        commandQueue.beforeApply(faqQuestionsFinishCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionsFinishCommand);
                return;
            }
            FaqQuestionsListView questionsListView = (FaqQuestionsListView) iterator.next();
            questionsListView.showEmpty();
        }
    }

    /**
     * cc.b_2 is used for showEmpty, showQuestions, showProgress and hideContent; cc.d_2 for
     * onError, showLoading and showInputDialog.
     */
    public final class FaqQuestionsFinishCommand extends ViewCommand<FaqQuestionsListView> {
        public FaqQuestionsFinishCommand() {
            // Only earlier commands of this class are removed when this one is queued.
            super("faqQuestionsFinishCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqQuestionsListView view) {
            ((FaqQuestionsListView) view).showEmpty();
        }
    }

    public final class FaqQuestionsShowCommand extends ViewCommand<FaqQuestionsListView> {
        public final List<FaqQuestion> questions;

        public FaqQuestionsShowCommand(List<FaqQuestion> list) {
            // Keeps the list reference itself for apply.
            super("faqQuestionsShowCommand", AddToEndSingleStrategy.class);
            this.questions = list;
        }

        public void apply(FaqQuestionsListView view) {
            ((FaqQuestionsListView) view).showQuestions(this.questions);
        }
    }

    public final class FaqQuestionsLoadingCommand extends ViewCommand<FaqQuestionsListView> {
        public FaqQuestionsLoadingCommand() {
            super("faqQuestionsLoadingCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqQuestionsListView view) {
            ((FaqQuestionsListView) view).showProgress();
        }
    }

    public final class FaqQuestionsErrorCommand extends ViewCommand<FaqQuestionsListView> {
        public final Throwable error;

        public FaqQuestionsErrorCommand(Throwable throwable) {
            // One-shot: the stored throwable is dropped after it has reached a view.
            super("faqQuestionsErrorCommand", OneExecutionStateStrategy.class);
            this.error = throwable;
        }

        public void apply(FaqQuestionsListView view) {
            ((FaqQuestionsListView) view).onError(this.error);
        }
    }

    public final class FaqQuestionsIntentCommand extends ViewCommand<FaqQuestionsListView> {
        public final Function1<? super Intent, Unit> callback;

        /**
         * Set in the constructor and read by apply in (callback, enabled) order.
         */
        public final boolean enabled;

        public FaqQuestionsIntentCommand(boolean enabled
                , Function1<? super Intent, Unit> callback) {
            // One-shot, so the callback is not handed to a re-attached view.
            super("faqQuestionsIntentCommand", OneExecutionStateStrategy.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public void apply(FaqQuestionsListView view) {
            FaqQuestionsListView faqQuestionsListView = (FaqQuestionsListView) view;
            faqQuestionsListView.showLoading(this.callback, this.enabled);
        }
    }

    public final class FaqQuestionsRetryCommand extends ViewCommand<FaqQuestionsListView> {
        public FaqQuestionsRetryCommand() {
            super("faqQuestionsRetryCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqQuestionsListView view) {
            ((FaqQuestionsListView) view).hideContent();
        }
    }

    public final class FaqQuestionsSearchCommand extends ViewCommand<FaqQuestionsListView> {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public FaqQuestionsSearchCommand(String query, Function1<? super Function0<Unit>, Unit> callback) {
            // Kept once: the dialog request is not replayed after delivery.
            super("faqQuestionsSearchCommand", OneExecutionStateStrategy.class);
            this.query = query;
            this.callback = callback;
        }

        public void apply(FaqQuestionsListView view) {
            ((FaqQuestionsListView) view).showInputDialog(this.query, this.callback);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // Built and queued like the other commands, but forwarded with a for-each; afterApply
        // still follows the last view.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqQuestionsListView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<FaqQuestionsListView> {
        public final int text;
        public final boolean isError;

        /**
         * Package-private, unlike the other command constructors.
         */
        ShowStatusCommand(int text, boolean isError) {
            // Tagged "showStatus" under OneExecutionStateStrategy; the int text is passed through
            // untouched.
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(FaqQuestionsListView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // count is forwarded as given; nothing here limits its range.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqQuestionsListView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<FaqQuestionsListView> {
        public final int count;

        ShowCountCommand(int count) {
            // One-shot: views that attach later do not get this count.
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(FaqQuestionsListView view) {
            view.showCount(count);
        }
    }
}
