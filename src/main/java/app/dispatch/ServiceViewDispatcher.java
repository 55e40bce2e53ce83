/*
 * Mirrors every HomeView call through a Moxy view state, so a presenter can call it whether or not
 * a screen is attached. Each interface method wraps its arguments in a fresh inner ViewCommand and
 * hands it to viewCommands.beforeApply. It then forwards the same call to each attached view in
 * views and finishes with viewCommands.afterApply. When hasNotView() is true it returns right
 * after beforeApply, so the command stays queued for views that attach later. The strategy class
 * each command passes to super decides how long it stays queued: AddToEndSingleStrategy keeps only
 * the newest command of that class for replay, while OneExecutionStateStrategy drops the command
 * once a view has run it.
 */
package app.dispatch;

import android.content.Intent;

import java.util.List;

import app.quamenex.model.QuameNexReservationModel;
import app.recycler.model.RecyclerAsideBannerModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.telrazo.domain.entities.responses.SimpleResponse;
import ru.telrazo.domain.entities.responses.mnp.MNPStatus;
import ru.telrazo.domain.entities.responses.partners.Partners;
import ru.telrazo.domain.entities.responses.personal.BalanceDetails;
import ru.telrazo.domain.entities.responses.personal.Profile;
import ru.telrazo.domain.entities.responses.product.NextPayment;
import ru.telrazo.domain.entities.responses.product.Product;
import ru.telrazo.domain.entities.responses.settings.ModuleSettings;
import ru.telrazo.domain.entities.responses.social.SocialNetwork;
import ru.telrazo.domain.entities.responses.tip.Tip;
import ru.telrazo.domain.entities.screens.UserPhoneNumberData;

/**
 * Dispatcher for HomeView that fans each call out to every view in b. Each method wraps its
 * arguments in a nested moxy.viewstate.ViewCommand<HomeView> command, and that command's a(view) later repeats the same HomeView
 * call with the captured values. Every public method follows the same order: build the command,
 * pass it to a.c, stop if hasNotView() is true, call each view, then pass the command to a.b.
 */
public final class ServiceViewDispatcher extends moxy.viewstate.MvpViewState<HomeView> implements HomeView {

	/**
	 * ShowMnpStatusCall uses AddToEndSingleStrategy, which matches queued commands by class. A
	 * second showMnpStatus call therefore replaces the first in the queue, and a view that
	 * attaches later receives only the newest status.
	 */
	@Override
	public final void showMnpStatus(MNPStatus status) {
		// The command is built before the hasNotView() check, so it exists and reaches a.c even when no
		// view is called.
		final var command = new ShowMnpStatusCall(status);
		// a.c runs before hasNotView() is checked, so it sees every command, including those whose loop is
		// skipped.
		viewCommands.beforeApply(command);
		// When hasNotView() is true the method returns here: no view is called and a.b never receives the
		// command.
		if (hasNotView()) {
			return;
		}
		// views holds the currently attached HomeView instances. With two screens attached the
		// loop runs twice, and both get the same MNPStatus object.
		for (final var view : views) {
			view.showMnpStatus(status);
		}
		// a.b is reached only after every view in b has handled the call, and only when hasNotView() was
		// false. If a view throws, the exception leaves the method and a.b is skipped.
		viewCommands.afterApply(command);
	}

	/**
	 * Holds the status so that apply can repeat showMnpStatus on a view that attaches after the
	 * original call.
	 */
	public final class ShowMnpStatusCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * This is the same reference that was passed in. A change made to that MNPStatus object
		 * before replay shows up when apply runs.
		 */
		public final MNPStatus status;

		public ShowMnpStatusCall(MNPStatus status) {
			// Each command passes either cc.b_2 or cc.d_2 to its superclass. Changing the class a
			// command passes changes how moxy.viewstate.ViewCommand<HomeView> is set up for it, so the choice must be kept when
			// adding or editing a command.
			super("showMnpStatus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.status = status;
		}

		/**
		 * The cast to HomeView throws ClassCastException if a moxy.MvpView that is not a HomeView is
		 * passed in.
		 */
		@Override
		public void apply(HomeView view) {
			((HomeView) view).showMnpStatus(status);
		}
	}

