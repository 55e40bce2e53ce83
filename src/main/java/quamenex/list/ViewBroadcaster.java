package quamenex.list;

import android.content.Intent;

import java.util.List;

import app.numbers.BeautifulNumberItem;
import app.numbers.ChangeNumberItem;
import o1.n1_2;

/**
 * Fans each PhoneNumbersView call out to the views in b. Every call first wraps its arguments in
 * an action handed to a.c. a.b gets the same action only after all views were served, and is
 * skipped when y() is true.
 */
public final class ViewBroadcaster
        extends bc.a_2<PhoneNumbersView>
        implements PhoneNumbersView {

    @Override
    public void showPhoneNumbers(sb.c_2<n1_2<BeautifulNumberItem>> consumer) {
        ObserveResultsAction event = new ObserveResultsAction(consumer);
        // a.c sees the action even with no views, since it runs before the y() check.
        a.c(event);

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
        // hideProgress builds HideLoadingAction. Action names do not match method names, so pair
        // them by the call each replays.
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
    public void navigate(hb.l_2<? super Intent, va.j_2> callback, boolean clearTask) {
        // NavigateAction takes the flag first, so clearTask lands in the field named animated;
        // replay passes it back as navigate's second argument.
        NavigateAction event = new NavigateAction(clearTask, callback);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.navigate(callback, clearTask);
        }

        a.b(event);
    }

    @Override
    public void showLoading() {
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
        // hideLoading builds ResetAction.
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
    public void showSnackbar(String message, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {
        ShowSnackbarAction event = new ShowSnackbarAction(message, block);
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showSnackbar(message, block);
        }

        a.b(event);
    }

    @Override
    public void hideError() {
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
    public void clear() {
        ClearAction event = new ClearAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.clear();
        }

        a.b(event);
    }

    @Override
    public void onTextChanged(String screenId, String numberId) {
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
    public void showProgress() {
        ShowProgressAction event = new ShowProgressAction();
        a.c(event);

        if (y()) {
            return;
        }
        for (PhoneNumbersView view : b) {
            view.showProgress();
        }

        a.b(event);
    }

    @Override
    public void resetState() {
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

    /**
     * Each action's a(view) replays its call on one view with the captured arguments.
     */
    public final class ObserveResultsAction extends bc.b_2 {

        public final sb.c_2<n1_2<BeautifulNumberItem>> consumer;

        public ObserveResultsAction(sb.c_2<n1_2<BeautifulNumberItem>> consumer) {
            super(cc.b_2.class);

            this.consumer = consumer;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).showPhoneNumbers(consumer);
        }

    }

    /**
     * Holds the caller's list reference, not a copy, so later changes to that list show in a
     * replay.
     */
    public final class ShowNumbersAction extends bc.b_2 {

        public final List<? extends ChangeNumberItem> numbers;

        public ShowNumbersAction(List<? extends ChangeNumberItem> numbers) {
            super(cc.b_2.class);

            this.numbers = numbers;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).showPhoneNumberTypes(numbers);
        }

    }

    public final class NavigateAction extends bc.b_2 {

        public final boolean animated;
        public final hb.l_2<? super Intent, va.j_2> callback;

        public NavigateAction(boolean animated, hb.l_2<? super Intent, va.j_2> callback) {
            // NavigateAction, ShowSnackbarAction and ErrorAction pass cc.d_2 to the base
            // constructor; every other action passes cc.b_2.
            super(cc.d_2.class);

            this.animated = animated;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).navigate(callback, animated);
        }

    }

    public final class ShowSnackbarAction extends bc.b_2 {

        public final String title;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block;

        public ShowSnackbarAction(String title, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {
            super(cc.d_2.class);

            this.title = title;
            this.block = block;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).showSnackbar(title, block);
        }

    }

    public final class ErrorAction extends bc.b_2 {

        public final Throwable error;

        public ErrorAction(Throwable error) {
            super(cc.d_2.class);

            this.error = error;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).onError(error);
        }

    }

    /**
     * ResetAction replays hideLoading.
     */
    public final class ResetAction extends bc.b_2 {

        public ResetAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).hideLoading();
        }

    }

    /**
     * HideLoadingAction replays hideProgress, not hideLoading.
     */
    public final class HideLoadingAction extends bc.b_2 {

        public HideLoadingAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).hideProgress();
        }

    }

    /**
     * ReloadAction replays hideError.
     */
    public final class ReloadAction extends bc.b_2 {

        public ReloadAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).hideError();
        }

    }

    public final class ShowProgressAction extends bc.b_2 {

        public ShowProgressAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).showProgress();
        }

    }

    /**
     * Replays onTextChanged with screenId as first and numberId as second.
     */
    public final class ShowTwoStringsAction extends bc.b_2 {

        public final String first;
        public final String second;

        public ShowTwoStringsAction(String first, String second) {
            super(cc.b_2.class);

            this.first = first;
            this.second = second;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).onTextChanged(first, second);
        }

    }

    public final class ClearAction extends bc.b_2 {

        public ClearAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).clear();
        }

    }

    /**
     * ShowDialogAction replays showLoading.
     */
    public final class ShowDialogAction extends bc.b_2 {

        public ShowDialogAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).showLoading();
        }

    }

    /**
     * RefreshAction replays resetState.
     */
    public final class RefreshAction extends bc.b_2 {

        public RefreshAction() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PhoneNumbersView) view).resetState();
        }

    }

}
