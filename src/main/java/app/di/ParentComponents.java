package app.di;

/**
 * Holds the app and session components; it has no behaviour.
 */
public final class ParentComponents {
    public final AppComponent appComponent;

    public final SessionComponent sessionComponent;

    public ParentComponents(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
