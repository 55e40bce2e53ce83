/*
 * Gives PartnersDetailsBottomSheet a provider built over AppComponent3's mainViewModel, with one
 * memoized layer in between.
 */
package app.di;

import app.mvp.dispatch.ProviderFactory;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import app.partners.injector.PartnersDetailsCallback;

import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet;

public final class PartnersDetailsSubcomponent implements PartnersDetailsCallback {
   public ProviderFactory sheetInjector;

   public PartnersDetailsSubcomponent(AppComponent3 var1) {
      Provider var2 = var1.mainViewModel;
      ProviderFactory var4 = new ProviderFactory(var2, 17);
      // Only this inner factory is memoized; the outer one on the next line is stored unwrapped
      // and shared by every sheet injected here.
      var2 = DoubleCheck.provider(var4);
      ProviderFactory var3 = new ProviderFactory(var2, 5);
      this.sheetInjector = var3;
   }

   @Override
   public final void inject(PartnersDetailsBottomSheet var1) {
      var1.provider = this.sheetInjector;
   }
}
