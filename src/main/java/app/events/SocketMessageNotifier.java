/*
 * Relays ChatView calls to all attached views and hands a matching ViewAction to the dispatcher's
 * queue for each call. The calls cover chat opened or closed, a message string, errors, dialogs,
 * loading, and empty or hidden content. Each method builds its event and gives it to
 * queue.beforeApply; when views are attached, it calls the same method on each view and then
 * queue.afterApply. MessageEvent, ReadyEvent, RefreshEvent, QuitEvent and StartEvent use
 * ReplayMode, while the error, loading and dialog events use OneShotMode.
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

public final class SocketMessageNotifier extends ViewDispatcher<ChatView> implements ChatView {

    public final class ErrorEvent extends ViewAction<ChatView> {
        public final Throwable error;

        public ErrorEvent(Throwable th) {
            super(OneShotMode.class);
            this.error = th;
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.onError(this.error);
        }
    }

    /**
     * The constructor takes the flag first, but apply passes the callback first, as showLoading
     * expects.
     */
    public final class IntentEvent extends ViewAction<ChatView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean flag;

        public IntentEvent(boolean z, Function1<? super Intent, Unit> function1) {
            super(OneShotMode.class);
            this.flag = z;
            this.callback = function1;
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.showLoading(this.callback, this.flag);
        }
    }

    /**
     * Keeps the message string as given and uses ReplayMode, unlike the OneShotMode error and
     * dialog events.
     */
    public final class MessageEvent extends ViewAction<ChatView> {
        public final String message;

        public MessageEvent(String str) {
            super(ReplayMode.class);
            this.message = str;
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.showMessage(this.message);
        }
    }

    public final class QuitEvent extends ViewAction<ChatView> {
        public QuitEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.hideContent();
        }
    }

    /**
     * Created by onChatClosed, and apply calls onChatClosed.
     */
    public final class ReadyEvent extends ViewAction<ChatView> {
        public ReadyEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.onChatClosed();
        }
    }

    /**
     * Created by onChatOpened, and apply calls onChatOpened.
     */
    public final class RefreshEvent extends ViewAction<ChatView> {
        public RefreshEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.onChatOpened();
        }
    }

    public final class RequestEvent extends ViewAction<ChatView> {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String key;

        public RequestEvent(String str, Function1<? super Function0<Unit>, Unit> function1) {
            super(OneShotMode.class);
            this.key = str;
            this.callback = function1;
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.showInputDialog(this.key, this.callback);
        }
    }

    public final class StartEvent extends ViewAction<ChatView> {
        public StartEvent() {
            super(ReplayMode.class);
        }

        @Override
        public final void apply(ChatView chatView) {
            chatView.showEmpty();
        }
    }

    @Override
    public final void showLoading(Function1<? super Intent, Unit> function1, boolean z) {
        IntentEvent intentEvent = new IntentEvent(z, function1);
        // The event is given to the queue before the view check, so it reaches the queue even with
        // no views attached.
        this.queue.beforeApply(intentEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.showLoading(function1, z);
            }
            // afterApply runs after all views have had the call, and it is skipped when none are
            // attached.
            this.queue.afterApply(intentEvent);
        }
    }

    @Override
    public final void showInputDialog(String str, Function1<? super Function0<Unit>, Unit> function1) {
        RequestEvent requestEvent = new RequestEvent(str, function1);
        this.queue.beforeApply(requestEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.showInputDialog(str, function1);
            }
            this.queue.afterApply(requestEvent);
        }
    }

    @Override
    public final void onChatOpened() {
        // onChatOpened is wrapped in a RefreshEvent, and apply later calls onChatOpened again.
        RefreshEvent refreshEvent = new RefreshEvent();
        this.queue.beforeApply(refreshEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.onChatOpened();
            }
            this.queue.afterApply(refreshEvent);
        }
    }

    @Override
    public final void onChatClosed() {
        ReadyEvent readyEvent = new ReadyEvent();
        this.queue.beforeApply(readyEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.onChatClosed();
            }
            this.queue.afterApply(readyEvent);
        }
    }

    @Override
    public final void showMessage(String str) {
        // The string is stored in the event unchecked; no null or empty check is made here.
        MessageEvent messageEvent = new MessageEvent(str);
        this.queue.beforeApply(messageEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.showMessage(str);
            }
            this.queue.afterApply(messageEvent);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ErrorEvent errorEvent = new ErrorEvent(th);
        this.queue.beforeApply(errorEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.onError(th);
            }
            this.queue.afterApply(errorEvent);
        }
    }

    @Override
    public final void hideContent() {
        QuitEvent quitEvent = new QuitEvent();
        this.queue.beforeApply(quitEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.hideContent();
            }
            this.queue.afterApply(quitEvent);
        }
    }

    @Override
    public final void showEmpty() {
        StartEvent startEvent = new StartEvent();
        this.queue.beforeApply(startEvent);
        if (!hasNoViews()) {
            for (ChatView chatView : this.views) {
                chatView.showEmpty();
            }
            this.queue.afterApply(startEvent);
        }
    }
}
