package app.deeplink.popup;

// Each call is wrapped in a command that is handed to the command list before and after it is forwarded to the attached views.
public final class LoadStateDispatcher extends bc.a_2<LogoutPopupView> implements LogoutPopupView {

    /**
     * Same order as the other dispatchers: a.c first, then the y() guard, then the views, then
     * a.b.
     */
    @Override
    public void showError(Throwable throwable) {
        final ShowErrorEvent event = new ShowErrorEvent(throwable);

        // Always reached, even when y() leads to an early return.
        a.c(event);

        if (y()) return;

        for (LogoutPopupView v : b) {
            v.showError(throwable);
        }

        a.b(event);
    }

    @Override
    public void hideContent() {
        // The event named ShowLoadingEvent replays hideContent, so this is the event to change
        // when the hideContent behaviour changes.
        final ShowLoadingEvent event = new ShowLoadingEvent();

        a.c(event);

        if (y()) return;

        for (LogoutPopupView v : b) {
            v.hideContent();
        }

        a.b(event);
    }

    @Override
    public void showEmpty() {
        // HideLoadingEvent replays showEmpty.
        final HideLoadingEvent event = new HideLoadingEvent();

        a.c(event);

        if (y()) return;

        for (LogoutPopupView v : b) {
            v.showEmpty();
        }

        a.b(event);
    }

    @Override
    public void onLogoutSuccess() {
        // ShowEmptyEvent replays onLogoutSuccess. It is built with cc.d_2.class, not cc.b_2.class.
        final ShowEmptyEvent event = new ShowEmptyEvent();

        a.c(event);

        if (y()) return;

        for (LogoutPopupView v : b) {
            v.onLogoutSuccess();
        }

        a.b(event);
    }

    public final class ShowErrorEvent extends bc.b_2 {

        public final Throwable throwable;

        public ShowErrorEvent(Throwable throwable) {
            // Uses cc.d_2.class, like ShowEmptyEvent. The two content events use cc.b_2.class.
            super(cc.d_2.class);
            this.throwable = throwable;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((LogoutPopupView) eventVisitor).showError(throwable);
        }
    }

    public final class ShowLoadingEvent extends bc.b_2 {

        public ShowLoadingEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((LogoutPopupView) eventVisitor).hideContent();
        }
    }

    public final class HideLoadingEvent extends bc.b_2 {

        public HideLoadingEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((LogoutPopupView) eventVisitor).showEmpty();
        }
    }

    public final class ShowEmptyEvent extends bc.b_2 {

        public ShowEmptyEvent() {
            super(cc.d_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((LogoutPopupView) eventVisitor).onLogoutSuccess();
        }
    }
}
