/*
 * Fans out each EventsView call to all attached views and passes a matching ViewAction to the
 * dispatcher's queue. The calls cover connection state, operator lists and events, unknown socket
 * messages, errors, dialogs and loading. Every forwarding method builds its event and calls
 * queue.beforeApply; only when views are attached does it call the same method on each view and
 * then queue.afterApply. showMessages and showOperator create no events of their own and route
 * through showOperators and showOperatorEvent. The connection, queue, operator-event, hide and
 * empty events use ReplayMode, while the error, loading, list, dialog and unknown-message events
 * use OneShotMode.
 */
package app.events;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;
import strategy.OneShotMode;
import strategy.ReplayMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import app.chat.SocketMessageRecyclerItem;
import ru.telrazo.domain.entities.socket.SocketUnknownMessage;
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator;

public final class SocketChannelNotifier extends ViewDispatcher<EventsView> implements EventsView {

    /**
     * Created by showConnecting, and apply calls showConnecting; the class name does not match the
     * call it repeats.
     */
    public final class ConnectedEvent extends ViewAction<EventsView> {
        public ConnectedEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showConnecting();
        }
    }

    /**
     * Created by showConnected, and apply calls showConnected, so repeating it shows the connected
     * state again.
     */
    public final class DisconnectedEvent extends ViewAction<EventsView> {
        public DisconnectedEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showConnected();
        }
    }

    public final class ErrorEvent extends ViewAction<EventsView> {
        public final Throwable error;

        public ErrorEvent(Throwable th) {
            super(OneShotMode.class);
            this.error = th;
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.onError(this.error);
        }
    }

    /**
     * Created by showOperatorQueue and uses ReplayMode; apply calls showOperatorQueue on the view.
     */
    public final class FinishedEvent extends ViewAction<EventsView> {
        public FinishedEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showOperatorQueue();
        }
    }

    /**
     * The constructor takes the flag first, but apply and showLoading pass the callback first.
     */
    public final class IntentEvent extends ViewAction<EventsView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean flag;

        public IntentEvent(boolean z, Function1<? super Intent, Unit> function1) {
            super(OneShotMode.class);
            this.flag = z;
            this.callback = function1;
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showLoading(this.callback, this.flag);
        }
    }

    /**
     * Holds the list reference passed to showOperators, and apply hands that same reference to the
     * view.
     */
    public final class ListEvent extends ViewAction<EventsView> {
        public final List<SocketMessageRecyclerItem> items;

        public ListEvent(List<SocketMessageRecyclerItem> list) {
            super(OneShotMode.class);
            this.items = list;
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showOperators(this.items);
        }
    }

    public final class QuitEvent extends ViewAction<EventsView> {
        public QuitEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.hideContent();
        }
    }

    /**
     * Keeps the operator data from showOperatorEvent and uses ReplayMode, unlike UnknownEvent,
     * which uses OneShotMode.
     */
    public final class ReceiveEvent2 extends ViewAction<EventsView> {
        public final EventReceiveOperator.Data data;

        public ReceiveEvent2(EventReceiveOperator.Data data2) {
            super(ReplayMode.class);
            this.data = data2;
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showOperatorEvent(this.data);
        }
    }

    /**
     * Created by showReconnecting and uses ReplayMode, like the other connection-state events.
     */
    public final class ReconnectEvent extends ViewAction<EventsView> {
        public ReconnectEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showReconnecting();
        }
    }

    public final class RequestEvent extends ViewAction<EventsView> {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String key;

        public RequestEvent(String str, Function1<? super Function0<Unit>, Unit> function1) {
            super(OneShotMode.class);
            this.key = str;
            this.callback = function1;
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showInputDialog(this.key, this.callback);
        }
    }

    public final class StartEvent extends ViewAction<EventsView> {
        public StartEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showEmpty();
        }
    }

    /**
     * Holds the SocketUnknownMessage passed to showUnknownMessage and uses OneShotMode.
     */
    public final class UnknownEvent extends ViewAction<EventsView> {
        public final SocketUnknownMessage message;

        public UnknownEvent(SocketUnknownMessage socketUnknownMessage) {
            super(OneShotMode.class);
            this.message = socketUnknownMessage;
        }

        @Override
        public final void apply(EventsView eventsView) {
            eventsView.showUnknownMessage(this.message);
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function1, boolean z) {
        IntentEvent intentEvent = new IntentEvent(z, function1);
        // beforeApply is called before the view check, so the queue receives the event even with
        // no views attached.
        this.queue.beforeApply(intentEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showLoading(function1, z);
            }
            // afterApply follows the loop, so it gets the event only after every view has had the
            // call, and it is skipped when none are attached.
            this.queue.afterApply(intentEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> function1) {
        RequestEvent requestEvent = new RequestEvent(str, function1);
        this.queue.beforeApply(requestEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showInputDialog(str, function1);
            }
            this.queue.afterApply(requestEvent);
        }
    }

    @Override
    public final void showOperators(List<SocketMessageRecyclerItem> list) {
        // showMessages also arrives here, so chat messages and operator lists both become a
        // ListEvent.
        ListEvent listEvent = new ListEvent(list);
        this.queue.beforeApply(listEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showOperators(list);
            }
            this.queue.afterApply(listEvent);
        }
    }

    @Override
    public final void showOperatorQueue() {
        FinishedEvent finishedEvent = new FinishedEvent();
        this.queue.beforeApply(finishedEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showOperatorQueue();
            }
            this.queue.afterApply(finishedEvent);
        }
    }

    @Override
    public final void showOperatorEvent(EventReceiveOperator.Data data) {
        // showOperator also ends up here, producing a ReceiveEvent2.
        ReceiveEvent2 receiveEvent2 = new ReceiveEvent2(data);
        this.queue.beforeApply(receiveEvent2);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showOperatorEvent(data);
            }
            this.queue.afterApply(receiveEvent2);
        }
    }

    @Override
    public final void showUnknownMessage(SocketUnknownMessage socketUnknownMessage) {
        UnknownEvent unknownEvent = new UnknownEvent(socketUnknownMessage);
        this.queue.beforeApply(unknownEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showUnknownMessage(socketUnknownMessage);
            }
            this.queue.afterApply(unknownEvent);
        }
    }

    @Override
    public final void showReconnecting() {
        ReconnectEvent reconnectEvent = new ReconnectEvent();
        this.queue.beforeApply(reconnectEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showReconnecting();
            }
            this.queue.afterApply(reconnectEvent);
        }
    }

    @Override
    public final void showConnecting() {
        // Builds a ConnectedEvent for showConnecting.
        ConnectedEvent connectedEvent = new ConnectedEvent();
        this.queue.beforeApply(connectedEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showConnecting();
            }
            this.queue.afterApply(connectedEvent);
        }
    }

    @Override
    public final void showConnected() {
        // Builds a DisconnectedEvent for showConnected.
        DisconnectedEvent disconnectedEvent = new DisconnectedEvent();
        this.queue.beforeApply(disconnectedEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showConnected();
            }
            this.queue.afterApply(disconnectedEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ErrorEvent errorEvent = new ErrorEvent(th);
        this.queue.beforeApply(errorEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.onError(th);
            }
            this.queue.afterApply(errorEvent);
        }
    }

    @Override
    public final void hideContent() {
        QuitEvent quitEvent = new QuitEvent();
        this.queue.beforeApply(quitEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.hideContent();
            }
            this.queue.afterApply(quitEvent);
        }
    }

    @Override
    public final void showEmpty() {
        StartEvent startEvent = new StartEvent();
        this.queue.beforeApply(startEvent);
        if (!hasNoViews()) {
            for (EventsView eventsView : this.views) {
                eventsView.showEmpty();
            }
            this.queue.afterApply(startEvent);
        }
    }

    /** The chat's messages as the presenter hands them over (EventsView's default). */
    @Override
    public final void showMessages(List<SocketMessageRecyclerItem> messages) {
        // Delegating keeps one event type, ListEvent, for both lists, and views receive the call
        // as showOperators, not showMessages.
        showOperators(messages);
    }

    /** An operator's event as the presenter hands it over (EventsView's default). */
    @Override
    public final void showOperator(EventReceiveOperator.Data data) {
        // Delegating wraps the data in a ReplayMode ReceiveEvent2, and views receive it through
        // showOperatorEvent.
        showOperatorEvent(data);
    }
}
