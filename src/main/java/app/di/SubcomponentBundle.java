package app.di;

/**
 * Returned by getRootScreen; carries the main session injector alongside its parents.
 */
public final class SubcomponentBundle {
    public final AppComponent appComponent;

    public final SessionComponent sessionComponent;

    /**
     * Always the MainInjectorImpl that created this bundle.
     */
    public final MainInjectorImpl tutorialComponent;

    public SubcomponentBundle(AppComponent appComponent, SessionComponent sessionComponent, MainInjectorImpl tutorialComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.tutorialComponent = tutorialComponent;
    }
}
