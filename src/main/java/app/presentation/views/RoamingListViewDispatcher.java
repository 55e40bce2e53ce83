/*
 * Each RoamingDataView method here is turned into a bc.b_2 event and sent through the base class
 * bc.a_2. Every method keeps the same order. It builds the event and passes it to a.c, returns if
 * y() is true, and otherwise calls the same method on each view in b before passing the event to
 * a.b. Each of the seven event classes keeps its arguments in final fields, and its a method casts
 * the zb.h_2 visitor to RoamingDataView to repeat the call. NavigateEvent, ErrorEvent and
 * FetchDataEvent pass cc.d_2.class; the rest pass cc.b_2.class.
 */
package app.presentation.views;

import android.content.Intent;

import java.util.ArrayList;

import ru.telrazo.domain.entities.responses.roaming.RoamingData;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class RoamingListViewDispatcher extends bc.a_2<RoamingDataView> implements RoamingDataView {

    /**
     * showEmptyState is recorded as a ResetListEvent, whose a method calls showEmptyState again.
     */
    @Override
    public void showEmptyState() {

        final bc.b_2 action = new ResetListEvent();
        // The event goes to a.c before y() is tested, so it is handed over even when no view is
        // called below.
        a.c(action);
        // When y() is true, both the loop and a.b are skipped.
        if (y())
            return;

        // An empty b calls no view, but a.b still runs. If a view throws, the exception propagates
        // and a.b is not reached.
        for (RoamingDataView view : b)
            view.showEmptyState();

        // Reached only once every view in b has returned.
        a.b(action);
    }

    @Override
    public void showRoamingData(final ArrayList<RoamingData> roamingData) {

        // The event stores this ArrayList itself, so items added or removed after this call are
        // seen when the event is applied.
        final bc.b_2 action = new RoamingDataEvent(roamingData);
        a.c(action);
        if (y())
            return;

        for (RoamingDataView view : b)
            view.showRoamingData(roamingData);

        a.b(action);
    }

    @Override
    public void showInputDialog(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {

        final bc.b_2 action = new FetchDataEvent(url, block);
        a.c(action);
        if (y())
            return;

        for (RoamingDataView view : b)
            view.showInputDialog(url, block);

        a.b(action);
    }

    @Override
    public void onError(final Throwable error) {

        final bc.b_2 action = new ErrorEvent(error);
        a.c(action);
        if (y())
            return;

        for (RoamingDataView view : b)
            view.onError(error);

        a.b(action);
    }

    @Override
    public void showEmpty() {

        // showEmpty is recorded as a HideProgressEvent, whose a method calls showEmpty again.
        final bc.b_2 action = new HideProgressEvent();
        a.c(action);
        if (y())
            return;

        for (RoamingDataView view : b)
            view.showEmpty();

        a.b(action);
    }

    @Override
    public void hideContent() {

        // hideContent is recorded as a ShowProgressEvent, whose a method calls hideContent again.
        final bc.b_2 action = new ShowProgressEvent();
        a.c(action);
        if (y())
            return;

        for (RoamingDataView view : b)
            view.hideContent();

        a.b(action);
    }

    @Override
    public void showLoading(final hb.l_2<? super Intent, va.j_2> resultCallback, final boolean addToBackStack) {

        // The event constructor takes addToBackStack first, the reverse of this method's parameter
        // order.
        final bc.b_2 action = new NavigateEvent(addToBackStack, resultCallback);
        a.c(action);
        if (y())
            return;

        for (RoamingDataView view : b)
            view.showLoading(resultCallback, addToBackStack);

        a.b(action);
    }

    /**
     * Events are non-static inner classes, so each one keeps a reference to its dispatcher.
     */
    public final class NavigateEvent extends bc.b_2 {

        public final hb.l_2<? super Intent, va.j_2> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final hb.l_2<? super Intent, va.j_2> resultCallback) {
            // cc.d_2.class is shared with ErrorEvent and FetchDataEvent; the other four events
            // pass cc.b_2.class.
            super(cc.d_2.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        /**
         * The cast requires the visitor to implement RoamingDataView; any other zb.h_2 raises
         * ClassCastException.
         */
        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).hideContent();
        }
    }

    public final class RoamingDataEvent extends bc.b_2 {

        /**
         * Holds a reference to the list given to showRoamingData, not a snapshot of it.
         */
        public final ArrayList<RoamingData> roamingData;

        public RoamingDataEvent(final ArrayList<RoamingData> roamingData) {
            super(cc.b_2.class);
            this.roamingData = roamingData;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).showRoamingData(roamingData);
        }
    }

    public final class ErrorEvent extends bc.b_2 {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).onError(error);
        }
    }

    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).showEmpty();
        }
    }

    public final class FetchDataEvent extends bc.b_2 {

        public final String url;
        /**
         * Keeps the block passed to showInputDialog and hands it back unchanged when the event is
         * applied.
         */
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public FetchDataEvent(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
            super(cc.d_2.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).showInputDialog(url, callback);
        }
    }

    public final class ResetListEvent extends bc.b_2 {

        public ResetListEvent() {
            // cc.b_2.class, as used by RoamingDataEvent and both progress events.
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingDataView) visitor).showEmptyState();
        }
    }
}
