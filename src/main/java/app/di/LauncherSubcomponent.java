/*
 * Supplies BraroNoPresenter with a MultiCardService built from AppComponent3's authRepository,
 * created once per instance and shared by every presenter it injects.
 */
package app.di;

import app.auth.otp.SwitchingProvider;
import app.callbacks.OnResultListener;
import app.brarono.presenter.BraroNoPresenter;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import multicard.MultiCardService;

public final class LauncherSubcomponent implements OnResultListener {
   public Provider<MultiCardService> injector;

   public LauncherSubcomponent(AppComponent3 var1) {
      Provider var2 = var1.authRepository;
      SwitchingProvider var3 = new SwitchingProvider(var2, 13);
      // Memoized here, so repeated inject calls on this object hand over the same service; a new
      // LauncherSubcomponent builds its own.
      this.injector = DoubleCheck.provider(var3);
   }

   public final void inject(BraroNoPresenter var1) {
      var1.multiCardService = this.injector.get();
   }

   /** The listener's name for {@link #inject}: BraroNoPresenter calls inject, the interface names it onResult. */
   @Override
   public final void onResult(BraroNoPresenter var1) {
      inject(var1);
   }
}
