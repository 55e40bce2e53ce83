/*
 * Each RoamingOptionsView method here wraps its call in a bc.b_2 event and routes it through the
 * base class bc.a_2. Every method uses the same order of steps. First it builds the event and
 * hands it to a.c. It stops if y() is true. Otherwise it forwards the call to each view in b and
 * then hands the event to a.b. The eight event classes keep the arguments in final fields, and
 * each one's a method casts the zb.h_2 visitor back to RoamingOptionsView to repeat the call.
 * NavigateEvent, FetchDataEvent and ErrorEvent pass cc.d_2.class to the base constructor; the
 * other five pass cc.b_2.class.
 */
package app.presentation.views;

import android.content.Intent;

import java.util.List;

import ru.telrazo.domain.entities.responses.product.Product;
import ru.telrazo.domain.entities.responses.product.ProductChange;
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData;
import ru.telrazo.domain.entities.responses.tip.Tip;

/**
 * Queues each view command and replays it to every attached view.
 */
public final class ProductViewDispatcher extends bc.a_2<RoamingOptionsView> implements RoamingOptionsView {

    /**
     * The event constructor takes addToBackStack before resultCallback, the reverse of this
     * method's parameters.
     */
    @Override
    public void showLoading(final hb.l_2<? super Intent, va.j_2> resultCallback, final boolean addToBackStack) {

        final bc.b_2 action = new NavigateEvent(addToBackStack, resultCallback);
        // a.c receives the event before the y() check, so it gets every call, including those that
        // return early.
        a.c(action);
        // When y() is true, neither the views in b nor a.b are reached.
        if (y())
            return;

        // With no views in b the loop does nothing, but a.b still runs. An exception from any view
        // leaves the method before a.b.
        for (RoamingOptionsView view : b)
            view.showLoading(resultCallback, addToBackStack);

        // Runs only after every view in b has returned normally.
        a.b(action);
    }

    @Override
    public void hideContent() {

        // hideContent is recorded as a ShowProgressEvent, whose a method calls hideContent again.
        final bc.b_2 action = new ShowProgressEvent();
        a.c(action);
        if (y())
            return;

        for (RoamingOptionsView view : b)
            view.hideContent();

        a.b(action);
    }

    @Override
    public void showRoamingOptions(final Product product, final List<RoamingCountryData.RoamingOptionsCountry> options) {

        // The options list is stored by reference, so changes made to it after this call show up
        // when the event's a method runs.
        final bc.b_2 action = new OptionsEvent(product, options);
        a.c(action);
        if (y())
            return;

        for (RoamingOptionsView view : b)
            view.showRoamingOptions(product, options);

        a.b(action);
    }

    @Override
    public void showProductChange(final ProductChange productChange, final boolean needsScrollDown) {

        // needsScrollDown is kept with the change, so a later call through the event gets the same
        // value as this direct call.
        final bc.b_2 action = new ProductChangeEvent(productChange, needsScrollDown);
        a.c(action);
        if (y())
            return;

        for (RoamingOptionsView view : b)
            view.showProductChange(productChange, needsScrollDown);

        a.b(action);
    }

    @Override
    public void showTip(final Tip tip) {

        final bc.b_2 action = new TipEvent(tip);
        a.c(action);
        if (y())
            return;

        for (RoamingOptionsView view : b)
            view.showTip(tip);

        a.b(action);
    }

    @Override
    public void showInputDialog(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> block) {

        // The block is kept in the event's callback field and passed back unchanged.
        final bc.b_2 action = new FetchDataEvent(url, block);
        a.c(action);
        if (y())
            return;

        for (RoamingOptionsView view : b)
            view.showInputDialog(url, block);

        a.b(action);
    }

    @Override
    public void onError(final Throwable error) {

        final bc.b_2 action = new ErrorEvent(error);
        a.c(action);
        if (y())
            return;

        for (RoamingOptionsView view : b)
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

        for (RoamingOptionsView view : b)
            view.showEmpty();

        a.b(action);
    }

    /**
     * Every event is a non-static inner class and so holds a reference to the dispatcher that
     * created it.
     */
    public final class NavigateEvent extends bc.b_2 {

        public final hb.l_2<? super Intent, va.j_2> resultCallback;
        public final boolean addToBackStack;

        public NavigateEvent(final boolean addToBackStack, final hb.l_2<? super Intent, va.j_2> resultCallback) {
            // cc.d_2.class puts this event with FetchDataEvent and ErrorEvent; the other five
            // events pass cc.b_2.class.
            super(cc.d_2.class);
            this.addToBackStack = addToBackStack;
            this.resultCallback = resultCallback;
        }

        /**
         * The cast requires the visitor to be a RoamingOptionsView; any other zb.h_2 raises
         * ClassCastException.
         */
        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingOptionsView) visitor).showLoading(resultCallback, addToBackStack);
        }
    }

    public final class ShowProgressEvent extends bc.b_2 {

        public ShowProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingOptionsView) visitor).hideContent();
        }
    }

    public final class OptionsEvent extends bc.b_2 {

        public final Product product;
        /**
         * Holds the caller's list itself, not a copy taken by this class.
         */
        public final List<RoamingCountryData.RoamingOptionsCountry> options;

        public OptionsEvent(final Product product, final List<RoamingCountryData.RoamingOptionsCountry> options) {
            super(cc.b_2.class);
            this.product = product;
            this.options = options;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingOptionsView) visitor).showRoamingOptions(product, options);
        }
    }

    public final class ProductChangeEvent extends bc.b_2 {

        /**
         * Named change here but filled from the productChange argument of showProductChange.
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
            ((RoamingOptionsView) visitor).showProductChange(change, needsScrollDown);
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
            ((RoamingOptionsView) visitor).showTip(tip);
        }
    }

    public final class FetchDataEvent extends bc.b_2 {

        public final String url;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public FetchDataEvent(final String url, final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
            // Passes cc.d_2.class like NavigateEvent and ErrorEvent, while TipEvent and
            // OptionsEvent pass cc.b_2.class.
            super(cc.d_2.class);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingOptionsView) visitor).showInputDialog(url, callback);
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
            ((RoamingOptionsView) visitor).onError(error);
        }
    }

    public final class HideProgressEvent extends bc.b_2 {

        public HideProgressEvent() {
            super(cc.b_2.class);
        }

        @Override
        public void a(final zb.h_2 visitor) {
            ((RoamingOptionsView) visitor).showEmpty();
        }
    }
}