	/**
	 * showTermsAgreement is backed by ShowRetryCall. The command's class name differs from the
	 * method it replays, so the tag string showTermsAgreement is the reliable link between them.
	 */
	@Override
	public final void showTermsAgreement() {
		final var command = new ShowRetryCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showTermsAgreement();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * Under OneExecutionStateStrategy the command stays queued only until a view has run it. If no
	 * view is attached at call time, the first view to attach shows the terms agreement once, and
	 * a later reattach does not repeat it.
	 */
	public final class ShowRetryCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowRetryCall() {
			super("showTermsAgreement", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showTermsAgreement();
		}
	}

	/**
	 * ShowBalanceCall, ShowBalanceSummaryCall and ShowBalanceDetailsCall are separate classes.
	 * AddToEndSingleStrategy keeps the newest of each independently, so a showBalanceInfo call
	 * does not remove a queued showBalanceDetails or showBalanceDetailsAnimated command.
	 */
	@Override
	public final void showBalanceInfo(BalanceDetails balance) {
		final var command = new ShowBalanceCall(balance);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showBalanceInfo(balance);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowBalanceCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final BalanceDetails details;

		public ShowBalanceCall(BalanceDetails details) {
			super("showBalanceInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.details = details;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showBalanceInfo(details);
		}
	}

	/**
	 * All three arguments travel in one command, so a replay shows the balance, next payment and
	 * profile from the same call together. A later showHomeData replaces all three at once.
	 */
	@Override
	public final void showHomeData(BalanceDetails balance, NextPayment nextPayment, Profile profile) {
		final var command = new ShowDashboardCall(balance, nextPayment, profile);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showHomeData(balance, nextPayment, profile);
		}
		viewCommands.afterApply(command);
	}

	/**
	 * One instance per showHomeData call. apply passes the fields back in the constructor's order:
	 * balance, nextPayment, profile.
	 */
	public final class ShowDashboardCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final BalanceDetails balance;
		public final NextPayment nextPayment;
		public final Profile profile;


		public ShowDashboardCall(BalanceDetails balance, NextPayment nextPayment, Profile profile) {
			super("showHomeData", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.balance = balance;
			this.nextPayment = nextPayment;
			this.profile = profile;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showHomeData(balance, nextPayment, profile);
		}
	}

	/**
	 * showTimer uses OneExecutionStateStrategy, and each call queues its own command. Values 3000
	 * and 2000 posted while detached are both delivered on attach, in that order, and neither is
	 * replayed after that.
	 */
	@Override
	public final void showTimer(long milliseconds) {
		final var command = new ShowTimestampCall(milliseconds);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showTimer(milliseconds);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowTimestampCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * Holds the milliseconds argument unchanged under the name timestamp, and apply passes it
		 * straight back to showTimer.
		 */
		public final long timestamp;

		public ShowTimestampCall(long timestamp) {
			super("showTimer", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.timestamp = timestamp;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showTimer(timestamp);
		}
	}

	/**
	 * The callback is held inside RequestCall until a view applies the command. While it is
	 * queued, the callback and anything it captures stay reachable.
	 */
	@Override
	public final void showInputDialog(String caption, Function1<? super Function0<Unit>, Unit> callback) {
		final var command = new RequestCall(caption, callback);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showInputDialog(caption, callback);
		}
		viewCommands.afterApply(command);
	}

	public final class RequestCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final String title;
		/**
		 * The wildcard type accepts any Function1 whose parameter is a supertype of
		 * Function0<Unit>, and apply passes that same object back unchanged.
		 */
		public final Function1<? super Function0<Unit>, Unit> callback;

		public RequestCall(String title, Function1<? super Function0<Unit>, Unit> callback) {
			super("showInputDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.title = title;
			this.callback = callback;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showInputDialog(title, callback);
		}
	}

	/**
	 * Each showMessage call gets its own one-shot command, and OneExecutionStateStrategy adds
	 * without removing. Two messages sent while detached are therefore both shown on attach, in
	 * call order.
	 */
	@Override
	public final void showMessage(String text) {
		final var command = new ShowMessageCall(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showMessage(text);
		}
		viewCommands.afterApply(command);
	}

	/**
	 * message holds the text argument as passed. A null text is stored and replayed as null, since
	 * nothing here checks it.
	 */
	public final class ShowMessageCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final String message;

		public ShowMessageCall(String message) {
			super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showMessage(message);
		}
	}

