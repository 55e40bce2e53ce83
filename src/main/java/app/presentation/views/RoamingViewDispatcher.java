/*
 * Each ProductDetailsView method here is wrapped in a bc.b_2 event and routed through the base
 * class bc.a_2. All ten methods follow one sequence. Each builds its event and hands it to a.c,
 * returns early if y() is true, and otherwise calls the same method on every view in b before
 * handing the event to a.b. The ten event classes store the call's arguments in final fields, and
 * their a methods cast the zb.h_2 visitor to ProductDetailsView to repeat the call. ErrorEvent,
 * NavigateEvent and FetchDataEvent pass cc.d_2.class; the other seven pass cc.b_2.class.
 */
package app.presentation.views;

import android.content.Intent;

import ru.telrazo.domain.entities.responses.product.ProductChange;
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry;
import ru.telrazo.domain.entities.responses.tip.Tip;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class RoamingViewDispatcher extends bc.a_2<ProductDetailsView> implements ProductDetailsView {

    /**
     * showEmptyState is recorded as a ResetSelectionEvent, whose a method calls showEmptyState
     * again.
     */
    @Override
    public void showEmptyState() {

        final bc.b_2 action = new ResetSelectionEvent();
        // a.c gets the event before the y() check, so calls that return early are still handed
        // over.
        a.c(action);
        // When y() is true, neither the views in b nor a.b are reached.
        if (y())
            return;

        // With an empty b no view is called and a.b still runs. A view that throws ends the method
        // before a.b.
        for (ProductDetailsView view : b)
            view.showEmptyState();

        // Runs only after every view in b has returned normally.
        a.b(action);
    }

    @Override
    public void showTip(final Tip tip) {

        final bc.b_2 action = new TipEvent(tip);
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
            view.showTip(tip);

        a.b(action);
    }

    @Override
    public void showInputDialog(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {

        final bc.b_2 action = new FetchDataEvent(url, block);
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
            view.showInputDialog(url, block);

        a.b(action);
    }

    @Override
    public void showProductChange(final ProductChange productChange, final boolean needsScrollDown) {

        // productChange and needsScrollDown are stored together, so a later call through the event
        // repeats both values.
        final bc.b_2 action = new ProductChangeEvent(productChange, needsScrollDown);
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
            view.showProductChange(productChange, needsScrollDown);

        a.b(action);
    }

    @Override
    public void onError(final Throwable error) {

        final bc.b_2 action = new ErrorEvent(error);
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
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

        for (ProductDetailsView view : b)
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

        for (ProductDetailsView view : b)
            view.hideContent();

        a.b(action);
    }

    @Override
    public void showRoamingCountry(final RoamingCountry roamingCountry) {

        // The RoamingCountry reference is stored, so changes to that object after this call are
        // seen when the event is applied.
        final bc.b_2 action = new ShowCountryEvent(roamingCountry);
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
            view.showRoamingCountry(roamingCountry);

        a.b(action);
    }

    @Override
    public void showErrorState() {

        // showErrorState is recorded as a ShowDetailsEvent, whose a method calls showErrorState
        // again.
        final bc.b_2 action = new ShowDetailsEvent();
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
            view.showErrorState();

        a.b(action);
    }

    @Override
    public void showLoading(final hb.l_2<? super Intent, va.j_2> resultCallback, final boolean addToBackStack) {

        // The event constructor takes addToBackStack before resultCallback, the reverse of this
        // method's parameters.
        final bc.b_2 action = new NavigateEvent(addToBackStack, resultCallback);
        a.c(action);
        if (y())
            return;

        for (ProductDetailsView view : b)
            view.showLoading(resultCallback, addToBackStack);

        a.b(action);
    }

    /**
     * Each event is a non-static inner class, so every instance holds a reference to the
     * dispatcher that built it.
     */
    public final class ResetSelectionEvent extends bc.b_2 {

        public ResetSelectionEvent() {
            super(cc.b_2.class);
        }

        /**
         * The cast requires the visitor to be a ProductDetailsView; any other zb.h_2 raises
         * ClassCastException.
         */
        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showEmptyState();
        }
    }

    public final class TipEvent extends bc.b_2 {

        public final Tip tip;

        public TipEvent(final Tip tip) {
            super(cc.b_2.class);
            this.tip = tip;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showTip(tip);
        }
    }

    public final class ProductChangeEvent extends bc.b_2 {

        /**
         * Named change here but set from the productChange argument of showProductChange.
         */
        public final ProductChange change;
        public final boolean needsScrollDown;

        public ProductChangeEvent(final ProductChange change, final boolean needsScrollDown) {
            super(cc.b_2.class);
            this.change = change;
            this.needsScrollDown = needsScrollDown;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showProductChange(change, needsScrollDown);
        }
    }

    public final class ErrorEvent extends bc.b_2 {

        public final Throwable error;

        public ErrorEvent(final Throwable error) {
            // cc.d_2.class puts this event with NavigateEvent and FetchDataEvent.
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).onError(error);
        }
    }

    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).hideContent();
        }
    }

    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showEmpty();
        }
    }

    public final class ShowCountryEvent extends bc.b_2 {

        public final RoamingCountry roamingCountry;

        public ShowCountryEvent(final RoamingCountry roamingCountry) {
            super(cc.b_2.class);
            this.roamingCountry = roamingCountry;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showRoamingCountry(roamingCountry);
        }
    }

    public final class ShowDetailsEvent extends bc.b_2 {

        public ShowDetailsEvent() {
            // Passes cc.b_2.class, not the cc.d_2.class that ErrorEvent uses, even though it backs
            // showErrorState.
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showErrorState();
        }
    }

    public final class NavigateEvent extends bc.b_2 {

        public final hb.l_2<? super Intent, va.j_2> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final hb.l_2<? super Intent, va.j_2> resultCallback) {
            super(cc.d_2.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((ProductDetailsView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class FetchDataEvent extends bc.b_2 {

        public final String url;
        /**
         * Holds the block given to showInputDialog and passes it back unchanged when the event is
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
            ((ProductDetailsView) visitor).showInputDialog(url, callback);
        }
    }
}
