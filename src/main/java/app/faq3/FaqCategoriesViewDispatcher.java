/*
 * Stands in for FaqCategoriesView between a presenter and the attached views. Each method wraps
 * its arguments in a ViewCommand and records it in the inherited viewCommands queue. If any view
 * is attached, it then forwards the call to every view in views, and only then calls afterApply.
 * Because recording comes first, a view that attaches later is replayed what the queue still
 * holds. The empty, hidden-content, progress and categories commands use AddToEndSingleStrategy
 * and stay for replay, one per command class. The loading callback, error, input dialog, status
 * and count commands use OneExecutionStateStrategy and are delivered once.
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

import ru.telrazo.domain.entities.responses.faq.FaqCategories;

import kotlin.Unit;

import moxy.MvpView;

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a view;
 * views and viewCommands come from MvpViewState.
 */
public final class FaqCategoriesViewDispatcher extends MvpViewState<FaqCategoriesView>
        implements FaqCategoriesView {

    /**
     * The command constructor takes enabled before callback, the reverse of this method;
     * FaqCategoriesIntentCommand.apply passes them back as (callback, enabled).
     */
    public void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesIntentCommand faqCategoriesIntentCommand = new FaqCategoriesIntentCommand
                (enabled
                        , callback);
        // The command is queued before the view check, so a call made while no view is attached is
        // still held and runs when a view attaches.
        commandQueue.beforeApply(faqCategoriesIntentCommand);
        // With no view attached, afterApply is skipped and the command stays in the queue for the
        // next attach.
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // This is reached only after every attached view has received the call; if one
                // view throws, afterApply does not run and the command stays queued.
                commandQueue.afterApply(faqCategoriesIntentCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            // Each attached view receives the same callback instance.
            view.showLoading(callback, enabled);
        }

    }

    /**
     * The callback receives a Function0; query and callback are kept together in a one-shot
     * command.
     */
    public void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesSearchCommand faqCategoriesSearchCommand = new FaqCategoriesSearchCommand(query
                , callback);
        commandQueue.beforeApply(faqCategoriesSearchCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqCategoriesSearchCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showInputDialog(query, callback);
        }
    }

    public void showProgress() {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesLoadingCommand faqCategoriesLoadingCommand = new FaqCategoriesLoadingCommand();
        // Progress counts as state: it is queued for replay and replaces any earlier progress
        // command.
        commandQueue.beforeApply(faqCategoriesLoadingCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqCategoriesLoadingCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showProgress();
        }
    }

    /**
     * The command holds the same list reference, so a change to the list after this call is what a
     * newly attached view sees on replay.
     */
    public void showCategories(List<FaqCategories.Result> list) {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesShowCommand faqCategoriesShowCommand = new FaqCategoriesShowCommand(list);
        commandQueue.beforeApply(faqCategoriesShowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqCategoriesShowCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showCategories(list);
        }
    }

    /**
     * Errors use the one-shot strategy, so once delivered to an attached view they are not
     * replayed on a later attach.
     */
    public void onError(Throwable throwable) {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesErrorCommand faqCategoriesErrorCommand = new FaqCategoriesErrorCommand(throwable);
        commandQueue.beforeApply(faqCategoriesErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqCategoriesErrorCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.onError(throwable);
        }
    }

    /**
     * Like showEmpty and showProgress, this carries no data; a repeated call replaces the earlier
     * command instead of adding a second one.
     */
    public void hideContent() {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesRetryCommand faqCategoriesRetryCommand = new FaqCategoriesRetryCommand();
        commandQueue.beforeApply(faqCategoriesRetryCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqCategoriesRetryCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.hideContent();
        }
    }

    public void showEmpty() {
        moxy.viewstate.ViewCommands<FaqCategoriesView> commandQueue = viewCommands;
        FaqCategoriesFinishCommand faqCategoriesFinishCommand = new FaqCategoriesFinishCommand();
        commandQueue.beforeApply(faqCategoriesFinishCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                commandQueue.afterApply(faqCategoriesFinishCommand);
                return;
            }
            FaqCategoriesView view = (FaqCategoriesView) iterator.next();
            view.showEmpty();
        }
    }

    /**
     * Commands built with cc.b_2 cover showEmpty, hideContent, showProgress and showCategories;
     * those built with cc.d_2 cover showLoading, onError and showInputDialog.
     */
    public final class FaqCategoriesFinishCommand extends ViewCommand<FaqCategoriesView> {
        /**
         * AddToEndSingleStrategy removes earlier commands of this same class only, so replay can
         * still run this alongside a queued show or progress command, in queue order.
         */
        public FaqCategoriesFinishCommand() {
            super("faqCategoriesFinishCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqCategoriesView view) {
            ((FaqCategoriesView) view).showEmpty();
        }
    }

    public final class FaqCategoriesIntentCommand extends ViewCommand<FaqCategoriesView> {
        public final boolean enabled;
        public final Function1<? super Intent, Unit> callback;

        public FaqCategoriesIntentCommand(boolean enabled, Function1<? super Intent, Unit> callback) {
            // One-shot: the callback is handed to a view once, then dropped from the queue.
            super("faqCategoriesIntentCommand", OneExecutionStateStrategy.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        public void apply(FaqCategoriesView view) {
            FaqCategoriesView faqCategoriesView = (FaqCategoriesView) view;
            faqCategoriesView.showLoading(this.callback, this.enabled);
        }
    }

    public final class FaqCategoriesRetryCommand extends ViewCommand<FaqCategoriesView> {
        public FaqCategoriesRetryCommand() {
            super("faqCategoriesRetryCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqCategoriesView view) {
            ((FaqCategoriesView) view).hideContent();
        }
    }

    public final class FaqCategoriesErrorCommand extends ViewCommand<FaqCategoriesView> {
        public final Throwable error;

        public FaqCategoriesErrorCommand(Throwable throwable) {
            super("faqCategoriesErrorCommand", OneExecutionStateStrategy.class);
            this.error = throwable;
        }

        public void apply(FaqCategoriesView view) {
            ((FaqCategoriesView) view).onError(this.error);
        }
    }

    public final class FaqCategoriesLoadingCommand extends ViewCommand<FaqCategoriesView> {
        public FaqCategoriesLoadingCommand() {
            super("faqCategoriesLoadingCommand", AddToEndSingleStrategy.class);
        }

        public void apply(FaqCategoriesView view) {
            ((FaqCategoriesView) view).showProgress();
        }
    }

    public final class FaqCategoriesShowCommand extends ViewCommand<FaqCategoriesView> {
        public final List<FaqCategories.Result> categories;

        public FaqCategoriesShowCommand(List<FaqCategories.Result> list) {
            // A newer show command replaces this one in the queue, so replay delivers only the
            // latest list.
            super("faqCategoriesShowCommand", AddToEndSingleStrategy.class);
            this.categories = list;
        }

        public void apply(FaqCategoriesView view) {
            ((FaqCategoriesView) view).showCategories(this.categories);
        }
    }

    public final class FaqCategoriesSearchCommand extends ViewCommand<FaqCategoriesView> {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public FaqCategoriesSearchCommand(String query, Function1<? super Function0<Unit>, Unit> callback) {
            super("faqCategoriesSearchCommand", OneExecutionStateStrategy.class);
            this.query = query;
            this.callback = callback;
        }

        public void apply(FaqCategoriesView view) {
            ((FaqCategoriesView) view).showInputDialog(this.query, this.callback);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // The command is tagged "showStatus" under OneExecutionStateStrategy; the for-each below
        // forwards to each view before afterApply, the same order as the iterator loops above.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqCategoriesView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<FaqCategoriesView> {
        public final int text;
        public final boolean isError;

        /**
         * This constructor is package-private, unlike the public constructors of the other
         * commands.
         */
        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(FaqCategoriesView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // A zero or negative count is forwarded as given; no range is checked here.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqCategoriesView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<FaqCategoriesView> {
        public final int count;

        ShowCountCommand(int count) {
            // One-shot, so a count shown once is not restored to a view that attaches later.
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(FaqCategoriesView view) {
            view.showCount(count);
        }
    }
}
