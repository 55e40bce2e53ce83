package app.di;

/**
 * Pairs the app and session components without adding behaviour.
 */
public final class ModulePair {
    public final AppComponent appComponent;

    public final AppComponent3 sessionComponent;

    public ModulePair(AppComponent appComponent, AppComponent3 sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
