package app.di;

/**
 * Takes an app component but stores only the session component.
 */
public final class SessionHolder {
    public final SessionComponent sessionComponent;

    public SessionHolder(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.sessionComponent = sessionComponent;
    }
}
