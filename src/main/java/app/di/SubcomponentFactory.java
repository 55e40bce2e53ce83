package app.di;

/**
 * Creates the session component over the root component it is bound to.
 */
public final class SubcomponentFactory {
    public final AppComponentImpl component;

    public SubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    public AppComponent3 create() {
        return new AppComponent3(component);
    }
}
