/*
 * Immutable holder that exposes the application component to whoever receives this object.
 */
package app.di;

public final class AppHolder {
    public final AppComponentImpl appComponent;

    public AppHolder(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
        super();
        this.appComponent = appComponent;
    }
}
