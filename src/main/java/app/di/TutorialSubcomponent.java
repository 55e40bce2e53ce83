/*
 * Immutable pair of the application component and a TutorialInjector, created by
 * TutorialInjector.getRouter.
 */
package app.di;

public final class TutorialSubcomponent {

  public final AppComponentImpl appComponent;

  public final TutorialInjector tutorialComponent;

  public TutorialSubcomponent(AppComponentImpl appComponent, TutorialInjector tutorialComponent) {
    this.appComponent = appComponent;
    this.tutorialComponent = tutorialComponent;
  }
}
