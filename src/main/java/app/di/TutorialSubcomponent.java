package app.di;

/**
 * Ties the app component to the tutorial injector that created it.
 */
public final class TutorialSubcomponent {

  public final AppComponent appComponent;

  public final TutorialInjector tutorialComponent;

  public TutorialSubcomponent(AppComponent appComponent, TutorialInjector tutorialComponent) {
    this.appComponent = appComponent;
    this.tutorialComponent = tutorialComponent;
  }
}
