package app.di;

/**
 * Keeps only the subcomponent; the component argument is not stored.
 */
public final class SubcomponentHolder {
  public final AppComponent3 subcomponent;

  public SubcomponentHolder(
      AppComponentImpl component,
      AppComponent3 subComponent) {
    this.subcomponent = subComponent;
  }
}
