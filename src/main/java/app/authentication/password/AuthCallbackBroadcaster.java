package app.authentication.password;

import android.content.Intent;

import app.events.BaseView;

import text.TextValue;

/**
 * Fans each view call out to every attached view and records it as a command so views attached
 * later can have it replayed.
 */
public final class AuthCallbackBroadcaster extends bc.a_2<CreatePasswordView> implements CreatePasswordView {

    /**
     * Holds the loading callback and flag so showLoading can be called again with the same
     * arguments on a later view.
     */
    public final class IntentEvent extends bc.b_2 {

        public final boolean flag;

        public final hb.l_2<? super Intent, va.j_2> callback;

        public IntentEvent(boolean flag, hb.l_2 callback) {
            // The class passed to super sets how the queue keeps this command; loading, error,
            // dialog, refresh, text and callback commands share one kind, while button,
            // requirement, toggle, reset and submit commands share another.
            super(cc.d_2.class);
            this.flag = flag;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            // The cast is needed because view arrives typed as zb.h_2; showLoading is then reached
            // through the BaseView type.
            BaseView baseView = (CreatePasswordView) view;
            baseView.showLoading(this.callback, this.flag);
        }
    }

    public final class ClearEvent extends bc.b_2 {
        public ClearEvent() {
            // Clear and stop commands use a third kind, unlike every other command here.
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).hideContent();
        }
    }

    public final class StopEvent extends bc.b_2 {
        public StopEvent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).showEmpty();
        }
    }

    public final class ThrowableEvent extends bc.b_2 {

        public final Throwable error;

        public ThrowableEvent(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).onError(this.error);
        }
    }

    public final class ItemEvent extends bc.b_2 {

        public final TextValue textValue;

        public ItemEvent(TextValue textValue) {
            super(cc.d_2.class);
            this.textValue = textValue;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).showDialog(this.textValue);
        }
    }

    public final class RefreshEvent extends bc.b_2 {
        public RefreshEvent() {
            super(cc.d_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).onPasswordChanged();
        }
    }

    public final class FlagEvent extends bc.b_2 {

        public final boolean enabled;

        public FlagEvent(boolean enabled) {
            super(cc.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).setButtonEnabled(this.enabled);
        }
    }

    public final class FlagsEvent extends bc.b_2 {

        public final boolean first;

        public final boolean second;

        public final boolean third;

        public final boolean fourth;

        /**
         * The four flags are handed on in the same order, so callers and the view must agree on
         * what each one means.
         */
        public FlagsEvent(boolean first, boolean second, boolean third, boolean fourth) {
            super(cc.a_2.class);
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).showPasswordRequirements(this.first, this.second, this.third, this.fourth);
        }
    }

    public final class ToggleEvent extends bc.b_2 {

        public final boolean loading;

        public ToggleEvent(boolean loading) {
            super(cc.a_2.class);
            this.loading = loading;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).setLoading(this.loading);
        }
    }

    public final class CallbackEvent extends bc.b_2 {

        public final String text;

        /**
         * The callback takes a function value, letting the view hand a follow-up action back to
         * the caller.
         */
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public CallbackEvent(String text, hb.l_2 callback) {
            super(cc.d_2.class);
            this.text = text;
            this.callback = callback;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).showInputDialog(this.text, this.callback);
        }
    }

    public final class ResetEvent extends bc.b_2 {
        public ResetEvent() {
            super(cc.a_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).showSuccess();
        }
    }

    public final class ActivateEvent extends bc.b_2 {

        public final boolean enabled;

        public ActivateEvent(boolean enabled) {
            super(cc.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).setSubmitEnabled(this.enabled);
        }
    }

    public final class TextEvent extends bc.b_2 {

        public final String title;

        public final String message;

        public TextEvent(String title, String message) {
            super(cc.d_2.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((CreatePasswordView) view).showOffer(this.title, this.message);
        }
    }

    @Override
    public final void showOffer(String title, String message) {
        // Every command is built and handed to c before any view is touched, so one is recorded
        // even when no view is attached.
        TextEvent textEvent = new TextEvent(title, message);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(textEvent);
        // When y() is true, views are not called and b is never run, so the command stays queued
        // as c left it.
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showOffer(title, message);
            }
            // b runs only after every attached view has handled the call, with the same command
            // object that was passed to c.
            commandQueue.b(textEvent);
        }
    }

    @Override
    public final void showLoading(hb.l_2 callback, boolean flag) {
        // The event stores the arguments as (flag, callback) while the view method takes
        // (callback, flag); the swap is intended.
        IntentEvent intentEvent = new IntentEvent(flag, callback);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(intentEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showLoading(callback, flag);
            }
            commandQueue.b(intentEvent);
        }
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        FlagEvent flagEvent = new FlagEvent(enabled);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(flagEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.setButtonEnabled(enabled);
            }
            commandQueue.b(flagEvent);
        }
    }

    @Override
    public final void showPasswordRequirements(boolean first, boolean second, boolean third, boolean fourth) {
        FlagsEvent flagsEvent = new FlagsEvent(first, second, third, fourth);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(flagsEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showPasswordRequirements(first, second, third, fourth);
            }
            commandQueue.b(flagsEvent);
        }
    }

    @Override
    public final void showSuccess() {
        ResetEvent resetEvent = new ResetEvent();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(resetEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showSuccess();
            }
            commandQueue.b(resetEvent);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        ToggleEvent toggleEvent = new ToggleEvent(loading);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(toggleEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.setLoading(loading);
            }
            commandQueue.b(toggleEvent);
        }
    }

    @Override
    public final void showInputDialog(String text, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
        CallbackEvent callbackEvent = new CallbackEvent(text, callback);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(callbackEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showInputDialog(text, callback);
            }
            commandQueue.b(callbackEvent);
        }
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        ActivateEvent activateEvent = new ActivateEvent(enabled);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(activateEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.setSubmitEnabled(enabled);
            }
            commandQueue.b(activateEvent);
        }
    }

    @Override
    public final void onPasswordChanged() {
        RefreshEvent refreshEvent = new RefreshEvent();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(refreshEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.onPasswordChanged();
            }
            commandQueue.b(refreshEvent);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Errors are recorded in the queue the same way as other events, so a view attached later
        // can also receive them.
        ThrowableEvent throwableEvent = new ThrowableEvent(error);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(throwableEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.onError(error);
            }
            commandQueue.b(throwableEvent);
        }
    }

    @Override
    public final void hideContent() {
        ClearEvent clearEvent = new ClearEvent();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(clearEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.hideContent();
            }
            commandQueue.b(clearEvent);
        }
    }

    @Override
    public final void showDialog(TextValue textValue) {
        ItemEvent itemEvent = new ItemEvent(textValue);
        h7.d_2 commandQueue = this.a;
        commandQueue.c(itemEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showDialog(textValue);
            }
            commandQueue.b(itemEvent);
        }
    }

    @Override
    public final void showEmpty() {
        StopEvent stopEvent = new StopEvent();
        h7.d_2 commandQueue = this.a;
        commandQueue.c(stopEvent);
        if (!y()) {
            for (CreatePasswordView createPasswordView : this.b) {
                createPasswordView.showEmpty();
            }
            commandQueue.b(stopEvent);
        }
    }
}
