package app.di;

/**
 * Holds both parent components together; it keeps no other state.
 */
public final class ComponentPair {
    public final AppComponent appComponent;

    public final SessionComponent sessionComponent;

    public ComponentPair(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
