package app.di;

/**
 * Keeps only the subcomponent; the component argument is not stored.
 */
public final class SubcomponentHolder {
  public final SubcomponentImpl subcomponent;

  public SubcomponentHolder(
      AppComponentImpl component,
      SubcomponentImpl subComponent) {
    this.subcomponent = subComponent;
  }
}
