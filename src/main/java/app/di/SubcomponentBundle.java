/*
 * Immutable bundle of the application, session and main injector objects;
 * MainInjectorImpl.getRootScene builds one from its own fields.
 */
package app.di;

public final class SubcomponentBundle {
    public final AppComponentImpl appComponent;

    public final AppComponent3 sessionComponent;

    public final MainInjectorImpl tutorialComponent;

    public SubcomponentBundle(AppComponentImpl appComponent, AppComponent3 sessionComponent, MainInjectorImpl tutorialComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.tutorialComponent = tutorialComponent;
    }
}
