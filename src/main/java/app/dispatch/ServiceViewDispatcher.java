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
 * arguments in a nested bc.b_2 command, and that command's a(view) later repeats the same HomeView
 * call with the captured values. Every public method follows the same order: build the command,
 * pass it to a.c, stop if y() is true, call each view, then pass the command to a.b.
 */
public final class ServiceViewDispatcher extends bc.a_2<HomeView> implements HomeView {

	@Override
	public final void showMnpStatus(MNPStatus status) {
		// The command is built before the y() check, so it exists and reaches a.c even when no
		// view is called.
		final var command = new ShowMnpStatusCall(status);
		// a.c runs before y() is checked, so it sees every command, including those whose loop is
		// skipped.
		a.c(command);
		// When y() is true the method returns here: no view is called and a.b never receives the
		// command.
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showMnpStatus(status);
		}
		// a.b is reached only after every view in b has handled the call, and only when y() was
		// false. If a view throws, the exception leaves the method and a.b is skipped.
		a.b(command);
	}

	/**
	 * Captures the status reference as given. Nothing is copied or null-checked, so a null status
	 * is passed on to the views unchanged.
	 */
	public final class ShowMnpStatusCall extends bc.b_2 {

		public final MNPStatus status;

		public ShowMnpStatusCall(MNPStatus status) {
			// Each command passes either cc.b_2 or cc.d_2 to its superclass. Changing the class a
			// command passes changes how bc.b_2 is set up for it, so the choice must be kept when
			// adding or editing a command.
			super(cc.b_2.class);
			this.status = status;
		}

		/**
		 * The cast to HomeView throws ClassCastException if a zb.h_2 that is not a HomeView is
		 * passed in.
		 */
		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showMnpStatus(status);
		}
	}

	@Override
	public final void showTermsAgreement() {
		final var command = new ShowRetryCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showTermsAgreement();
		}
		a.b(command);
	}

	/**
	 * The command's class name does not match the call it replays: a(view) always calls
	 * showTermsAgreement.
	 */
	public final class ShowRetryCall extends bc.b_2 {

		public ShowRetryCall() {
			super(cc.d_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showTermsAgreement();
		}
	}

	@Override
	public final void showBalanceInfo(BalanceDetails balance) {
		final var command = new ShowBalanceCall(balance);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showBalanceInfo(balance);
		}
		a.b(command);
	}

	public final class ShowBalanceCall extends bc.b_2 {

		public final BalanceDetails details;

		public ShowBalanceCall(BalanceDetails details) {
			super(cc.b_2.class);
			this.details = details;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showBalanceInfo(details);
		}
	}

	@Override
	public final void showHomeData(BalanceDetails balance, NextPayment nextPayment, Profile profile) {
		final var command = new ShowDashboardCall(balance, nextPayment, profile);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showHomeData(balance, nextPayment, profile);
		}
		a.b(command);
	}

	/**
	 * Captures all three objects together, so a(view) always repeats them as one showHomeData call
	 * rather than as separate updates.
	 */
	public final class ShowDashboardCall extends bc.b_2 {

		public final BalanceDetails balance;
		public final NextPayment nextPayment;
		public final Profile profile;


		public ShowDashboardCall(BalanceDetails balance, NextPayment nextPayment, Profile profile) {
			super(cc.b_2.class);
			this.balance = balance;
			this.nextPayment = nextPayment;
			this.profile = profile;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showHomeData(balance, nextPayment, profile);
		}
	}

	@Override
	public final void showTimer(long milliseconds) {
		// The same long value is passed to the views and to a.c and a.b. Whenever a(view) runs, it
		// hands the original number back unchanged and does not compute a remaining time.
		final var command = new ShowTimestampCall(milliseconds);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showTimer(milliseconds);
		}
		a.b(command);
	}

	public final class ShowTimestampCall extends bc.b_2 {

		public final long timestamp;

		public ShowTimestampCall(long timestamp) {
			super(cc.d_2.class);
			this.timestamp = timestamp;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showTimer(timestamp);
		}
	}

	@Override
	public final void showInputDialog(String caption, Function1<? super Function0<Unit>, Unit> callback) {
		// The callback instance itself is stored. Each run of a(view) passes that same instance to
		// another view, so one callback object can reach several views.
		final var command = new RequestCall(caption, callback);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showInputDialog(caption, callback);
		}
		a.b(command);
	}

	public final class RequestCall extends bc.b_2 {

		public final String title;
		/**
		 * Stored as the same reference the caller passed; no wrapper is added.
		 */
		public final Function1<? super Function0<Unit>, Unit> callback;

		public RequestCall(String title, Function1<? super Function0<Unit>, Unit> callback) {
			super(cc.d_2.class);
			this.title = title;
			this.callback = callback;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showInputDialog(title, callback);
		}
	}

	@Override
	public final void showMessage(String text) {
		final var command = new ShowMessageCall(text);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showMessage(text);
		}
		a.b(command);
	}

	public final class ShowMessageCall extends bc.b_2 {

		public final String message;

		public ShowMessageCall(String message) {
			super(cc.d_2.class);
			this.message = message;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showMessage(message);
		}
	}

	@Override
	public final void showEmpty() {
		final var command = new ShowLoaderCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showEmpty();
		}
		a.b(command);
	}

	public final class ShowLoaderCall extends bc.b_2 {

		public ShowLoaderCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showEmpty();
		}
	}

	@Override
	public final void showProduct(Product product) {
		final var command = new ShowProductCall(product);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showProduct(product);
		}
		a.b(command);
	}

	public final class ShowProductCall extends bc.b_2 {

		public final Product product;

		public ShowProductCall(Product product) {
			super(cc.b_2.class);
			this.product = product;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showProduct(product);
		}
	}

	@Override
	public final void showProductDetails(Product product) {
		final var command = new ShowProductDetailsCall(product);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showProductDetails(product);
		}
		a.b(command);
	}

	public final class ShowProductDetailsCall extends bc.b_2 {

		public final Product product;

		public ShowProductDetailsCall(Product product) {
			super(cc.d_2.class);
			this.product = product;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showProductDetails(product);
		}
	}

	@Override
	public final void showTip(Tip tip) {
		final var command = new ShowTipCall(tip);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showTip(tip);
		}
		a.b(command);
	}

	public final class ShowTipCall extends bc.b_2 {

		public final Tip tip;

		public ShowTipCall(Tip tip) {
			super(cc.b_2.class);
			this.tip = tip;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showTip(tip);
		}
	}

	@Override
	public final void showModuleSettings(ModuleSettings settings) {
		final var command = new ShowSettingsCall(settings);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showModuleSettings(settings);
		}
		a.b(command);
	}

	public final class ShowSettingsCall extends bc.b_2 {

		public final ModuleSettings settings;

		public ShowSettingsCall(ModuleSettings settings) {
			super(cc.b_2.class);
			this.settings = settings;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showModuleSettings(settings);
		}
	}

	@Override
	public final void showStartup() {
		final var command = new DismissCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showStartup();
		}
		a.b(command);
	}

	public final class DismissCall extends bc.b_2 {

		public DismissCall() {
			super(cc.d_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showStartup();
		}
	}

	@Override
	public final void showPersonalData() {
		final var command = new ClearScreenCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showPersonalData();
		}
		a.b(command);
	}

	public final class ClearScreenCall extends bc.b_2 {

		public ClearScreenCall() {
			super(cc.d_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showPersonalData();
		}
	}

	@Override
	public final void showRefreshing() {
		final var command = new ShowOfflineCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showRefreshing();
		}
		a.b(command);
	}

	public final class ShowOfflineCall extends bc.b_2 {

		public ShowOfflineCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showRefreshing();
		}
	}

	@Override
	public final void showLoading(Function1<? super Intent, Unit> callback, boolean force) {
		// The constructor takes (force, callback), the reverse of showLoading(callback, force).
		// Swapping these would not compile because the types differ, but the order still has to
		// match the constructor.
		final var command = new OpenIntentCall(force, callback);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showLoading(callback, force);
		}
		a.b(command);
	}

	public final class OpenIntentCall extends bc.b_2 {

		/**
		 * Holds the force argument of showLoading; a(view) passes it second again.
		 */
		public final boolean flag;
		public final Function1<? super Intent, Unit> callback;

		public OpenIntentCall(boolean flag, Function1<? super Intent, Unit> callback) {
			super(cc.d_2.class);
			this.flag = flag;
			this.callback = callback;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showLoading(callback, flag);
		}
	}

	@Override
	public final void showServices(List<RecyclerAsideBannerModel> models) {
		// The list reference is stored as given. If the caller changes the list later, a(view)
		// hands the changed contents to the view.
		final var command = new ShowProductsCall(models);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showServices(models);
		}
		a.b(command);
	}

	public final class ShowProductsCall extends bc.b_2 {

		public final List<RecyclerAsideBannerModel> products;

		public ShowProductsCall(List<RecyclerAsideBannerModel> products) {
			super(cc.b_2.class);
			this.products = products;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showServices(products);
		}
	}

	@Override
	public final void hideSettings() {
		final var command = new HideKeyboardCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.hideSettings();
		}
		a.b(command);
	}

	public final class HideKeyboardCall extends bc.b_2 {

		public HideKeyboardCall() {
			super(cc.d_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).hideSettings();
		}
	}

	@Override
	public final void showTitle(String title) {
		final var command = new ShowTitleCall(title);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showTitle(title);
		}
		a.b(command);
	}

	public final class ShowTitleCall extends bc.b_2 {

		public final String title;

		public ShowTitleCall(String title) {
			super(cc.b_2.class);
			this.title = title;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showTitle(title);
		}
	}

	@Override
	public final void showProgressPercent(float progress) {
		final var command = new ShowScoreCall(progress);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showProgressPercent(progress);
		}
		a.b(command);
	}

	/**
	 * The float is stored unchanged. No range is checked, so values outside 0..100, and NaN, are
	 * passed on as given.
	 */
	public final class ShowScoreCall extends bc.b_2 {

		public final float score;

		public ShowScoreCall(float score) {
			super(cc.d_2.class);
			this.score = score;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showProgressPercent(score);
		}
	}

	@Override
	public final void showResponse(SimpleResponse response) {
		final var command = new ShowResponseCall(response);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showResponse(response);
		}
		a.b(command);
	}

	public final class ShowResponseCall extends bc.b_2 {

		public final SimpleResponse response;

		public ShowResponseCall(SimpleResponse response) {
			super(cc.d_2.class);
			this.response = response;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showResponse(response);
		}
	}

	@Override
	public final void showStatus(int iconResId, boolean isDirty) {
		// iconResId is stored in the field named counter and isDirty in flag. a(view) passes them
		// back to showStatus in that same order.
		final var command = new ShowCounterCall(iconResId, isDirty);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showStatus(iconResId, isDirty);
		}
		a.b(command);
	}

	public final class ShowCounterCall extends bc.b_2 {

		public final int counter;
		public final boolean flag;

		public ShowCounterCall(int counter, boolean flag) {
			super(cc.d_2.class);
			this.counter = counter;
			this.flag = flag;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showStatus(counter, flag);
		}
	}

	@Override
	public final void showNoTariffs() {
		final var command = new OnBackCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showNoTariffs();
		}
		a.b(command);
	}

	public final class OnBackCall extends bc.b_2 {

		public OnBackCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showNoTariffs();
		}
	}

	@Override
	public final void onError(Throwable t) {
		// The Throwable is held by reference, and a(view) passes the same instance to every view
		// it runs on.
		final var command = new ShowErrorCall(t);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.onError(t);
		}
		a.b(command);
	}

	public final class ShowErrorCall extends bc.b_2 {

		public final Throwable error;

		public ShowErrorCall(Throwable error) {
			super(cc.d_2.class);
			this.error = error;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).onError(error);
		}
	}

	@Override
	public final void showBalanceDetailsAnimated(BalanceDetails balance, boolean animate) {
		final var command = new ShowBalanceSummaryCall(balance, animate);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showBalanceDetailsAnimated(balance, animate);
		}
		a.b(command);
	}

	/**
	 * Replays showBalanceDetailsAnimated. ShowBalanceDetailsCall has the same fields but replays
	 * showBalanceDetails, so each method must keep its own command class.
	 */
	public final class ShowBalanceSummaryCall extends bc.b_2 {

		public final BalanceDetails details;
		public final boolean flag;

		public ShowBalanceSummaryCall(BalanceDetails details, boolean flag) {
			super(cc.b_2.class);
			this.details = details;
			this.flag = flag;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showBalanceDetailsAnimated(details, flag);
		}
	}

	@Override
	public final void showPhoneNumbers(List<UserPhoneNumberData> data) {
		final var command = new ShowPhoneNumbersCall(data);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showPhoneNumbers(data);
		}
		a.b(command);
	}

	public final class ShowPhoneNumbersCall extends bc.b_2 {

		public final List<UserPhoneNumberData> phoneNumbers;

		public ShowPhoneNumbersCall(List<UserPhoneNumberData> phoneNumbers) {
			super(cc.b_2.class);
			this.phoneNumbers = phoneNumbers;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showPhoneNumbers(phoneNumbers);
		}
	}

	@Override
	public final void showTariffs(List<RecyclerAsideBannerModel> models) {
		final var command = new ShowMenuCall(models);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showTariffs(models);
		}
		a.b(command);
	}

	public final class ShowMenuCall extends bc.b_2 {

		public final List<RecyclerAsideBannerModel> items;

		public ShowMenuCall(List<RecyclerAsideBannerModel> items) {
			super(cc.b_2.class);
			this.items = items;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showTariffs(items);
		}
	}

	@Override
	public final void showPartners(List<Partners.PartnersItem> items) {
		final var command = new ShowPartnersCall(items);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showPartners(items);
		}
		a.b(command);
	}

	public final class ShowPartnersCall extends bc.b_2 {

		public final List<Partners.PartnersItem> partners;

		public ShowPartnersCall(List<Partners.PartnersItem> partners) {
			super(cc.b_2.class);
			this.partners = partners;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showPartners(partners);
		}
	}

	@Override
	public final void showEmptyScreen() {
		final var command = new ShowEmptyStateCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showEmptyScreen();
		}
		a.b(command);
	}

	public final class ShowEmptyStateCall extends bc.b_2 {

		public ShowEmptyStateCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showEmptyScreen();
		}
	}

	@Override
	public final void showSocialNetworks(List<SocialNetwork> social) {
		final var command = new ShowSocialNetworksCall(social);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showSocialNetworks(social);
		}
		a.b(command);
	}

	public final class ShowSocialNetworksCall extends bc.b_2 {

		public final List<SocialNetwork> networks;

		public ShowSocialNetworksCall(List<SocialNetwork> networks) {
			super(cc.b_2.class);
			this.networks = networks;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showSocialNetworks(networks);
		}
	}

	@Override
	public final void hideContent() {
		final var command = new ShowEmptyCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.hideContent();
		}
		a.b(command);
	}

	public final class ShowEmptyCall extends bc.b_2 {

		public ShowEmptyCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).hideContent();
		}
	}

	@Override
	public final void showErrorScreen() {
		final var command = new OnRefreshCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showErrorScreen();
		}
		a.b(command);
	}

	public final class OnRefreshCall extends bc.b_2 {

		public OnRefreshCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showErrorScreen();
		}
	}

	@Override
	public final void showOperationFailure(QuameNexReservationModel data) {
		final var command = new ShowContentCall(data);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showOperationFailure(data);
		}
		a.b(command);
	}

	/**
	 * The three reservation commands share the QuameNexReservationModel field type. Only
	 * this one replays showOperationFailure, and it passes cc.b_2, while ShowDetailsCall and
	 * ShowItemsCall pass cc.d_2.
	 */
	public final class ShowContentCall extends bc.b_2 {

		public final QuameNexReservationModel data;

		public ShowContentCall(QuameNexReservationModel data) {
			super(cc.b_2.class);
			this.data = data;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showOperationFailure(data);
		}
	}

	@Override
	public final void showOperationResult(QuameNexReservationModel data) {
		final var command = new ShowDetailsCall(data);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showOperationResult(data);
		}
		a.b(command);
	}

	public final class ShowDetailsCall extends bc.b_2 {

		public final QuameNexReservationModel data;

		public ShowDetailsCall(QuameNexReservationModel data) {
			super(cc.d_2.class);
			this.data = data;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showOperationResult(data);
		}
	}

	@Override
	public final void showOperationError(QuameNexReservationModel data) {
		final var command = new ShowItemsCall(data);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showOperationError(data);
		}
		a.b(command);
	}

	public final class ShowItemsCall extends bc.b_2 {

		public final QuameNexReservationModel data;

		public ShowItemsCall(QuameNexReservationModel data) {
			super(cc.d_2.class);
			this.data = data;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showOperationError(data);
		}
	}

	@Override
	public final void hideContent2() {
		final var command = new HideSplashCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.hideContent2();
		}
		a.b(command);
	}

	public final class HideSplashCall extends bc.b_2 {

		public HideSplashCall() {
			super(cc.d_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).hideContent2();
		}
	}

	@Override
	public final void showBalance(float amount, String currency) {
		// Arguments arrive in reverse: the constructor takes (currency, amount), while showBalance
		// takes (amount, currency). Two adjacent arguments of the same kind could be swapped
		// unnoticed here, but float and String differ, so a mix-up fails to compile.
		final var command = new ShowAmountCall(currency, amount);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showBalance(amount, currency);
		}
		a.b(command);
	}

	public final class ShowAmountCall extends bc.b_2 {

		/**
		 * Holds the currency string passed to showBalance.
		 */
		public final String text;
		public final float amount;

		public ShowAmountCall(String text, float amount) {
			super(cc.b_2.class);
			this.text = text;
			this.amount = amount;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showBalance(amount, text);
		}
	}

	@Override
	public final void showBalanceLimit(float balanceLimit, String balanceLimitCurrency) {
		// Same reversal as ShowAmountCall: the currency goes first into the constructor, and
		// a(view) puts the limit back first.
		final var command = new ShowPriceCall(balanceLimitCurrency, balanceLimit);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showBalanceLimit(balanceLimit, balanceLimitCurrency);
		}
		a.b(command);
	}

	/**
	 * Same field layout as ShowAmountCall but replays showBalanceLimit. The two commands are not
	 * interchangeable even though their fields match.
	 */
	public final class ShowPriceCall extends bc.b_2 {

		public final String text;
		public final float amount;

		public ShowPriceCall(String text, float amount) {
			super(cc.b_2.class);
			this.text = text;
			this.amount = amount;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showBalanceLimit(amount, text);
		}
	}

	@Override
	public final void showBalanceDetails(BalanceDetails balanceDetails, boolean showUsnServices) {
		// The showUsnServices value is kept in flag and replayed unchanged as the second argument.
		final var command = new ShowBalanceDetailsCall(balanceDetails, showUsnServices);
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showBalanceDetails(balanceDetails, showUsnServices);
		}
		a.b(command);
	}

	public final class ShowBalanceDetailsCall extends bc.b_2 {

		public final BalanceDetails details;
		public final boolean flag;

		public ShowBalanceDetailsCall(BalanceDetails details, boolean flag) {
			super(cc.b_2.class);
			this.details = details;
			this.flag = flag;
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showBalanceDetails(details, flag);
		}
	}

	@Override
	public final void showContent() {
		final var command = new ShowContentStateCall();
		a.c(command);
		if (y()) {
			return;
		}
		for (final var view : b) {
			view.showContent();
		}
		a.b(command);
	}

	public final class ShowContentStateCall extends bc.b_2 {

		public ShowContentStateCall() {
			super(cc.b_2.class);
		}

		@Override
		public final void a(zb.h_2 view) {
			((HomeView) view).showContent();
		}
	}
}
