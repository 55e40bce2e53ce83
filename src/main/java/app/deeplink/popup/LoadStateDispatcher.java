package app.deeplink.popup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Each call is wrapped in a command that is handed to the command list before and after it is forwarded to the attached views.
public final class LoadStateDispatcher extends MvpViewState<LogoutPopupView> implements LogoutPopupView {

    /**
     * Same order as the other dispatchers: a.c first, then the hasNotView() guard, then the views, then
     * a.b.
     */
    @Override
    public void showError(Throwable throwable) {
        final ShowErrorEvent event = new ShowErrorEvent(throwable);

        // Always reached, even when hasNotView() leads to an early return.
        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (LogoutPopupView v : views) {
            v.showError(throwable);
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void hideContent() {
        // The event named ShowLoadingEvent replays hideContent, so this is the event to change
        // when the hideContent behaviour changes.
        final ShowLoadingEvent event = new ShowLoadingEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (LogoutPopupView v : views) {
            v.hideContent();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void showEmpty() {
        // HideLoadingEvent replays showEmpty.
        final HideLoadingEvent event = new HideLoadingEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (LogoutPopupView v : views) {
            v.showEmpty();
        }

        viewCommands.afterApply(event);
    }

    @Override
    public void onLogoutSuccess() {
        // ShowEmptyEvent replays onLogoutSuccess. It is built with OneExecutionStateStrategy.class, not AddToEndSingleStrategy.class.
        final ShowEmptyEvent event = new ShowEmptyEvent();

        viewCommands.beforeApply(event);

        if (hasNotView()) return;

        for (LogoutPopupView v : views) {
            v.onLogoutSuccess();
        }

        viewCommands.afterApply(event);
    }

    public final class ShowErrorEvent extends ViewCommand<LogoutPopupView> {

        public final Throwable throwable;

        public ShowErrorEvent(Throwable throwable) {
            // Uses OneExecutionStateStrategy.class, like ShowEmptyEvent. The two content events use AddToEndSingleStrategy.class.
            super("ShowErrorEvent", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LogoutPopupView eventVisitor) {
            ((LogoutPopupView) eventVisitor).showError(throwable);
        }
    }

    public final class ShowLoadingEvent extends ViewCommand<LogoutPopupView> {

        public ShowLoadingEvent() {
            super("ShowLoadingEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LogoutPopupView eventVisitor) {
            ((LogoutPopupView) eventVisitor).hideContent();
        }
    }

    public final class HideLoadingEvent extends ViewCommand<LogoutPopupView> {

        public HideLoadingEvent() {
            super("HideLoadingEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LogoutPopupView eventVisitor) {
            ((LogoutPopupView) eventVisitor).showEmpty();
        }
    }

    public final class ShowEmptyEvent extends ViewCommand<LogoutPopupView> {

        public ShowEmptyEvent() {
            super("ShowEmptyEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogoutPopupView eventVisitor) {
            ((LogoutPopupView) eventVisitor).onLogoutSuccess();
        }
    }
}
