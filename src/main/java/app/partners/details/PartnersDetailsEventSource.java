/*
 * Sits between callers and the attached PartnersDetailsView instances: each view call is wrapped
 * in a ViewCommand, recorded in viewCommands, forwarded to every attached view and then marked
 * applied. With no view attached the method returns after recording, so the command stays queued.
 * It is later replayed through its apply method, which repeats the same view call with the stored
 * arguments. Commands built with AddToEndSingleStrategy replace an earlier queued command of the
 * same kind and stay queued, so a newly attached view sees the latest one. Those built with
 * OneExecutionStateStrategy are dropped once delivered. Method names and command names differ, so
 * each method's command is the class it constructs.
 */
package app.partners.details;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class PartnersDetailsEventSource extends MvpViewState<PartnersDetailsView> implements PartnersDetailsView {

    @Override
    public void hideContent() {
        RefreshEvent event = new RefreshEvent();
        // Recording happens before the attached-view check, so the command is kept even when
        // nothing can show it yet.
        viewCommands.beforeApply(event);

        // Returning here skips afterApply, which leaves a one-execution command queued until a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showEmpty() {
        // LoadMoreEvent uses the keep-latest strategy, so an empty state shown once is restored to
        // views attached later.
        LoadMoreEvent event = new LoadMoreEvent();
        viewCommands.beforeApply(event);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showInputDialog(String confirmation, Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback) {
        // The callback object itself is stored, so a replayed dialog invokes the same callback
        // instance.
        SubscribeEvent event = new SubscribeEvent(confirmation, callback);
        viewCommands.beforeApply(event);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.showInputDialog(confirmation, callback);
        }

        // Removes this one-execution command again, since every attached view has now been asked
        // to show the dialog.
        viewCommands.afterApply(event);
    }

    @Override
    public void showLoading(Function1<? super Intent, kotlin.Unit> onLoading, boolean partnerId) {
        // ResultEvent takes the flag first and the callback second, the reverse of this method's
        // parameters; its apply restores the original order.
        ResultEvent event = new ResultEvent(partnerId, onLoading);
        viewCommands.beforeApply(event);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.showLoading(onLoading, partnerId);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showPromoCode(String amount) {
        // The amount is stored in the command's ctn field and passed back out unchanged on replay.
        FilterEvent event = new FilterEvent(amount);
        viewCommands.beforeApply(event);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.showPromoCode(amount);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void onError(Throwable throwable) {
        // The throwable is delivered once; if no view is attached it waits in the queue for the
        // next view.
        ErrorEvent event = new ErrorEvent(throwable);
        viewCommands.beforeApply(event);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.onError(throwable);
        }

        viewCommands.afterApply(event);
    }

    /**
     * Its tag and keep-latest strategy mean repeated hideContent calls leave only one queued
     * command.
     */
    public final class RefreshEvent extends ViewCommand<PartnersDetailsView> {
        public RefreshEvent() {
            super("refreshEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PartnersDetailsView visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.hideContent();
        }
    }

    public final class LoadMoreEvent extends ViewCommand<PartnersDetailsView> {
        public LoadMoreEvent() {
            super("loadMoreEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(PartnersDetailsView visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showEmpty();
        }
    }

    /**
     * Holds the confirmation text and callback so the dialog can be shown later with identical
     * arguments.
     */
    public final class SubscribeEvent extends ViewCommand<PartnersDetailsView> {
        public final String confirmation;
        public final Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> callback;

        public SubscribeEvent(String confirmation, Function1 callback) {
            super("subscribeEvent", OneExecutionStateStrategy.class);
            this.confirmation = confirmation;
            this.callback = callback;
        }

        @Override
        public final void apply(PartnersDetailsView visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showInputDialog(confirmation, callback);
        }
    }

    /**
     * partnerId here is the boolean from showLoading, stored with the callback for replay.
     */
    public final class ResultEvent extends ViewCommand<PartnersDetailsView> {
        public final boolean partnerId;
        public final Function1<? super Intent, kotlin.Unit> onLoading;

        public ResultEvent(boolean partnerId, Function1 callback) {
            super("resultEvent", OneExecutionStateStrategy.class);
            this.partnerId = partnerId;
            this.onLoading = callback;
        }

        @Override
        public final void apply(PartnersDetailsView visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showLoading(onLoading, partnerId);
        }
    }

    /**
     * Replaying passes ctn back to showPromoCode, so only the most recent promo code is kept for
     * new views.
     */
    public final class FilterEvent extends ViewCommand<PartnersDetailsView> {
        public final String ctn;

        public FilterEvent(String ctn) {
            super("filterEvent", AddToEndSingleStrategy.class);
            this.ctn = ctn;
        }

        @Override
        public final void apply(PartnersDetailsView visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.showPromoCode(ctn);
        }
    }

    public final class ErrorEvent extends ViewCommand<PartnersDetailsView> {
        public final Throwable throwable;

        public ErrorEvent(Throwable throwable) {
            super("errorEvent", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public final void apply(PartnersDetailsView visitor) {
            PartnersDetailsView view = (PartnersDetailsView) visitor;
            view.onError(throwable);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // Status messages are one-execution commands, so a status shown to an attached view is not
        // repeated to views that attach later.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<PartnersDetailsView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(PartnersDetailsView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Counts use the one-execution strategy too: a count shown to an attached view is not
        // replayed later, while one sent with no view attached is.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PartnersDetailsView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<PartnersDetailsView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(PartnersDetailsView view) {
            view.showCount(count);
        }
    }
}
