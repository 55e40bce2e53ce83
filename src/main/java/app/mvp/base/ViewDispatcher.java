package app.mvp.base;

import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.events.BaseView;

/**
 * Base for dispatchers that queue view commands and fan each call out to every attached view:
 * moxy's view state, whose command queue and attached views its subclasses reach as {@link #queue}
 * and {@code views}.
 */
public abstract class ViewDispatcher<View extends MvpView> extends MvpViewState<View> {
    // The same queue moxy replays to a view that attaches later.
    public final CommandQueue queue = new CommandQueue();

    {
        viewCommands = queue;
    }

    /**
     * moxy's command queue, also under the names some dispatchers call it by: beginCommand (c)
     * records a command before the views get it, endCommand (b) marks it applied.
     */
    public final class CommandQueue extends ViewCommands<View> {
        public void beginCommand(ViewCommand<View> command) {
            beforeApply(command);
        }

        public void endCommand(ViewCommand<View> command) {
            afterApply(command);
        }

        public void c(ViewCommand<View> command) {
            beforeApply(command);
        }

        public void b(ViewCommand<View> command) {
            afterApply(command);
        }
    }
    public final Set<View> pendingViews = inRestoreState;
    // The names the shrunk dispatchers use: a is the queue, b the attached views, y() hasNotView().
    public final CommandQueue a = queue;
    public final Set<View> b = views;

    public final boolean y() {
        return hasNoViews();
    }


    public final Boolean hasNoViews() {
        // The null check guards calls made while the subclass is still being constructed, before
        // the field initialisers have run.
        return views == null || views.isEmpty();
    }

    /**
     * The two {@link BaseView} calls every screen shares (a status dialog and a count toast), for
     * the dispatchers whose view is a BaseView; each runs once on the attached views.
     */
    public void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (View view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    public void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (View view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewAction<View> {
        public final int text;
        public final boolean isError;

        public ShowStatusCommand(int text, boolean isError) {
            super(OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public void apply(View view) {
            ((BaseView) view).showStatus(text, isError);
        }
    }

    public final class ShowCountCommand extends ViewAction<View> {
        public final int count;

        public ShowCountCommand(int count) {
            super(OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(View view) {
            ((BaseView) view).showCount(count);
        }
    }

}
