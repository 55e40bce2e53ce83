/*
 * Sends each DeliveryView call to every attached view and also records it as a command object.
 * Each overriding method wraps its arguments in a ViewAction subclass and passes it to
 * queue.beforeApply. It returns early when hasNoViews is true; otherwise it calls the same method
 * on each element of views and then passes the command to queue.afterApply. Each command keeps the
 * arguments and its apply repeats the call that created it, so the call can be made again on a
 * view supplied later. Every command passes either AddToEndStrategy or AddToEndSingleStrategy to
 * the ViewAction constructor.
 */
package delivery;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import android.content.Intent;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telrazo.domain.entities.screens.DeliveryData;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import kotlin.Unit;

/**
 * The queue, views and hasNoViews members come from ViewDispatcher; every method here walks views
 * with an explicit Iterator.
 */
public final class DeliveryViewDispatcher extends ViewDispatcher<DeliveryView> implements DeliveryView {

    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean bo) {
        // The command takes bo before callback, the reverse of this method's parameter order; its
        // apply restores that order when it calls showLoading.
        StartForResultCommand command = new StartForResultCommand(bo, callback);

        // beforeApply runs before the view check, so the command reaches the queue even when no
        // view is attached; the early return that follows then skips afterApply.
        queue.beforeApply(command);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iteratorOfView = views.iterator();
        while (iteratorOfView.hasNext()) {
            // Each attached view gets the live call with the same arguments the command stored.
            iteratorOfView.next().showLoading(callback, bo);
        }

        // Reached only after every view has been called; an exception thrown by a view's
        // showLoading would leave the loop before this line.
        queue.afterApply(command);
    }

    @Override
    public final void showDeliveryInfo(String str) {
        // ShowMessageCommand keeps the text, and its apply calls showDeliveryInfo, so a replay is
        // the same call with the same string.
        ShowMessageCommand str2 = new ShowMessageCommand(str);
        queue.beforeApply(str2);
        if (hasNoViews()) {
            return;
        }
        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            DeliveryView deliveryView = iterator.next();
            deliveryView.showDeliveryInfo(str);
        }

        queue.afterApply(str2);
    }

    @Override
    public final void showDeliveryData(DeliveryData deliveryData) {
        // The command holds the DeliveryData reference as passed, not a copy, so a replay shows
        // that object's state at replay time.
        ShowDeliveryDataCommand deliveryData2 = new ShowDeliveryDataCommand(deliveryData);

        queue.beforeApply(deliveryData2);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDeliveryData(deliveryData);
        }

        queue.afterApply(deliveryData2);
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand progressCommand = new ShowProgressCommand();

        queue.beforeApply(progressCommand);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }

        queue.afterApply(progressCommand);
    }

    @Override
    public final void hideProgress() {
        // Same order as showProgress: record first, then forward, then afterApply; both commands
        // use AddToEndSingleStrategy.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        queue.beforeApply(hideProgressCommand);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }

        queue.afterApply(hideProgressCommand);
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> function) {
        // RequestCommand stores the dialog text and the callback that accepts a Function0; this
        // dispatcher only passes the callback on and never invokes it.
        RequestCommand command = new RequestCommand(str, function);

        queue.beforeApply(command);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showInputDialog(str, function);
        }

        queue.afterApply(command);
    }

    @Override
    public final void showRegionsDialog() {
        // CloseScreenCommand's apply calls showRegionsDialog, so replaying it repeats this exact
        // method.
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();

        queue.beforeApply(closeScreenCommand);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRegionsDialog();
        }

        queue.afterApply(closeScreenCommand);
    }

    @Override
    public final void onError(Throwable th) {
        // The Throwable is stored unchanged, null included, and given to onError again on replay.
        OnErrorCommand command = new OnErrorCommand(th);

        queue.beforeApply(command);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onError(th);
        }

        queue.afterApply(command);
    }

    @Override
    public final void hideContent() {
        // ShowEmptyCommand's apply calls hideContent, so replaying it repeats this method.
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();

        queue.beforeApply(showEmptyCommand);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideContent();
        }

        queue.afterApply(showEmptyCommand);
    }

    @Override
    public final void showCount(int i) {
        // The int is stored as ShowErrorCodeCommand.code and passed back unchanged; showCount(3)
        // is replayed as showCount(3).
        ShowErrorCodeCommand errorCodeCommand = new ShowErrorCodeCommand(i);

        queue.beforeApply(errorCodeCommand);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCount(i);
        }

        queue.afterApply(errorCodeCommand);
    }

    @Override
    public final void showEmpty() {
        // RefreshCommand's apply calls showEmpty, so replaying it repeats this method.
        RefreshCommand refreshCommand = new RefreshCommand();

        queue.beforeApply(refreshCommand);
        if (hasNoViews()) {
            return;
        }

        Iterator<DeliveryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmpty();
        }

        queue.afterApply(refreshCommand);
    }

    // commands

    public final class RefreshCommand extends ViewAction<DeliveryView> {
        public RefreshCommand() {
            // The strategy is passed as a class literal, so the ViewAction base receives a type,
            // not a strategy instance.
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showEmpty();
        }
    }

    public final class ShowEmptyCommand extends ViewAction<DeliveryView> {
        public ShowEmptyCommand() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.hideContent();
        }
    }

    public final class OnErrorCommand extends ViewAction<DeliveryView> {
        /**
         * Kept as given with no null check; apply hands this same reference to onError.
         */
        public final Throwable error;

        public OnErrorCommand(Throwable th) {
            // Uses AddToEndStrategy, unlike the progress, message and data commands, which pass
            // AddToEndSingleStrategy.
            super(AddToEndStrategy.class);
            this.error = th;
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.onError(this.error);
        }
    }

    public final class ShowProgressCommand extends ViewAction<DeliveryView> {
        public ShowProgressCommand() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showProgress();
        }
    }

    public final class HideProgressCommand extends ViewAction<DeliveryView> {
        public HideProgressCommand() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.hideProgress();
        }
    }

    public final class ShowMessageCommand extends ViewAction<DeliveryView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super(AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showDeliveryInfo(this.message);
        }
    }

    public final class CloseScreenCommand extends ViewAction<DeliveryView> {
        public CloseScreenCommand() {
            super(AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showRegionsDialog();
        }
    }

    public final class ShowDeliveryDataCommand extends ViewAction<DeliveryView> {
        /**
         * Stores the reference directly; later changes to that DeliveryData are visible when apply
         * runs.
         */
        public final DeliveryData data;

        public ShowDeliveryDataCommand(DeliveryData deliveryData) {
            super(AddToEndSingleStrategy.class);
            this.data = deliveryData;
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showDeliveryData(this.data);
        }
    }

    public final class RequestCommand extends ViewAction<DeliveryView> {
        public final String query;
        /**
         * The callback's argument is a Function0 supplied by the view; this command only carries
         * it to showInputDialog.
         */
        public final Function1<? super Function0<Unit>, Unit> callback;

        public RequestCommand(String query, Function1<? super Function0<Unit>, Unit> function) {
            // AddToEndStrategy, the same as OnErrorCommand, ShowErrorCodeCommand and
            // StartForResultCommand.
            super(AddToEndStrategy.class);
            this.query = query;
            this.callback = function;
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showInputDialog(this.query, this.callback);
        }
    }

    public final class ShowErrorCodeCommand extends ViewAction<DeliveryView> {
        public final int code;

        public ShowErrorCodeCommand(int i) {
            // Uses AddToEndStrategy, like the other argument-carrying commands apart from the
            // message and data commands.
            super(AddToEndStrategy.class);
            this.code = i;
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            deliveryView.showCount(this.code);
        }
    }

    public final class StartForResultCommand extends ViewAction<DeliveryView> {
        /**
         * Holds the flag from showLoading's second parameter, although the constructor receives it
         * first.
         */
        public final boolean forResult;
        public final Function1<? super Intent, Unit> callback;

        public StartForResultCommand(boolean bo, Function1<? super Intent, Unit> function1) {
            super(AddToEndStrategy.class);
            this.forResult = bo;
            this.callback = function1;
        }

        @Override
        public final void apply(DeliveryView deliveryView) {
            // The arguments are reordered here: the constructor took the flag first, but
            // showLoading takes the callback first and the flag second.
            deliveryView.showLoading(this.callback, this.forResult);
        }
    }
}
