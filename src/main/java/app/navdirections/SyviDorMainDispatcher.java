package app.navdirections;

import android.content.Intent;

import java.util.List;

import app.syviDor.period.OperationListItem;
import app.syviDor.period.OperationPeriod;

import o1.n1_2;

import ru.telrazo.app.syviDor.models.PeriodModel;

// Each call is wrapped in a command that is handed to the command list before and after it is forwarded to the attached views.
public final class SyviDorMainDispatcher extends bc.a_2<SyviDorView>
        implements SyviDorView {

    /**
     * Constructor parameters are (animated, callback), but replay calls launchIntent(callback,
     * animated).
     */
    public final class LaunchIntentEvent extends bc.b_2 {

        public final boolean animated;
        public final hb.l_2<? super Intent, va.j_2> callback;

        public LaunchIntentEvent(boolean animated, hb.l_2 callback) {
            super(cc.d_2.class);
            this.animated = animated;
            this.callback = callback;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).launchIntent(callback, animated);
        }
    }

    public final class ErrorEvent extends bc.b_2 {

        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).onError(error);
        }
    }

    /**
     * Despite its name, this event replays showInputDialog with the stored key and callback.
     */
    public final class RequestDataEvent extends bc.b_2 {

        public final String key;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public RequestDataEvent(String key, hb.l_2 callback) {
            // Uses cc.d_2.class, as do LaunchIntentEvent, ErrorEvent and OpenSendDetailsEvent. All
            // other events here use cc.b_2.class.
            super(cc.d_2.class);
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showInputDialog(key, callback);
        }
    }

    /**
     * ShowPeriodPickerEvent replays hideShimmer.
     */
    public final class ShowPeriodPickerEvent extends bc.b_2 {

        public ShowPeriodPickerEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).hideShimmer();
        }
    }

    /**
     * ShowProgressEvent replays showEmpty.
     */
    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showEmpty();
        }
    }

    /**
     * HideProgressEvent replays hideContent.
     */
    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).hideContent();
        }
    }

    /**
     * ResetFiltersEvent replays hideLoadingProgress.
     */
    public final class ResetFiltersEvent extends bc.b_2 {

        public ResetFiltersEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).hideLoadingProgress();
        }
    }

    public final class BindPeriodsEvent extends bc.b_2 {

        /**
         * Holds the sb.c_2 reference passed in and replays that same reference.
         */
        public final sb.c_2<n1_2<OperationListItem>> periods;

        public BindPeriodsEvent(sb.c_2 periods) {
            super(cc.b_2.class);
            this.periods = periods;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showOperations(periods);
        }
    }

    /**
     * The int is stored as tab and replayed to showErrorMessage as is, with no range check.
     */
    public final class SelectTabEvent extends bc.b_2 {

        public final int tab;

        public SelectTabEvent(int tab) {
            super(cc.b_2.class);
            this.tab = tab;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showErrorMessage(tab);
        }
    }

    /**
     * RefreshListEvent replays showOperationsList.
     */
    public final class RefreshListEvent extends bc.b_2 {

        public RefreshListEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showOperationsList();
        }
    }

    public final class SetPeriodsEvent extends bc.b_2 {

        /**
         * Stores the list reference, not a copy, so later changes to that list show up when the
         * event is replayed.
         */
        public final List<? extends OperationPeriod> periods;

        public SetPeriodsEvent(List periods) {
            super(cc.b_2.class);
            this.periods = periods;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showPeriodOptions(periods);
        }
    }

    /**
     * ClearSelectionEvent replays showEmptyState.
     */
    public final class ClearSelectionEvent extends bc.b_2 {

        public ClearSelectionEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showEmptyState();
        }
    }

    /**
     * OpenCalendarEvent replays showShimmer.
     */
    public final class OpenCalendarEvent extends bc.b_2 {

        public OpenCalendarEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showShimmer();
        }
    }

    /**
     * OpenSendDetailsEvent replays showPeriod with the stored PeriodModel. Null is not checked
     * here.
     */
    public final class OpenSendDetailsEvent extends bc.b_2 {

        public final PeriodModel period;

        public OpenSendDetailsEvent(PeriodModel period) {
            super(cc.d_2.class);
            this.period = period;
        }

        @Override
        public void a(zb.h_2 eventVisitor) {
            ((SyviDorView) eventVisitor).showPeriod(period);
        }
    }

    /**
     * Same order in every method here: a.c always sees the event, y() may stop the call, the views
     * in b are called in order, and a.b runs only if all of them return normally.
     */
    @Override
    public void showOperations(sb.c_2<n1_2<OperationListItem>> operations) {
        final BindPeriodsEvent event = new BindPeriodsEvent(operations);

        // Runs before the y() check, so the event is recorded even when forwarding is skipped.
        a.c(event);

        // When this returns early, a.b never receives the event that a.c already got.
        if (y()) return;

        // A view that throws stops the loop, so the later views and a.b are skipped.
        for (SyviDorView v : b) {
            v.showOperations(operations);
        }

        a.b(event);
    }

    @Override
    public void hideLoadingProgress() {
        final ResetFiltersEvent event = new ResetFiltersEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.hideLoadingProgress();
        }

        a.b(event);
    }

    @Override
    public void showEmptyState() {
        final ClearSelectionEvent event = new ClearSelectionEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showEmptyState();
        }

        a.b(event);
    }

    @Override
    public void showPeriod(PeriodModel periodModel) {
        final OpenSendDetailsEvent event = new OpenSendDetailsEvent(periodModel);

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showPeriod(periodModel);
        }

        a.b(event);
    }

    @Override
    public void showPeriodOptions(List<? extends OperationPeriod> periods) {
        final SetPeriodsEvent event = new SetPeriodsEvent(periods);

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showPeriodOptions(periods);
        }

        a.b(event);
    }

    @Override
    public void showOperationsList() {
        final RefreshListEvent event = new RefreshListEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showOperationsList();
        }

        a.b(event);
    }

    @Override
    public void showErrorMessage(int tab) {
        final SelectTabEvent event = new SelectTabEvent(tab);

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showErrorMessage(tab);
        }

        a.b(event);
    }

    @Override
    public void showInputDialog(String key, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
        // The event class name does not match the method name. Keep the two in sync by the a()
        // override, not by the names.
        final RequestDataEvent event = new RequestDataEvent(key, callback);

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showInputDialog(key, callback);
        }

        a.b(event);
    }

    @Override
    public void showShimmer() {
        final OpenCalendarEvent event = new OpenCalendarEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showShimmer();
        }

        a.b(event);
    }

    @Override
    public void hideShimmer() {
        final ShowPeriodPickerEvent event = new ShowPeriodPickerEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.hideShimmer();
        }

        a.b(event);
    }

    @Override
    public void launchIntent(hb.l_2 callback, boolean animated) {
        // The arguments are reordered to fit the LaunchIntentEvent constructor (animated,
        // callback).
        final LaunchIntentEvent event = new LaunchIntentEvent(animated, callback);

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.launchIntent(callback, animated);
        }

        a.b(event);
    }

    @Override
    public void showEmpty() {
        final ShowProgressEvent event = new ShowProgressEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.showEmpty();
        }

        a.b(event);
    }

    @Override
    public void hideContent() {
        final HideProgressEvent event = new HideProgressEvent();

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.hideContent();
        }

        a.b(event);
    }

    @Override
    public void onError(Throwable error) {
        final ErrorEvent event = new ErrorEvent(error);

        a.c(event);

        if (y()) return;

        for (SyviDorView v : b) {
            v.onError(error);
        }

        a.b(event);
    }
}
