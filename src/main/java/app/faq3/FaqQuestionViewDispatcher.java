/*
 * Relays FaqQuestionView calls from a presenter to the attached views and records each one as a
 * ViewCommand in the inherited viewCommands queue, so a view attaching later can be brought up to
 * date. Every method builds its command, calls beforeApply and returns early if no view is
 * attached. Otherwise it calls each view, then afterApply. The empty, question, progress and
 * hidden-content commands use AddToEndSingleStrategy and survive for replay, one per command
 * class. The loading callback, error, input dialog, status and count commands use
 * OneExecutionStateStrategy and are delivered once.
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

import ru.telrazo.domain.entities.responses.faq.FaqQuestion;

import kotlin.Unit;

import moxy.MvpView;

/**
 * Because the class is not abstract and implements FaqQuestionView, every view method must be
 * overridden here, each paired with a matching command class.
 */
public final class FaqQuestionViewDispatcher extends MvpViewState<FaqQuestionView>
        implements FaqQuestionView {

    public void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        // enabled goes first here but second in showLoading; FaqQuestionIntentCommand.apply
        // restores the (callback, enabled) order.
        FaqQuestionIntentCommand faqQuestionIntentCommand = new FaqQuestionIntentCommand(enabled
                , callback);
        // The command is recorded before the attach check, so the call is not lost when no view is
        // present.
        commandQueue.beforeApply(faqQuestionIntentCommand);
        // With no view, the command waits in the queue and afterApply is not called.
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Reached only after the last view; for a one-shot command, this is where the
                // queue lets it go.
                commandQueue.afterApply(faqQuestionIntentCommand);
                return;
            }
            FaqQuestionView view = (FaqQuestionView) iterator.next();
            view.showLoading(callback, enabled);
        }

    }

    /**
     * query and callback are held together in a one-shot command, so a dialog request delivered
     * once is not repeated on re-attach.
     */
    public void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        FaqQuestionSearchCommand faqQuestionSearchCommand = new FaqQuestionSearchCommand
                (query, callback);
        commandQueue.beforeApply(faqQuestionSearchCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionSearchCommand);
                return;
            }
            FaqQuestionView view = (FaqQuestionView) iterator.next();
            // Each view gets the same callback instance.
            view.showInputDialog(query, callback);
        }

    }

    public void showProgress() {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        // Progress is state: it is queued for replay and replaces an older progress command.
        FaqQuestionLoadingCommand faqQuestionLoadingCommand = new FaqQuestionLoadingCommand();
        commandQueue.beforeApply(faqQuestionLoadingCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<FaqQuestionView> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionLoadingCommand);
                return;
            }
            FaqQuestionView questionView = iterator.next();
            questionView.showProgress();
        }

    }

    /**
     * Queued under AddToEndSingleStrategy, so a second showQuestion replaces the first in the
     * queue and replay shows only the newest question, by the same reference passed here.
     */
    public void showQuestion(FaqQuestion faqQuestion) {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        FaqQuestionShowCommand faqQuestionShowCommand = new FaqQuestionShowCommand(faqQuestion);
        commandQueue.beforeApply(faqQuestionShowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<FaqQuestionView> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionShowCommand);
                return;
            }
            FaqQuestionView faqQuestionView = iterator.next();
            faqQuestionView.showQuestion(faqQuestion);
        }

    }

    /**
     * Error commands are one-shot; a view that attaches after delivery does not see the error
     * again.
     */
    public void onError(Throwable throwable) {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        FaqQuestionErrorCommand faqQuestionErrorCommand = new FaqQuestionErrorCommand(throwable);
        commandQueue.beforeApply(faqQuestionErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<FaqQuestionView> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionErrorCommand);
                return;
            }
            FaqQuestionView view = iterator.next();
            view.onError(throwable);
        }

    }

    /**
     * hideContent and showEmpty carry no arguments; repeating either leaves one command of its
     * class in the queue.
     */
    @Override
    public void hideContent() {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        FaqQuestionRetryCommand faqQuestionRetryCommand = new FaqQuestionRetryCommand();
        commandQueue.beforeApply(faqQuestionRetryCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionRetryCommand);
                return;
            }
            FaqQuestionView view = (FaqQuestionView) iterator.next();
            view.hideContent();
        }
    }

    public void showEmpty() {
        moxy.viewstate.ViewCommands<FaqQuestionView> commandQueue = viewCommands;
        FaqQuestionFinishCommand faqQuestionFinishCommand = new FaqQuestionFinishCommand();
        commandQueue.beforeApply(faqQuestionFinishCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqQuestionFinishCommand);
                return;
            }
            FaqQuestionView questionView = (FaqQuestionView) iterator.next();
            questionView.showEmpty();
        }
    }

    /**
     * Commands created with cc.b_2 are showEmpty, showQuestion, showProgress and hideContent;
     * cc.d_2 is used for onError, showLoading and showInputDialog.
     */
    public final class FaqQuestionFinishCommand extends ViewCommand<FaqQuestionView> {
        public FaqQuestionFinishCommand() {
            // Only commands of this same class are displaced, so a queued show, progress or hide
            // command can still replay beside it, in queue order.
            super("faqQuestionFinishCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqQuestionView view) {
            ((FaqQuestionView) view).showEmpty();
        }
    }

    public final class FaqQuestionShowCommand extends ViewCommand<FaqQuestionView> {
        public final FaqQuestion question;

        public FaqQuestionShowCommand(FaqQuestion faqQuestion) {
            // Holds the FaqQuestion as given; apply passes this same object to the view.
            super("faqQuestionShowCommand", AddToEndSingleStrategy.class);
            this.question = faqQuestion;
        }

        public void apply(FaqQuestionView view) {
            ((FaqQuestionView) view).showQuestion(this.question);
        }
    }

    public final class FaqQuestionLoadingCommand extends ViewCommand<FaqQuestionView> {
        public FaqQuestionLoadingCommand() {
            super("faqQuestionLoadingCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqQuestionView view) {
            ((FaqQuestionView) view).showProgress();
        }
    }

    public final class FaqQuestionErrorCommand extends ViewCommand<FaqQuestionView> {
        public final Throwable error;

        public FaqQuestionErrorCommand(Throwable throwable) {
            // The one-shot strategy pairs with onError: the throwable is kept only until one
            // delivery.
            super("faqQuestionErrorCommand", OneExecutionStateStrategy.class);
            this.error = throwable;
        }

        public void apply(FaqQuestionView view) {
            ((FaqQuestionView) view).onError(this.error);
        }
    }

    public final class FaqQuestionIntentCommand extends ViewCommand<FaqQuestionView> {
        public final Function1<? super Intent, Unit> callback;

        /**
         * Declared after callback, yet the constructor takes enabled first.
         */
        public final boolean enabled;

        public FaqQuestionIntentCommand(boolean enabled
                , Function1<? super Intent, Unit> callback) {
            // Once executed, the command and its callback leave the queue.
            super("faqQuestionIntentCommand", OneExecutionStateStrategy.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public void apply(FaqQuestionView view) {
            FaqQuestionView faqQuestionView = (FaqQuestionView) view;
            faqQuestionView.showLoading(this.callback, this.enabled);
        }
    }

    public final class FaqQuestionRetryCommand extends ViewCommand<FaqQuestionView> {
        public FaqQuestionRetryCommand() {
            super("faqQuestionRetryCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqQuestionView view) {
            ((FaqQuestionView) view).hideContent();
        }
    }

    public final class FaqQuestionSearchCommand extends ViewCommand<FaqQuestionView> {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public FaqQuestionSearchCommand(String query, Function1<? super Function0<Unit>, Unit> callback) {
            super("faqQuestionSearchCommand", OneExecutionStateStrategy.class);
            this.query = query;
            this.callback = callback;
        }

        /**
         * Replays both stored values in the order showInputDialog received them.
         */
        public void apply(FaqQuestionView view) {
            ((FaqQuestionView) view).showInputDialog(this.query, this.callback);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // Same queue-then-forward order as the other methods, written as a for-each over views.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqQuestionView view : views) {
            view.showStatus(text, isError);
        }

        // Runs only if at least one view was attached and none threw.
        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<FaqQuestionView> {
        public final int text;
        public final boolean isError;

        /**
         * Package-private, unlike the public constructors of the other commands.
         */
        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(FaqQuestionView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // The count is passed on as given, with no check on zero or negative values.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqQuestionView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<FaqQuestionView> {
        public final int count;

        ShowCountCommand(int count) {
            // Tagged "showCount" and one-shot, so the count is not re-sent to a view that attaches
            // later.
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(FaqQuestionView view) {
            view.showCount(count);
        }
    }
}
