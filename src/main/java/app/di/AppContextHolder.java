/*
 * Immutable holder that exposes the application component passed at construction.
 */
package app.di;

public final class AppContextHolder {
    public final AppComponentImpl appComponent;

    public AppContextHolder(AppComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }
}
