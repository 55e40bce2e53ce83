/*
 * Carries one AppComponentImpl reference, fixed at construction.
 */
package app.di;

public final class AppComponentHolder {
  public final AppComponentImpl component;

  public AppComponentHolder(AppComponentImpl component) {
    this.component = component;
  }
}
