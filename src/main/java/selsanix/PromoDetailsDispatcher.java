/*
 * Passes each PromoDetailsView call on to every element of b and wraps the call in an event whose
 * a method can replay it on a given view. Every method keeps the same order: build the event, pass
 * it to a.c, return early if y() is true, call the method on each element of b, then pass the
 * event to a.b. The init, resume, navigate, hideContent and showEmpty events hand cc.b_2.class to
 * the bc.b_2 constructor, and the loading, error and input-dialog events hand cc.d_2.class.
 */
package selsanix;

import android.content.Intent;

import app.promo.PromoDetails;
import hb.l_2;

import java.util.Iterator;

/**
 * Both a bc.a_2 over PromoDetailsView and a PromoDetailsView itself, so callers can treat it as
 * the view while it passes the calls on.
 */
public final class PromoDetailsDispatcher extends bc.a_2<PromoDetailsView> implements PromoDetailsView {
    @Override
    public final void showLoading(l_2 callback, boolean visible) {
        // The event takes visible before callback, the reverse of this method's parameters, and
        // its a calls showLoading back in this method's order.
        DialogShowEvent event = new DialogShowEvent(visible, callback);
        // a.c gets the event before the y() check, so it receives the event even when the early
        // return skips the views and a.b.
        a.c(event);

        // When y() is true, no element of b is called and a.b never receives this event.
        if (this.y()) {
            return;
        }
        // Each element is cast to PromoDetailsView, so an element of another type throws
        // ClassCastException after the earlier views were already called.
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).showLoading(callback, visible);
        }

        // a.b runs only after every view has returned normally, and an exception from a view skips
        // it.
        a.b(event);
    }

    @Override
    public final void navigate(PromoDetails navigation) {
        // The event keeps a reference to the same navigation object, so a replay passes the
        // identical instance.
        NavigateEvent event = new NavigateEvent(navigation);
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).navigate(navigation);
        }

        a.b(event);
    }

    @Override
    public final void init() {
        InitEvent event = new InitEvent();
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).init();
        }

        a.b(event);
    }

    @Override
    public final void resume() {
        ResumeEvent event = new ResumeEvent();
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).resume();
        }

        a.b(event);
    }

    @Override
    public final void showInputDialog(String path, l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
        // path and callback are stored as given, so a replay calls showInputDialog with the same
        // values.
        RequestEvent event = new RequestEvent(path, callback);
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).showInputDialog(path, callback);
        }

        a.b(event);
    }

    @Override
    public final void onError(Throwable error) {
        // The event holds the same Throwable, so a replayed onError receives that exact instance.
        ErrorEvent event = new ErrorEvent(error);
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).onError(error);
        }

        a.b(event);
    }

    @Override
    public final void hideContent() {
        // hideContent is wrapped in PauseEvent, whose a calls hideContent again on replay.
        PauseEvent event = new PauseEvent();
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).hideContent();
        }

        a.b(event);
    }

    @Override
    public final void showEmpty() {
        // showEmpty is wrapped in DestroyEvent, whose a calls showEmpty again on replay.
        DestroyEvent event = new DestroyEvent();
        a.c(event);

        if (this.y()) {
            return;
        }
        Iterator iterator = this.b.iterator();

        while (iterator.hasNext()) {
            ((PromoDetailsView) iterator.next()).showEmpty();
        }

        a.b(event);
    }

    /**
     * Each nested event overrides a to cast the given view to PromoDetailsView and call the
     * matching method with the stored arguments.
     */
    public final class InitEvent extends bc.b_2 {
        public InitEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).init();
        }
    }

    public final class ResumeEvent extends bc.b_2 {
        public ResumeEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).resume();
        }
    }

    public final class NavigateEvent extends bc.b_2 {
        public final PromoDetails navigation;

        public NavigateEvent(PromoDetails navigation) {
            super(cc.b_2.class);
            this.navigation = navigation;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).navigate(this.navigation);
        }
    }

    public final class DestroyEvent extends bc.b_2 {
        public DestroyEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).showEmpty();
        }
    }

    public final class PauseEvent extends bc.b_2 {
        public PauseEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).hideContent();
        }
    }

    public final class DialogShowEvent extends bc.b_2 {
        public final boolean visible;
        /**
         * The field is typed with Intent as the callback input, but the constructor accepts a raw
         * l_2, so that element type goes unchecked.
         */
        public final l_2<? super Intent, va.j_2> callback;

        public DialogShowEvent(boolean visible, l_2 callback) {
            super(cc.d_2.class);
            this.visible = visible;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).showLoading(this.callback, this.visible);
        }
    }

    public final class ErrorEvent extends bc.b_2 {
        public final Throwable error;

        public ErrorEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).onError(this.error);
        }
    }

    public final class RequestEvent extends bc.b_2 {
        public final String path;
        public final l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public RequestEvent(String path, l_2 callback) {
            super(cc.d_2.class);
            this.path = path;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PromoDetailsView) view).showInputDialog(this.path, this.callback);
        }
    }
}