	/**
	 * showEmpty is backed by ShowLoaderCall with AddToEndSingleStrategy. Because matching is by
	 * class, it does not remove ShowEmptyStateCall from showEmptyScreen, so both can sit in the
	 * queue and replay in the order added.
	 */
	@Override
	public final void showEmpty() {
		final var command = new ShowLoaderCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showEmpty();
		}
		viewCommands.afterApply(command);
	}

	public final class ShowLoaderCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowLoaderCall() {
			super("showEmpty", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showEmpty();
		}
	}

	/**
	 * showProduct and showProductInfo take the same Product but use different command classes and
	 * strategies. ShowProductCall stays for replay, while ShowProductDetailsCall from
	 * showProductInfo is dropped after one run.
	 */
	@Override
	public final void showProduct(Product product) {
		final var command = new ShowProductCall(product);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showProduct(product);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowProductCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final Product product;

		public ShowProductCall(Product product) {
			super("showProduct", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.product = product;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showProduct(product);
		}
	}

	/**
	 * A view that attaches after this call runs showProductInfo once. Any later reattach shows
	 * only what ShowProductCall and the other kept commands replay.
	 */
	@Override
	public final void showProductInfo(Product product) {
		final var command = new ShowProductDetailsCall(product);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showProductInfo(product);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowProductDetailsCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final Product product;

		public ShowProductDetailsCall(Product product) {
			super("showProductInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.product = product;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showProductInfo(product);
		}
	}

	/**
	 * The newest tip is kept for replay. A null tip is stored and replayed as null, since the
	 * argument is not checked here.
	 */
	@Override
	public final void showTip(Tip tip) {
		final var command = new ShowTipCall(tip);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showTip(tip);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowTipCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final Tip tip;

		public ShowTipCall(Tip tip) {
			super("showTip", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.tip = tip;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showTip(tip);
		}
	}

	/**
	 * AddToEndSingleStrategy keeps the newest ShowSettingsCall queued, so these settings are
	 * reapplied to every view that attaches later.
	 */
	@Override
	public final void showModuleSettings(ModuleSettings settings) {
		final var command = new ShowSettingsCall(settings);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showModuleSettings(settings);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowSettingsCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final ModuleSettings settings;

		public ShowSettingsCall(ModuleSettings settings) {
			super("showModuleSettings", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.settings = settings;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showModuleSettings(settings);
		}
	}

	/**
	 * showStartup is backed by DismissCall and showPersonalData by ClearScreenCall. Both are
	 * one-shot commands whose class names differ from the methods they replay.
	 */
	@Override
	public final void showStartup() {
		final var command = new DismissCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showStartup();
		}
		viewCommands.afterApply(command);
	}

	public final class DismissCall extends moxy.viewstate.ViewCommand<HomeView> {

		public DismissCall() {
			super("showStartup", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showStartup();
		}
	}

	@Override
	public final void showPersonalData() {
		final var command = new ClearScreenCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showPersonalData();
		}
		viewCommands.afterApply(command);
	}

	public final class ClearScreenCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ClearScreenCall() {
			super("showPersonalData", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showPersonalData();
		}
	}

	/**
	 * showRefreshing is backed by ShowOfflineCall with AddToEndSingleStrategy, so the refreshing
	 * state stays queued and is reapplied on reattach. A later showRefreshing call only replaces
	 * it with a new ShowOfflineCall.
	 */
	@Override
	public final void showRefreshing() {
		final var command = new ShowOfflineCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showRefreshing();
		}
		viewCommands.afterApply(command);
	}

	public final class ShowOfflineCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowOfflineCall() {
			super("showRefreshing", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showRefreshing();
		}
	}

	/**
	 * OpenIntentCall takes force before callback, the reverse of showLoading's parameter order,
	 * and apply swaps them back. For example, showLoading(cb, true) stores flag=true and
	 * callback=cb, then replays as showLoading(cb, true).
	 */
	@Override
	public final void showLoading(Function1<? super Intent, Unit> callback, boolean force) {
		final var command = new OpenIntentCall(force, callback);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showLoading(callback, force);
		}
		viewCommands.afterApply(command);
	}

	public final class OpenIntentCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * flag holds showLoading's force argument.
		 */
		public final boolean flag;
		public final Function1<? super Intent, Unit> callback;

		public OpenIntentCall(boolean flag, Function1<? super Intent, Unit> callback) {
			super("showLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.flag = flag;
			this.callback = callback;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showLoading(callback, flag);
		}
	}

	/**
	 * The models list is stored by reference, not copied. Edits made to that list after the call
	 * change what a later replay passes to showServices.
	 */
	@Override
	public final void showServices(List<RecyclerAsideBannerModel> models) {
		final var command = new ShowProductsCall(models);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showServices(models);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowProductsCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final List<RecyclerAsideBannerModel> products;

		public ShowProductsCall(List<RecyclerAsideBannerModel> products) {
			super("showServices", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.products = products;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showServices(products);
		}
	}

	/**
	 * hideSettings is backed by HideKeyboardCall, a one-shot command. A view attaching later runs
	 * hideSettings once, and it is not repeated on further reattaches.
	 */
	@Override
	public final void hideSettings() {
		final var command = new HideKeyboardCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.hideSettings();
		}
		viewCommands.afterApply(command);
	}

	public final class HideKeyboardCall extends moxy.viewstate.ViewCommand<HomeView> {

		public HideKeyboardCall() {
			super("hideSettings", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).hideSettings();
		}
	}

	/**
	 * Only the newest title is kept for replay. A second showTitle replaces the first
	 * ShowTitleCall in the queue.
	 */
	@Override
	public final void showTitle(String title) {
		final var command = new ShowTitleCall(title);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showTitle(title);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowTitleCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final String title;

		public ShowTitleCall(String title) {
			super("showTitle", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.title = title;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showTitle(title);
		}
	}

	/**
	 * Each progress value becomes a separate one-shot command. Updates 10f, 50f and 90f sent while
	 * detached are all queued and delivered on attach as three showProgressPercent calls, in that
	 * order.
	 */
	@Override
	public final void showProgressPercent(float progress) {
		final var command = new ShowScoreCall(progress);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showProgressPercent(progress);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowScoreCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * score holds the progress float unchanged.
		 */
		public final float score;

		public ShowScoreCall(float score) {
			super("showProgressPercent", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.score = score;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showProgressPercent(score);
		}
	}

	/**
	 * Every showResponse call queues its own one-shot command. A response posted while detached
	 * reaches only the first view to attach.
	 */
	@Override
	public final void showResponse(SimpleResponse response) {
		final var command = new ShowResponseCall(response);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showResponse(response);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowResponseCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final SimpleResponse response;

		public ShowResponseCall(SimpleResponse response) {
			super("showResponse", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showResponse(response);
		}
	}

	/**
	 * ShowCounterCall stores iconResId in counter and isDirty in flag, keeping the argument order.
	 * For example, showStatus(7, true) replays as showStatus(7, true).
	 */
	@Override
	public final void showStatus(int iconResId, boolean isDirty) {
		final var command = new ShowCounterCall(iconResId, isDirty);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showStatus(iconResId, isDirty);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowCounterCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final int counter;
		public final boolean flag;

		public ShowCounterCall(int counter, boolean flag) {
			super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.counter = counter;
			this.flag = flag;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showStatus(counter, flag);
		}
	}

	/**
	 * showNoTariffs is backed by OnBackCall with AddToEndSingleStrategy, so the no-tariffs state
	 * is replayed to views that attach later.
	 */
	@Override
	public final void showNoTariffs() {
		final var command = new OnBackCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showNoTariffs();
		}
		viewCommands.afterApply(command);
	}

	public final class OnBackCall extends moxy.viewstate.ViewCommand<HomeView> {

		public OnBackCall() {
			super("showNoTariffs", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showNoTariffs();
		}
	}

	/**
	 * Errors are one-shot, and each onError call queues its own command. An error reported while
	 * no view is attached goes to the first view that attaches and is then dropped.
	 */
	@Override
	public final void onError(Throwable t) {
		final var command = new ShowErrorCall(t);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.onError(t);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowErrorCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * The Throwable, including its cause chain, stays referenced until the command is applied.
		 */
		public final Throwable error;

		public ShowErrorCall(Throwable error) {
			super("onError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).onError(error);
		}
	}

	/**
	 * The animate flag is stored with the balance, so a replay after reattach passes the same
	 * animate value the original call had.
	 */
	@Override
	public final void showBalanceDetailsAnimated(BalanceDetails balance, boolean animate) {
		final var command = new ShowBalanceSummaryCall(balance, animate);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showBalanceDetailsAnimated(balance, animate);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowBalanceSummaryCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final BalanceDetails details;
		public final boolean flag;

		public ShowBalanceSummaryCall(BalanceDetails details, boolean flag) {
			super("showBalanceDetailsAnimated", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.details = details;
			this.flag = flag;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showBalanceDetailsAnimated(details, flag);
		}
	}

	/**
	 * The phone number list is kept by reference for replay. A later showPhoneNumbers replaces the
	 * whole command rather than merging the lists.
	 */
	@Override
	public final void showPhoneNumbers(List<UserPhoneNumberData> data) {
		final var command = new ShowPhoneNumbersCall(data);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showPhoneNumbers(data);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowPhoneNumbersCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final List<UserPhoneNumberData> phoneNumbers;

		public ShowPhoneNumbersCall(List<UserPhoneNumberData> phoneNumbers) {
			super("showPhoneNumbers", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.phoneNumbers = phoneNumbers;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showPhoneNumbers(phoneNumbers);
		}
	}

	/**
	 * showTariffs and showServices both take List<RecyclerAsideBannerModel> but use ShowMenuCall
	 * and ShowProductsCall. Each list is therefore kept and replayed on its own.
	 */
	@Override
	public final void showTariffs(List<RecyclerAsideBannerModel> models) {
		final var command = new ShowMenuCall(models);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showTariffs(models);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowMenuCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final List<RecyclerAsideBannerModel> items;

		public ShowMenuCall(List<RecyclerAsideBannerModel> items) {
			super("showTariffs", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showTariffs(items);
		}
	}

	/**
	 * The newest partners list is kept for replay, and it is stored without a copy.
	 */
	@Override
	public final void showPartners(List<Partners.PartnersItem> items) {
		final var command = new ShowPartnersCall(items);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showPartners(items);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowPartnersCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final List<Partners.PartnersItem> partners;

		public ShowPartnersCall(List<Partners.PartnersItem> partners) {
			super("showPartners", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.partners = partners;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showPartners(partners);
		}
	}

	/**
	 * showEmptyScreen, hideContent and showErrorScreen each have their own AddToEndSingleStrategy
	 * class, so none replaces the others. If all three are called while detached, all three replay
	 * on attach in call order.
	 */
	@Override
	public final void showEmptyScreen() {
		final var command = new ShowEmptyStateCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showEmptyScreen();
		}
		viewCommands.afterApply(command);
	}

	public final class ShowEmptyStateCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowEmptyStateCall() {
			super("showEmptyScreen", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showEmptyScreen();
		}
	}

	@Override
	public final void showSocialNetworks(List<SocialNetwork> social) {
		final var command = new ShowSocialNetworksCall(social);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showSocialNetworks(social);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowSocialNetworksCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final List<SocialNetwork> networks;

		public ShowSocialNetworksCall(List<SocialNetwork> networks) {
			super("showSocialNetworks", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.networks = networks;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showSocialNetworks(networks);
		}
	}

	/**
	 * hideContent is backed by ShowEmptyCall, whose class name differs from the method it replays.
	 */
	@Override
	public final void hideContent() {
		final var command = new ShowEmptyCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.hideContent();
		}
		viewCommands.afterApply(command);
	}

	public final class ShowEmptyCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowEmptyCall() {
			super("hideContent", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).hideContent();
		}
	}

	/**
	 * showErrorScreen is backed by OnRefreshCall. The error screen is reapplied on every reattach
	 * until another showErrorScreen replaces it.
	 */
	@Override
	public final void showErrorScreen() {
		final var command = new OnRefreshCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showErrorScreen();
		}
		viewCommands.afterApply(command);
	}

	public final class OnRefreshCall extends moxy.viewstate.ViewCommand<HomeView> {

		public OnRefreshCall() {
			super("showErrorScreen", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showErrorScreen();
		}
	}

	/**
	 * The failure state is kept for replay. A view that attaches after this call still receives
	 * showOperationFailure with the same model.
	 */
	@Override
	public final void showOperationFailure(QuameNexReservationModel data) {
		final var command = new ShowContentCall(data);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showOperationFailure(data);
		}
		viewCommands.afterApply(command);
	}

	/**
	 * The three reservation commands share the QuameNexReservationModel field type. Only
	 * this one replays showOperationFailure, and it passes cc.b_2, while ShowDetailsCall and
	 * ShowItemsCall pass cc.d_2.
	 */
	public final class ShowContentCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final QuameNexReservationModel data;

		public ShowContentCall(QuameNexReservationModel data) {
			super("showOperationFailure", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showOperationFailure(data);
		}
	}

	/**
	 * A result posted while detached reaches only the first view to attach, and later reattaches
	 * do not show it again.
	 */
	@Override
	public final void showOperationResult(QuameNexReservationModel data) {
		final var command = new ShowDetailsCall(data);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showOperationResult(data);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowDetailsCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final QuameNexReservationModel data;

		public ShowDetailsCall(QuameNexReservationModel data) {
			super("showOperationResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showOperationResult(data);
		}
	}

	/**
	 * Like showOperationResult, this is a one-shot command. The error is delivered once and then
	 * removed from the queue.
	 */
	@Override
	public final void showOperationError(QuameNexReservationModel data) {
		final var command = new ShowItemsCall(data);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showOperationError(data);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowItemsCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final QuameNexReservationModel data;

		public ShowItemsCall(QuameNexReservationModel data) {
			super("showOperationError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showOperationError(data);
		}
	}

	/**
	 * showLoader is backed by HideSplashCall, a one-shot command.
	 */
	@Override
	public final void showLoader() {
		final var command = new HideSplashCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showLoader();
		}
		viewCommands.afterApply(command);
	}

	public final class HideSplashCall extends moxy.viewstate.ViewCommand<HomeView> {

		public HideSplashCall() {
			super("showLoader", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showLoader();
		}
	}

	/**
	 * ShowAmountCall takes the currency first and the amount second, the reverse of showBalance.
	 * For showBalance(12.5f, "RUB") it stores text="RUB" and amount=12.5f, and apply passes them
	 * back as showBalance(12.5f, "RUB").
	 */
	@Override
	public final void showBalance(float amount, String currency) {
		final var command = new ShowAmountCall(currency, amount);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showBalance(amount, currency);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowAmountCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * text holds the currency string from showBalance.
		 */
		public final String text;
		public final float amount;

		public ShowAmountCall(String text, float amount) {
			super("showBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.text = text;
			this.amount = amount;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showBalance(amount, text);
		}
	}

	/**
	 * ShowPriceCall uses the same swapped constructor order as ShowAmountCall. The two parameter
	 * types differ, so passing them in showBalanceLimit's order would not compile.
	 */
	@Override
	public final void showBalanceLimit(float balanceLimit, String balanceLimitCurrency) {
		final var command = new ShowPriceCall(balanceLimitCurrency, balanceLimit);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showBalanceLimit(balanceLimit, balanceLimitCurrency);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowPriceCall extends moxy.viewstate.ViewCommand<HomeView> {

		/**
		 * text holds balanceLimitCurrency and amount holds balanceLimit.
		 */
		public final String text;
		public final float amount;

		public ShowPriceCall(String text, float amount) {
			super("showBalanceLimit", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.text = text;
			this.amount = amount;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showBalanceLimit(amount, text);
		}
	}

	/**
	 * showUsnServices is stored as flag and passed back unchanged. As its own class,
	 * ShowBalanceDetailsCall does not replace ShowBalanceSummaryCall from
	 * showBalanceDetailsAnimated.
	 */
	@Override
	public final void showBalanceDetails(BalanceDetails balanceDetails, boolean showUsnServices) {
		final var command = new ShowBalanceDetailsCall(balanceDetails, showUsnServices);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showBalanceDetails(balanceDetails, showUsnServices);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowBalanceDetailsCall extends moxy.viewstate.ViewCommand<HomeView> {

		public final BalanceDetails details;
		public final boolean flag;

		public ShowBalanceDetailsCall(BalanceDetails details, boolean flag) {
			super("showBalanceDetails", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
			this.details = details;
			this.flag = flag;
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showBalanceDetails(details, flag);
		}
	}

	/**
	 * showBalanceTerms is backed by ShowContentStateCall with AddToEndSingleStrategy, so it is
	 * reapplied on reattach.
	 */
	@Override
	public final void showBalanceTerms() {
		final var command = new ShowContentStateCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showBalanceTerms();
		}
		viewCommands.afterApply(command);
	}

	public final class ShowContentStateCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowContentStateCall() {
			super("showBalanceTerms", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeView view) {
			((HomeView) view).showBalanceTerms();
		}
	}

	/**
	 * Pre-order errors are one-shot: each call queues its own command, and the command is removed
	 * once a view has run it.
	 */
	@Override
	public final void showPreOrderError() {
		final var command = new ShowPreOrderErrorCall();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showPreOrderError();
		}
		viewCommands.afterApply(command);
	}

	public final class ShowPreOrderErrorCall extends moxy.viewstate.ViewCommand<HomeView> {

		public ShowPreOrderErrorCall() {
			super("showPreOrderError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);

		}

		@Override
		public void apply(HomeView view) {
			// The parameter is already typed HomeView, so apply calls showPreOrderError without
			// the cast the other commands use. The call made is the same.
			view.showPreOrderError();
		}
	}

	/**
	 * Each count is a one-shot command. Counts 1, 2 and 3 sent while detached are delivered on
	 * attach as three showCount calls, in that order.
	 */
	@Override
	public final void showCount(int count) {
		final var command = new ShowCountCall(count);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (final var view : views) {
			view.showCount(count);
		}
		viewCommands.afterApply(command);
	}

	public final class ShowCountCall extends moxy.viewstate.ViewCommand<HomeView> {
		public final int count;

		public ShowCountCall(int count) {
			super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
			this.count = count;

		}

		@Override
		public void apply(HomeView view) {
			view.showCount(count);
		}
	}
}
