package app.di;

/**
 * Holds only the app component.
 */
public final class AppOnlyHolder {
    public final AppComponent appComponent;

    public AppOnlyHolder(AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
    }
}
