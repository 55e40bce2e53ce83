/*
 * Mirrors every ContactsView call onto the views currently attached to a Moxy view state, and
 * records it as a command so that views attached later can replay it. Each public method wraps its
 * arguments in a nested ViewCommand and hands it to viewCommands.beforeApply. If no view is
 * attached it stops there; otherwise it calls the same method on every view in views and then
 * passes the command to afterApply. Each nested command's apply repeats that one call on a given
 * view with its stored arguments, and the strategy class it passes to its super constructor
 * decides whether it stays queued after being applied.
 */
package app.contacts;

import android.content.Intent;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommands;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.AddToEndSingleStrategy;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telrazo.domain.entities.responses.contacts.ContactInfo;

import kotlin.Unit;

// Each call is queued for views attached later, applied to the attached views, then released from the queue.
public final class ContactsBroadcaster extends MvpViewState<ContactsView> implements ContactsView {
    @Override
    public final void showLoading(Function1<? super Intent, Unit> callback, boolean enabled) {
        // The command is built before the view check, so the call is recorded even with no view
        // attached. Its AddToEndStrategy keeps every such call queued, so two calls replay twice
        // on a newly attached view.
        ContactsIntentEvent action = new ContactsIntentEvent(enabled, callback);
        ViewCommands<ContactsView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(action);
        // With no attached view the method returns before afterApply, so the command waits in the
        // queue and runs when a view attaches.
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : this.views) {
            view.showLoading(callback, enabled);
        }
        // afterApply runs only after every attached view has received the call, so the command's
        // strategy can drop or keep it.
        commandQueue.afterApply(action);
    }

    @Override
    public final void showContact(ContactInfo.Data data) {
        // AddToEndSingleStrategy keeps only the latest command of this class. After showContact(a)
        // then showContact(b), a newly attached view is given b alone.
        ContactInfoEvent action = new ContactInfoEvent(data);
        ViewCommands<ContactsView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(action);
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : this.views) {
            view.showContact(data);
        }
        commandQueue.afterApply(action);
    }

    @Override
    public final void showInputDialog(String query, Function1<? super Function0<Unit>, Unit> callback) {
        // The callback is stored with the query, so a view that attaches later receives the same
        // function object on replay.
        ContactsRequestEvent action = new ContactsRequestEvent(query, callback);
        ViewCommands<ContactsView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(action);
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : this.views) {
            view.showInputDialog(query, callback);
        }
        commandQueue.afterApply(action);
    }

    @Override
    public final void onError(Throwable error) {
        // Errors use AddToEndStrategy as well, so every reported error is kept and a view that
        // attaches later is shown each of them in order.
        ContactsErrorEvent action = new ContactsErrorEvent(error);
        ViewCommands<ContactsView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(action);
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : this.views) {
            view.onError(error);
        }
        commandQueue.afterApply(action);
    }

    @Override
    public final void hideContent() {
        ContactsCompleteEvent action = new ContactsCompleteEvent();
        ViewCommands<ContactsView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(action);
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : this.views) {
            view.hideContent();
        }
        commandQueue.afterApply(action);
    }

    @Override
    public final void showEmpty() {
        // Only the latest empty-state command is kept for replay. The single-strategy replacement
        // goes by command class, so it is kept separately from the hide and contact commands.
        ContactsRefreshEvent action = new ContactsRefreshEvent();
        ViewCommands<ContactsView> commandQueue = this.viewCommands;
        commandQueue.beforeApply(action);
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : this.views) {
            view.showEmpty();
        }
        commandQueue.afterApply(action);
    }

    /**
     * The constructor takes its arguments in (enabled, callback) order, while showLoading takes
     * (callback, enabled).
     */
    public final class ContactsIntentEvent extends ViewCommand<ContactsView> {
        public final boolean enabled;
        public final Function1<? super Intent, Unit> callback;

        public ContactsIntentEvent(boolean enabled, Function1<? super Intent, Unit> callback) {
            super("contactsIntentEvent", AddToEndStrategy.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public final void apply(ContactsView contactsView) {
            contactsView.showLoading(this.callback, this.enabled);
        }
    }

    public final class ContactInfoEvent extends ViewCommand<ContactsView> {
        public final ContactInfo.Data data;

        public ContactInfoEvent(ContactInfo.Data data) {
            super("contactInfoEvent", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public final void apply(ContactsView contactsView) {
            contactsView.showContact(this.data);
        }
    }

    public final class ContactsRefreshEvent extends ViewCommand<ContactsView> {
        public ContactsRefreshEvent() {
            super("contactsRefreshEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ContactsView contactsView) {
            contactsView.showEmpty();
        }
    }

    public final class ContactsCompleteEvent extends ViewCommand<ContactsView> {
        public ContactsCompleteEvent() {
            super("contactsCompleteEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(ContactsView contactsView) {
            contactsView.hideContent();
        }
    }

    public final class ContactsRequestEvent extends ViewCommand<ContactsView> {
        public final String query;
        public final Function1<? super Function0<Unit>, Unit> callback;

        public ContactsRequestEvent(String query, Function1<? super Function0<Unit>, Unit> callback) {
            super("contactsRequestEvent", AddToEndStrategy.class);
            this.query = query;
            this.callback = callback;
        }

        @Override
        public final void apply(ContactsView contactsView) {
            contactsView.showInputDialog(this.query, this.callback);
        }
    }

    public final class ContactsErrorEvent extends ViewCommand<ContactsView> {
        public final Throwable error;

        public ContactsErrorEvent(Throwable error) {
            super("contactsErrorEvent", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(ContactsView contactsView) {
            contactsView.onError(this.error);
        }
    }

    // BaseView's status and count calls, queued and forwarded like the others.
    @Override
    public final void showStatus(int text, boolean isError) {
        // OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply.
        // A status shown while a view is attached is therefore never replayed, while one issued
        // with no view waits and then runs once on the first view to attach.
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.showStatus(text, isError);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowStatusCommand extends ViewCommand<ContactsView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public final void apply(ContactsView view) {
            view.showStatus(text, isError);
        }
    }

    @Override
    public final void showCount(int count) {
        // Same one-shot behaviour as showStatus: a count sent with no view attached is delivered
        // once, on the next attach.
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowCountCommand extends ViewCommand<ContactsView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(ContactsView view) {
            view.showCount(count);
        }
    }
}
