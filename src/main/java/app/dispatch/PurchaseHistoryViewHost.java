/*
 * Fans each PurchaseHistoryView call out to every attached view while recording it as a command
 * object in the inherited queue. Each public method builds the matching command and passes it to
 * queue.beginCommand first. Only when views are attached does it call the same method on each view
 * and close with queue.endCommand. Every command's apply repeats its original call with the
 * arguments it captured, so a queued command can be applied to a view afterward. Each command is
 * built with either Moxy's AddToEndStrategy or ReplayMode, fixed per method.
 */
package app.dispatch;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.Unit;

import androidx.paging.PagingData;

import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData;

import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ReplayMode;

import kotlinx.coroutines.flow.Flow;

public final class PurchaseHistoryViewHost extends ViewDispatcher<PurchaseHistoryView> implements PurchaseHistoryView {
   @Override
   public final void showError(Throwable throwable) {
      // Uses FailureCommand, built with ReplayMode, whereas onError with the same Throwable
      // argument uses ErrorCommand with AddToEndStrategy.
      FailureCommand var2 = new FailureCommand(throwable);
      // beginCommand runs before the view check, so the command reaches the queue even with no
      // view attached; with zero views the loop and endCommand are both skipped.
      this.queue.beginCommand(var2);
      if (!this.hasNoViews()) {
         Iterator var3 = this.views.iterator();

         // With two attached views, each gets showError in the iterator's order, and endCommand
         // then runs once.
         while(var3.hasNext()) {
            PurchaseHistoryView var4 = (PurchaseHistoryView)var3.next();
            var4.showError(throwable);
         }

         // Closes the command opened by beginCommand, and only after every attached view has been
         // called.
         this.queue.endCommand(var2);
      }
   }

   @Override
   public final void hideContent() {
      CloseCommand var1 = new CloseCommand();
      this.queue.beginCommand(var1);
      if (!this.hasNoViews()) {
         Iterator var2 = this.views.iterator();

         while(var2.hasNext()) {
            PurchaseHistoryView var3 = (PurchaseHistoryView)var2.next();
            var3.hideContent();
         }

         this.queue.endCommand(var1);
      }
   }

   @Override
   public final void hideProgress() {
      HideLoadingCommand var1 = new HideLoadingCommand();
      this.queue.beginCommand(var1);
      if (!this.hasNoViews()) {
         Iterator var2 = this.views.iterator();

         while(var2.hasNext()) {
            PurchaseHistoryView var3 = (PurchaseHistoryView)var2.next();
            var3.hideProgress();
         }

         this.queue.endCommand(var1);
      }
   }

   @Override
   public final void onError(Throwable var1) {
      ErrorCommand var2 = new ErrorCommand(var1);
      this.queue.beginCommand(var2);
      if (!this.hasNoViews()) {
         Iterator var3 = this.views.iterator();

         while(var3.hasNext()) {
            PurchaseHistoryView var4 = (PurchaseHistoryView)var3.next();
            var4.onError(var1);
         }

         this.queue.endCommand(var2);
      }
   }

   @Override
   public final void showEmpty() {
      EmptyCommand var1 = new EmptyCommand();
      this.queue.beginCommand(var1);
      if (!this.hasNoViews()) {
         Iterator var2 = this.views.iterator();

         while(var2.hasNext()) {
            PurchaseHistoryView var3 = (PurchaseHistoryView)var2.next();
            var3.showEmpty();
         }

         this.queue.endCommand(var1);
      }
   }

   @Override
   public final void showEmptyState() {
      // The command is named StartCommand, but its apply calls showEmptyState, the same call made
      // here.
      StartCommand var1 = new StartCommand();
      this.queue.beginCommand(var1);
      if (!this.hasNoViews()) {
         Iterator var2 = this.views.iterator();

         while(var2.hasNext()) {
            PurchaseHistoryView var3 = (PurchaseHistoryView)var2.next();
            var3.showEmptyState();
         }

         this.queue.endCommand(var1);
      }
   }

   @Override
   public final void showInputDialog(String var1, Function1<? super Function0<Unit>,Unit> var2) {
      // Both arguments are stored unchanged and passed back in the same order by
      // LoadPurchaseCommand.apply.
      LoadPurchaseCommand var3 = new LoadPurchaseCommand(var1, var2);
      this.queue.beginCommand(var3);
      if (!this.hasNoViews()) {
         Iterator var4 = this.views.iterator();

         while(var4.hasNext()) {
            PurchaseHistoryView var5 = (PurchaseHistoryView)var4.next();
            var5.showInputDialog(var1, var2);
         }

         this.queue.endCommand(var3);
      }
   }

   @Override
   public final void showLoading(Function1<? super Intent,Unit> var1, boolean var2) {
      // RefreshCommand takes the flag first and the callback second, the reverse of showLoading's
      // parameters; its apply puts them back in showLoading's order.
      RefreshCommand var3 = new RefreshCommand(var2, var1);
      this.queue.beginCommand(var3);
      if (!this.hasNoViews()) {
         Iterator var4 = this.views.iterator();

         while(var4.hasNext()) {
            PurchaseHistoryView var5 = (PurchaseHistoryView)var4.next();
            var5.showLoading(var1, var2);
         }

         this.queue.endCommand(var3);
      }
   }

   @Override
   public final void showProgress() {
      // ShowLoadingCommand is built with AddToEndStrategy, unlike HideLoadingCommand, which uses
      // ReplayMode.
      ShowLoadingCommand var1 = new ShowLoadingCommand();
      this.queue.beginCommand(var1);
      if (!this.hasNoViews()) {
         Iterator var2 = this.views.iterator();

         while(var2.hasNext()) {
            PurchaseHistoryView var3 = (PurchaseHistoryView)var2.next();
            var3.showProgress();
         }

         this.queue.endCommand(var1);
      }
   }

