package app.di;

/**
 * Pairs the app component with a session component; it has no behaviour.
 */
public final class ScopedComponents {
    public final AppComponent appComponent;

    public final SessionComponent sessionComponent;

    public ScopedComponents(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
