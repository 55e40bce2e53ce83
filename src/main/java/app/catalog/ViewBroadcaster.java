/*
 * Implements CatalogView by turning each view call into a command object and fanning it out. Every
 * public method builds the matching command from its arguments and hands it to this.a.c. Then,
 * only when y() returns false, it calls the same method on each view in this.b and passes that
 * same command to this.a.b. Each command's a method replays its stored arguments onto whatever
 * visitor it receives, cast to CatalogView. Commands differ only in their arguments and in the
 * class given to the superclass constructor: cc.d_2 for errors, data requests and intent starts,
 * and cc.b_2 for every other command.
 */
package app.catalog;

import android.content.Intent;

import java.util.Iterator;
import java.util.List;
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher;
import ru.telrazo.domain.entities.responses.product.ActivePromotion;
import ru.telrazo.domain.entities.responses.product.Product;

// Each call is queued as a command, delivered to the attached views, then released from the queue.
public final class ViewBroadcaster extends bc.a_2<CatalogView> implements CatalogView {

    /**
     * Stores the product reference as given, so a later a call passes the same object to
     * addProduct.
     */
    public final class  AddProductCall extends bc.b_2 {
        public final Product value;

        public AddProductCall(Product product) {
            super(cc.b_2.class);
            this.value = product;
        }

