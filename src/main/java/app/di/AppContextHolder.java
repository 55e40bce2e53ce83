package app.di;

/**
 * Holds the app component only.
 */
public final class AppContextHolder {
    public final AppComponent appComponent;

    public AppContextHolder(AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
    }
}
