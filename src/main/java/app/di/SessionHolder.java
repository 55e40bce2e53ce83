/*
 * Immutable holder that exposes only the session component.
 */
package app.di;

public final class SessionHolder {
    public final AppComponent3 sessionComponent;

    public SessionHolder(AppComponentImpl appComponent, AppComponent3 sessionComponent) {
        super();
        this.sessionComponent = sessionComponent;
    }
}
