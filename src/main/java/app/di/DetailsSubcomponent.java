/*
 * Stores only the AppComponent3 it receives from detailsSubcomponent().
 */
package app.di;

public final class DetailsSubcomponent {
   public final AppComponent3 appComponent;

   public DetailsSubcomponent(AppComponentImpl var1, AppComponent3 var2) {
      this.appComponent = var2;
   }
}
