/*
 * Immutable pair of the application and session components, passed around together as one value.
 */
package app.di;

public final class ModulePair {
    public final AppComponentImpl appComponent;

    public final AppComponent3 sessionComponent;

    public ModulePair(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
