/*
 * Immutable holder for just the application component, set once in the constructor.
 */
package app.di;

public final class AppOnlyHolder {
    public final AppComponentImpl appComponent;

    public AppOnlyHolder(AppComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }
}
