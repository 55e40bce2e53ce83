package app.di;

/**
 * Pairs the app and session components without adding behaviour.
 */
public final class ModulePair {
    public final AppComponent appComponent;

    public final SessionComponent sessionComponent;

    public ModulePair(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
