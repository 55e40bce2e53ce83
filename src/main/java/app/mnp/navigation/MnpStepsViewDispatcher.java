/*
 * Records each MnpFlowView call as a Moxy ViewCommand and forwards it to every attached view. Each
 * method builds its command and passes it to viewCommands.beforeApply. Only when views exist does
 * it call the same method on each and finish with afterApply. With no view attached the command
 * just stays queued, and its apply method replays the call once a view attaches. Each command's
 * strategy decides what stays queued: one-execution commands are dropped after being delivered
 * once, while add-to-end-single ones replace an earlier command of the same type and remain for
 * replay.
 */
package app.mnp.navigation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class MnpStepsViewDispatcher
        extends MvpViewState<MnpFlowView> implements MnpFlowView {

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function1,
                                  boolean z) {
        // ShowEvent takes the flag first and the callback second, the reverse of this method; its
        // apply puts them back in the method's order.
        ShowEvent showEvent = new ShowEvent(z, function1);
        viewCommands.beforeApply(showEvent);
        // afterApply runs only after delivery, so a one-execution command created while no view is
        // attached stays queued until a view receives it.
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.showLoading(function1, z);
            }
            viewCommands.afterApply(showEvent);
        }
    }

    @Override
    public final void showInputDialog(String str,
                                      Function1<? super Function0<Unit>, Unit> function1) {
        TextEvent textEvent = new TextEvent(str, function1);
        viewCommands.beforeApply(textEvent);
        // The dialog command is one-execution, so a dialog shown once is not opened again when the
        // view reattaches.
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.showInputDialog(str, function1);
            }
            viewCommands.afterApply(textEvent);
        }
    }

    @Override
    public final void showStepIndex(int i) {
        // The step index is also one-execution, so a view attaching after delivery does not get
        // the last index replayed.
        IntEvent intEvent = new IntEvent(i);
        viewCommands.beforeApply(intEvent);
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.showStepIndex(i);
            }
            viewCommands.afterApply(intEvent);
        }
    }

    @Override
    public final void showError(Throwable th) {
        // showError is add-to-end-single, so the latest error replaces earlier ones and is shown
        // again to each view that attaches.
        ThrowableEvent throwableEvent = new ThrowableEvent(th);
        viewCommands.beforeApply(throwableEvent);
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.showError(th);
            }
            viewCommands.afterApply(throwableEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Unlike showError, onError is one-execution: it reaches a view once and is not replayed.
        ErrorEvent errorEvent = new ErrorEvent(th);
        viewCommands.beforeApply(errorEvent);
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.onError(th);
            }
            viewCommands.afterApply(errorEvent);
        }
    }

    @Override
    public final void hideContent() {
        // hideContent and showEmpty use add-to-end-single too, so the most recent of each stays
        // queued for views that attach later.
        QueryEvent queryEvent = new QueryEvent();
        viewCommands.beforeApply(queryEvent);
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.hideContent();
            }
            viewCommands.afterApply(queryEvent);
        }
    }

    @Override
    public final void showEmpty() {
        TerminateEvent terminateEvent = new TerminateEvent();
        viewCommands.beforeApply(terminateEvent);
        if (!hasNotView()) {
            for (MnpFlowView mnpFlowView : views) {
                mnpFlowView.showEmpty();
            }
            viewCommands.afterApply(terminateEvent);
        }
    }

    /**
     * Holds the arguments of one showLoading call so that the call can be repeated on a view that
     * attaches later.
     */
    public final class ShowEvent extends ViewCommand<MnpFlowView> {
        public final boolean enabled;
        public final Function1<? super Intent, Unit> callback;

        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.showLoading(callback, enabled);
        }

        public ShowEvent(boolean z, Function1<? super Intent, Unit> function1) {
            super("showEvent", OneExecutionStateStrategy.class);
            this.enabled = z;
            this.callback = function1;
        }
    }

    public final class TextEvent extends ViewCommand<MnpFlowView> {
        public final String text;
        public final Function1<? super Function0<Unit>, Unit> callback;

        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.showInputDialog(text, callback);
        }

        public TextEvent(String str,
                         Function1<? super Function0<Unit>, Unit> function1) {
            super("textEvent", OneExecutionStateStrategy.class);
            this.text = str;
            this.callback = function1;
        }
    }

    public final class IntEvent extends ViewCommand<MnpFlowView> {
        public final int value;

        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.showStepIndex(value);
        }

        public IntEvent(int i) {
            super("intEvent", OneExecutionStateStrategy.class);
            this.value = i;
        }
    }

    public final class ThrowableEvent extends ViewCommand<MnpFlowView> {
        public final Throwable error;

        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.showError(error);
        }

        public ThrowableEvent(Throwable th) {
            // The add-to-end-single strategy here is what makes showError keep only its newest
            // command.
            super("throwableEvent", AddToEndSingleStrategy.class);
            this.error = th;
        }
    }

    public final class ErrorEvent extends ViewCommand<MnpFlowView> {
        public final Throwable error;

        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.onError(error);
        }

        public ErrorEvent(Throwable th) {
            super("errorEvent", OneExecutionStateStrategy.class);
            this.error = th;
        }
    }

    public final class QueryEvent extends ViewCommand<MnpFlowView> {
        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.hideContent();
        }

        public QueryEvent() {
            super("queryEvent", AddToEndSingleStrategy.class);
        }
    }

    public final class TerminateEvent extends ViewCommand<MnpFlowView> {
        @Override
        public final void apply(MnpFlowView mnpFlowView) {
            mnpFlowView.showEmpty();
        }

        public TerminateEvent() {
            super("terminateEvent", AddToEndSingleStrategy.class);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        // Returning early when no view is attached has the same effect as the nested checks above:
        // the command stays queued without afterApply.
        if (hasNotView()) {
            return;
        }

        for (MnpFlowView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the text value and error flag of one showStatus call, and apply replays them
     * unchanged on a view.
     */
    public final class ShowStatusCommand extends ViewCommand<MnpFlowView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(MnpFlowView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MnpFlowView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<MnpFlowView> {
        public final int count;

        ShowCountCommand(int count) {
            // Tagged "showCount" and one-execution, so a count is delivered once and not replayed
            // after it reaches a view.
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(MnpFlowView view) {
            view.showCount(count);
        }
    }
}