        /**
         * Throws ClassCastException if the visitor is not a CatalogView; every a method in this
         * file casts the same way.
         */
        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).addProduct(this.value);
        }
    }

    /**
     * One of three commands built with cc.d_2 rather than cc.b_2; the other two are
     * RequestDataCall and StartIntentCall.
     */
    public final class  ErrorCall extends bc.b_2 {
        public final Throwable value;

        public ErrorCall(Throwable th) {
            super(cc.d_2.class);
            this.value = th;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).onError(this.value);
        }
    }

    /**
     * Carries no arguments, so replaying it only calls hideProgress again.
     */
    public final class  HideProgressCall extends bc.b_2 {
        public HideProgressCall() {
            super(cc.b_2.class);
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).hideProgress();
        }
    }

    /**
     * Argument-free like OnDetachCall; both are queued and replayed like any other command, and
     * nothing here tracks whether a view is attached.
     */
    public final class  OnAttachCall extends bc.b_2 {
        public OnAttachCall() {
            super(cc.b_2.class);
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).onAttach();
        }
    }

    public final class  OnDetachCall extends bc.b_2 {
        public OnDetachCall() {
            super(cc.b_2.class);
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).onDetach();
        }
    }

    /**
     * Keeps both the string and the callback, so a replay hands the very same callback instance to
     * the view; nothing in this class invokes the callback itself.
     */
    public final class  RequestDataCall extends bc.b_2 {
        public final String value;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public RequestDataCall(String str, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> function1) {
            super(cc.d_2.class);
            this.value = str;
            this.callback = function1;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).requestData(this.value, this.callback);
        }
    }

    /**
     * Stores the flag as passed, so a replay sets the view to that exact value rather than
     * toggling it.
     */
    public final class  SetClickableCall extends bc.b_2 {
        public final boolean value;

        public SetClickableCall(boolean z) {
            super(cc.b_2.class);
            this.value = z;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).setClickable(this.value);
        }
    }

    public final class  SetEnabledCall extends bc.b_2 {
        public final boolean value;

        public SetEnabledCall(boolean z) {
            super(cc.b_2.class);
            this.value = z;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).setEnabled(this.value);
        }
    }

    /**
     * Same shape as the other boolean commands: the value captured at construction is what a later
     * a call passes on.
     */
    public final class  SetLoadingCall extends bc.b_2 {
        public final boolean value;

        public SetLoadingCall(boolean z) {
            super(cc.b_2.class);
            this.value = z;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).setLoading(this.value);
        }
    }

    public final class  SetRefreshingCall extends bc.b_2 {
        public final boolean value;

        public SetRefreshingCall(boolean z) {
            super(cc.b_2.class);
            this.value = z;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).setRefreshing(this.value);
        }
    }

    /**
     * Holds the ToggleSwitcher reference itself, so a replay gives the view the same switcher
     * object.
     */
    public final class  SetSwitcherCall extends bc.b_2 {
        public final ToggleSwitcher value;

        public SetSwitcherCall(ToggleSwitcher toggleSwitcher) {
            super(cc.b_2.class);
            this.value = toggleSwitcher;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).setSwitcher(this.value);
        }
    }

    public final class  SetVisibleCall extends bc.b_2 {
        public final boolean value;

        public SetVisibleCall(boolean z) {
            super(cc.b_2.class);
            this.value = z;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).setVisible(this.value);
        }
    }

    /**
     * Argument-free; a replay just calls showEmpty on the visitor.
     */
    public final class  ShowEmptyCall extends bc.b_2 {
        public ShowEmptyCall() {
            super(cc.b_2.class);
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).showEmpty();
        }
    }

    /**
     * Keeps the caller's list reference, so if the caller later changes that list, a replay passes
     * the changed contents.
     */
    public final class  ShowFavouritesCall extends bc.b_2 {
        public final List<Product> value;

        public ShowFavouritesCall(List<Product> list) {
            super(cc.b_2.class);
            this.value = list;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).showFavourites(this.value);
        }
    }

    public final class  ShowProductCall extends bc.b_2 {
        public final Product value;

        public ShowProductCall(Product product) {
            super(cc.b_2.class);
            this.value = product;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).showProduct(this.value);
        }
    }

    /**
     * Like ShowFavouritesCall, this keeps the list as given and does not copy it, so later changes
     * by the caller show up on replay.
     */
    public final class  ShowProductsCall extends bc.b_2 {
        public final List<Product> value;

        public ShowProductsCall(List<Product> list) {
            super(cc.b_2.class);
            this.value = list;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).showProducts(this.value);
        }
    }

    /**
     * Stores the list of ActivePromotion as given; a null list is stored and replayed as null.
     */
    public final class  ShowPromotionsCall extends bc.b_2 {
        public final List<ActivePromotion> value;

        public ShowPromotionsCall(List<ActivePromotion> list) {
            super(cc.b_2.class);
            this.value = list;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).showPromotions(this.value);
        }
    }

    public final class  ShowSearchResultsCall extends bc.b_2 {
        public final List<Product> value;

        public ShowSearchResultsCall(List<Product> list) {
            super(cc.b_2.class);
            this.value = list;
        }

        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).showSearchResults(this.value);
        }
    }

    /**
     * Its constructor takes the flag first and the callback second, while startIntent and the
     * replay in a take the callback first.
     */
    public final class  StartIntentCall extends bc.b_2 {
        public final hb.l_2<? super Intent, va.j_2> callback;
        public final boolean value;

        public StartIntentCall(boolean z, hb.l_2<? super Intent, va.j_2> function1) {
            super(cc.d_2.class);
            this.value = z;
            this.callback = function1;
        }

        /**
         * Restores the view's own argument order (callback, then flag) when replaying.
         */
        public void a(zb.h_2 eventVisitor) {
            ((CatalogView)eventVisitor).startIntent(this.callback, this.value);
        }
    }

    /**
     * Sets the pattern every method below repeats: the command goes to this.a.c first, then, only
     * if y() is false, to each view in this.b, and finally the same instance goes to this.a.b.
     */
    public void setSwitcher(ToggleSwitcher toggleSwitcher) {
        SetSwitcherCall setSwitcherCall = new SetSwitcherCall(toggleSwitcher);
        // Runs before the y() check, so this.a.c receives the command even when no view is called
        // directly.
        this.a.c(setSwitcherCall);
        // When y() returns true, no view is called here and this.a.b is skipped for this command.
        if (!y()) {
            Iterator it = this.b.iterator();
            // Views are called in this.b's iteration order; if one view throws, the loop stops and
            // this.a.b is never reached for this command.
            while (it.hasNext()) {
                ((CatalogView)it.next()).setSwitcher(toggleSwitcher);
            }
            // Still runs when this.b is empty: with zero views the loop body never executes, but
            // the command is still passed on here.
            this.a.b(setSwitcherCall);
        }
    }

    public void setLoading(boolean z) {
        SetLoadingCall setLoadingCall = new SetLoadingCall(z);
        this.a.c(setLoadingCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setLoading(z);
            }
            this.a.b(setLoadingCall);
        }
    }

    /**
     * Builds StartIntentCall with (z, function1) but forwards to the views as (function1, z); keep
     * both orders in step when changing the signature.
     */
    public void startIntent(hb.l_2<? super Intent, va.j_2> function1, boolean z) {
        StartIntentCall startIntentCall = new StartIntentCall(z, function1);
        this.a.c(startIntentCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).startIntent(function1, z);
            }
            this.a.b(startIntentCall);
        }
    }

    public void setRefreshing(boolean z) {
        SetRefreshingCall setRefreshingCall = new SetRefreshingCall(z);
        this.a.c(setRefreshingCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setRefreshing(z);
            }
            this.a.b(setRefreshingCall);
        }
    }

    public void showProducts(List<Product> list) {
        ShowProductsCall showProductsCall = new ShowProductsCall(list);
        this.a.c(showProductsCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showProducts(list);
            }
            this.a.b(showProductsCall);
        }
    }

    public void showFavourites(List<Product> list) {
        ShowFavouritesCall showFavouritesCall = new ShowFavouritesCall(list);
        this.a.c(showFavouritesCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showFavourites(list);
            }
            this.a.b(showFavouritesCall);
        }
    }

    public void setEnabled(boolean z) {
        SetEnabledCall setEnabledCall = new SetEnabledCall(z);
        this.a.c(setEnabledCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setEnabled(z);
            }
            this.a.b(setEnabledCall);
        }
    }

    public void setVisible(boolean z) {
        SetVisibleCall setVisibleCall = new SetVisibleCall(z);
        this.a.c(setVisibleCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setVisible(z);
            }
            this.a.b(setVisibleCall);
        }
    }

    /**
     * Broadcast like any other call; this class keeps no attach state of its own.
     */
    public void onAttach() {
        OnAttachCall onAttachCall = new OnAttachCall();
        this.a.c(onAttachCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).onAttach();
            }
            this.a.b(onAttachCall);
        }
    }

    public void onDetach() {
        OnDetachCall onDetachCall = new OnDetachCall();
        this.a.c(onDetachCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).onDetach();
            }
            this.a.b(onDetachCall);
        }
    }

    /**
     * Every view in this.b receives the same callback instance, and the command stores that
     * instance too.
     */
    public void requestData(String str, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> function1) {
        RequestDataCall requestDataCall = new RequestDataCall(str, function1);
        this.a.c(requestDataCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).requestData(str, function1);
            }
            this.a.b(requestDataCall);
        }
    }

    public void showProduct(Product product) {
        ShowProductCall showProductCall = new ShowProductCall(product);
        this.a.c(showProductCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showProduct(product);
            }
            this.a.b(showProductCall);
        }
    }

    public void addProduct(Product product) {
        AddProductCall addProductCall = new AddProductCall(product);
        this.a.c(addProductCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).addProduct(product);
            }
            this.a.b(addProductCall);
        }
    }

    public void showPromotions(List<ActivePromotion> list) {
        ShowPromotionsCall showPromotionsCall = new ShowPromotionsCall(list);
        this.a.c(showPromotionsCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showPromotions(list);
            }
            this.a.b(showPromotionsCall);
        }
    }

    /**
     * Uses ErrorCall, so the command carries cc.d_2; the throwable goes to each view unchanged,
     * including a null one.
     */
    public void onError(Throwable th) {
        ErrorCall errorCall = new ErrorCall(th);
        this.a.c(errorCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).onError(th);
            }
            this.a.b(errorCall);
        }
    }

    /**
     * Creates a fresh argument-free command on every call, so two calls in a row give this.a.c two
     * separate instances.
     */
    public void showEmpty() {
        ShowEmptyCall showEmptyCall = new ShowEmptyCall();
        this.a.c(showEmptyCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showEmpty();
            }
            this.a.b(showEmptyCall);
        }
    }

    /**
     * Same ordering as the other methods: this.a.c sees the command even when y() suppresses the
     * direct hideProgress calls.
     */
    public void hideProgress() {
        HideProgressCall hideProgressCall = new HideProgressCall();
        this.a.c(hideProgressCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).hideProgress();
            }
            this.a.b(hideProgressCall);
        }
    }

    /**
     * Passes the list reference itself to both the command and each view, without copying it.
     */
    public void showSearchResults(List<Product> list) {
        ShowSearchResultsCall showSearchResultsCall = new ShowSearchResultsCall(list);
        this.a.c(showSearchResultsCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).showSearchResults(list);
            }
            this.a.b(showSearchResultsCall);
        }
    }

    /**
     * The boolean reaches each view and the stored command unchanged, so a replay repeats exactly
     * this value.
     */
    public void setClickable(boolean z) {
        SetClickableCall setClickableCall = new SetClickableCall(z);
        this.a.c(setClickableCall);
        if (!y()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((CatalogView)it.next()).setClickable(z);
            }
            this.a.b(setClickableCall);
        }
    }
}
