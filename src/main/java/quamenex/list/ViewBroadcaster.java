/*
 * Implements PhoneNumbersView by turning each call into an action object and fanning the call out.
 * Every method builds its action and passes it to a.c. It returns early when y() is true;
 * otherwise it calls the same method with the same arguments on each view in b and then passes the
 * action to a.b. Each action names a strategy class, ReplayMode or OneShotMode, and its apply
 * calls the one view method it stands for, so a stored action reproduces the original call on
 * another view.
 */
package quamenex.list;

import android.content.Intent;

import java.util.List;

import app.numbers.BeautifulNumberRecyclerItem;
import app.numbers.ChangeNumberItem;
import androidx.paging.PagingData;
import app.mvp.base.ViewDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import mvp.EventVisitor;
import strategy.OneShotMode;
import strategy.ReplayMode;

public final class ViewBroadcaster
        extends ViewDispatcher<PhoneNumbersView>
        implements PhoneNumbersView {

    @Override
    public void showPhoneNumbers(Flow<PagingData<BeautifulNumberRecyclerItem>> consumer) {
        // Uses ReplayMode; the action holds the same flow object that the views receive.
        ObserveResultsAction event = new ObserveResultsAction(consumer);
        a.c(event);

        // Returning here skips a.b, so a.b only receives actions whose view loop ran.
        if (y()) {
            // there are no available views.
            return;
        }

        // iterate over views subscribed to current broadcast
        // and dispatch an event.
        for (PhoneNumbersView view : b) {
            view.showPhoneNumbers(consumer);
        }

        a.b(event);
    }

    @Override
    public void hideProgress() {
        // hideProgress is carried by HideLoadingAction, a ReplayMode action whose apply calls
        // hideProgress again.
        HideLoadingAction event = new HideLoadingAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.hideProgress();
        }

        a.b(event);
    }

    @Override
    public void showLoading(Function1<? super Intent, Unit> callback, boolean clearTask) {
        // The argument order flips: clearTask becomes the action's animated field, and apply hands
        // callback and that flag back in the view's order. This action uses OneShotMode, unlike
        // the replayed calls.
        NavigateAction event = new NavigateAction(clearTask, callback);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showLoading(callback, clearTask);
        }

        a.b(event);
    }

    @Override
    public void showLoading() {
        // The no-argument showLoading is carried by ShowDialogAction, separate from the
        // NavigateAction used by the two-argument overload.
        ShowDialogAction event = new ShowDialogAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showLoading();
        }

        a.b(event);
    }

    @Override
    public void hideLoading() {
        // hideLoading is carried by ResetAction; the action's name does not match the method it
        // replays.
        ResetAction event = new ResetAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.hideLoading();
        }

        a.b(event);
    }

    @Override
    public void showPhoneNumberTypes(List<? extends ChangeNumberItem> numbers) {
        // Each view and the action receive the same list object.
        ShowNumbersAction event = new ShowNumbersAction(numbers);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showPhoneNumberTypes(numbers);
        }

        a.b(event);
    }

    @Override
    public void showInputDialog(String message, Function1<? super Function0<Unit>, Unit> block) {
        // Message and block travel as ShowSnackbarAction's title and block, under OneShotMode.
        ShowSnackbarAction event = new ShowSnackbarAction(message, block);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showInputDialog(message, block);
        }

        a.b(event);
    }

    @Override
    public void hideError() {
        // hideError is carried by ReloadAction with ReplayMode.
        ReloadAction event = new ReloadAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.hideError();
        }

        a.b(event);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors use OneShotMode, as do navigation and the input dialog; every other call here
        // uses ReplayMode.
        ErrorAction event = new ErrorAction(throwable);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.onError(throwable);
        }

        a.b(event);
    }

    @Override
    public void hideContent() {
        // hideContent is carried by ClearAction.
        ClearAction event = new ClearAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.hideContent();
        }

        a.b(event);
    }

    @Override
    public void onTextChanged(String screenId, String numberId) {
        // screenId and numberId are stored as first and second, and apply passes them back in that
        // order.
        ShowTwoStringsAction event = new ShowTwoStringsAction(screenId, numberId);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.onTextChanged(screenId, numberId);
        }

        a.b(event);
    }

    @Override
    public void showEmpty() {
        // showEmpty is carried by ShowProgressAction, whose name again differs from the call it
        // replays.
        ShowProgressAction event = new ShowProgressAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showEmpty();
        }

        a.b(event);
    }

    @Override
    public void resetState() {
        // resetState is carried by RefreshAction.
        RefreshAction event = new RefreshAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.resetState();
        }

        a.b(event);
    }

    @Override
    public void showPhonesNotFound() {
        // NotFoundAction replays showPhonesNotFound with no arguments.
        NotFoundAction event = new NotFoundAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showPhonesNotFound();
        }

        a.b(event);
    }

    /**
     * This is an inner, non-static class, so each instance also holds the broadcaster that created
     * it; the same holds for every action here.
     */
    public final class ObserveResultsAction extends ViewAction {

        public final Flow<PagingData<BeautifulNumberRecyclerItem>> consumer;

        public ObserveResultsAction(Flow<PagingData<BeautifulNumberRecyclerItem>> consumer) {
            super(ReplayMode.class);

            this.consumer = consumer;
        }

        /**
         * apply casts the visitor to PhoneNumbersView, so a visitor of any other type throws
         * ClassCastException.
         */
        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showPhoneNumbers(consumer);
        }

    }

    public final class ShowNumbersAction extends ViewAction {

        public final List<? extends ChangeNumberItem> numbers;

        public ShowNumbersAction(List<? extends ChangeNumberItem> numbers) {
            super(ReplayMode.class);

            this.numbers = numbers;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showPhoneNumberTypes(numbers);
        }

    }

    public final class NavigateAction extends ViewAction {

        public final boolean animated;
        public final Function1<? super Intent, Unit> callback;

        /**
         * The boolean comes first here but second in the view method it replays.
         */
        public NavigateAction(boolean animated, Function1<? super Intent, Unit> callback) {
            super(OneShotMode.class);

            this.animated = animated;
            this.callback = callback;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showLoading(callback, animated);
        }

    }

    public final class ShowSnackbarAction extends ViewAction {

        public final String title;
        public final Function1<? super Function0<Unit>, Unit> block;

        public ShowSnackbarAction(String title, Function1<? super Function0<Unit>, Unit> block) {
            super(OneShotMode.class);

            this.title = title;
            this.block = block;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showInputDialog(title, block);
        }

    }

    public final class ErrorAction extends ViewAction {

        public final Throwable error;

        public ErrorAction(Throwable error) {
            super(OneShotMode.class);

            this.error = error;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).onError(error);
        }

    }

    public final class ResetAction extends ViewAction {

        public ResetAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).hideLoading();
        }

    }

    public final class HideLoadingAction extends ViewAction {

        public HideLoadingAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).hideProgress();
        }

    }

    public final class ReloadAction extends ViewAction {

        public ReloadAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).hideError();
        }

    }

    public final class ShowProgressAction extends ViewAction {

        public ShowProgressAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showEmpty();
        }

    }

    public final class ShowTwoStringsAction extends ViewAction {

        public final String first;
        public final String second;

        /**
         * Fields keep the argument order, which apply relies on when calling onTextChanged.
         */
        public ShowTwoStringsAction(String first, String second) {
            super(ReplayMode.class);

            this.first = first;
            this.second = second;
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).onTextChanged(first, second);
        }

    }

    public final class ClearAction extends ViewAction {

        public ClearAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).hideContent();
        }

    }

    public final class ShowDialogAction extends ViewAction {

        public ShowDialogAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showLoading();
        }

    }

    public final class RefreshAction extends ViewAction {

        public RefreshAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).resetState();
        }

    }

    public final class NotFoundAction extends ViewAction {

        public NotFoundAction() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventVisitor view) {
            ((PhoneNumbersView) view).showPhonesNotFound();
        }

    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.VisitorAction<PhoneNumbersView> {
        /**
         * The strategy class goes straight to VisitorAction; this class passes only
         * ReplayMode.class or OneShotMode.class.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }
    }

}