   @Override
   public final void showPurchaseHistory(PurchaseHistoryData var1) {
      ShowHistoryCommand var2 = new ShowHistoryCommand(var1);
      this.queue.beginCommand(var2);
      if (!this.hasNoViews()) {
         Iterator var3 = this.views.iterator();

         while(var3.hasNext()) {
            PurchaseHistoryView var4 = (PurchaseHistoryView)var3.next();
            var4.showPurchaseHistory(var1);
         }

         this.queue.endCommand(var2);
      }
   }

   @Override
   public final void showPurchaseHistoryState(Flow<PagingData<PurchaseHistoryData.PurchaseHistory>> var1) {
      // Only the Flow reference is captured, not its pages, so applying the command later hands a
      // view the same Flow object.
      ShowHistoryResultCommand var2 = new ShowHistoryResultCommand(var1);
      this.queue.beginCommand(var2);
      if (!this.hasNoViews()) {
         Iterator var3 = this.views.iterator();

         while(var3.hasNext()) {
            PurchaseHistoryView var4 = (PurchaseHistoryView)var3.next();
            var4.showPurchaseHistoryState(var1);
         }

         this.queue.endCommand(var2);
      }
   }

   /**
    * Wraps an onError call: keeps the Throwable and re-issues onError with it on whichever view
    * apply receives.
    */
   public final class ErrorCommand extends ViewAction<PurchaseHistoryView> {
      public final Throwable error;

      public ErrorCommand(Throwable var2) {
         // Moxy's AddToEndStrategy appends each new command to the queue without removing earlier
         // ones.
         super(AddToEndStrategy.class);
         this.error = var2;
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.onError(this.error);
      }
   }

   public final class FailureCommand extends ViewAction<PurchaseHistoryView> {
      public final Throwable error;

      public FailureCommand(Throwable var2) {
         // ReplayMode is the app's own strategy class; seven of the eleven commands here use it,
         // all except ErrorCommand, LoadPurchaseCommand, RefreshCommand and ShowLoadingCommand.
         super(ReplayMode.class);
         this.error = var2;
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showError(this.error);
      }
   }

   /**
    * Takes no arguments, so every instance applies the same showEmpty call.
    */
   public final class EmptyCommand extends ViewAction<PurchaseHistoryView> {
      public EmptyCommand() {
         super(ReplayMode.class);
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showEmpty();
      }
   }

   public final class HideLoadingCommand extends ViewAction<PurchaseHistoryView> {
      public HideLoadingCommand() {
         super(ReplayMode.class);
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.hideProgress();
      }
   }

   public final class LoadPurchaseCommand extends ViewAction<PurchaseHistoryView> {
      /**
       * Kept as given and handed back to showInputDialog; this class never invokes it.
       */
      public final Function1<? super Function0<Unit>,Unit> callback;
      /**
       * Holds the String passed as showInputDialog's first argument.
       */
      public final String purchaseId;

      public LoadPurchaseCommand(String var2, Function1<? super Function0<Unit>,Unit> var3) {
         super(AddToEndStrategy.class);
         this.purchaseId = var2;
         this.callback = var3;
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showInputDialog(this.purchaseId, this.callback);
      }
   }

   /**
    * Created by hideContent and re-issues that same call on the view it is applied to.
    */
   public final class CloseCommand extends ViewAction<PurchaseHistoryView> {
      public CloseCommand() {
         super(ReplayMode.class);
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.hideContent();
      }
   }

   public final class StartCommand extends ViewAction<PurchaseHistoryView> {
      public StartCommand() {
         super(ReplayMode.class);
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showEmptyState();
      }
   }

   /**
    * Built by showLoading; holds the Intent callback and the flag until applied.
    */
   public final class RefreshCommand extends ViewAction<PurchaseHistoryView> {
      public final Function1<? super Intent,Unit> callback;
      /**
       * The boolean passed as showLoading's second argument, kept under this name.
       */
      public final boolean refresh;

      public RefreshCommand(boolean var2, Function1<? super Intent,Unit> var3) {
         super(AddToEndStrategy.class);
         this.refresh = var2;
         this.callback = var3;
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showLoading(this.callback, this.refresh);
      }
   }

   public final class ShowHistoryCommand extends ViewAction<PurchaseHistoryView> {
      /**
       * Holds the PurchaseHistoryData reference passed to showPurchaseHistory.
       */
      public final PurchaseHistoryData history;

      public ShowHistoryCommand(PurchaseHistoryData var2) {
         super(ReplayMode.class);
         this.history = var2;
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showPurchaseHistory(this.history);
      }
   }

   public final class ShowHistoryResultCommand extends ViewAction<PurchaseHistoryView> {
      public final Flow<PagingData<PurchaseHistoryData.PurchaseHistory>> result;

      public ShowHistoryResultCommand(Flow<PagingData<PurchaseHistoryData.PurchaseHistory>> var2) {
         super(ReplayMode.class);
         this.result = var2;
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showPurchaseHistoryState(this.result);
      }
   }

   /**
    * Like EmptyCommand it carries no data; applying it calls showProgress.
    */
   public final class ShowLoadingCommand extends ViewAction<PurchaseHistoryView> {
      public ShowLoadingCommand() {
         super(AddToEndStrategy.class);
      }

      @Override
      public final void apply(PurchaseHistoryView var1) {
         var1.showProgress();
      }
   }
}
