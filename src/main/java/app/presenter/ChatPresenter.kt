/*
 * Drives the chat screen. On first attach it authorizes if not yet connected and subscribes to the
 * connection, message, unknown-message and operator-event streams. Only after that does it ask the
 * interactor to connect. Each stream goes through ChatSubscriber, which turns socket events
 * carrying errors into ChatException for ChatErrorHandler. Every observer joins the shared
 * disposables, so onDestroy clears them all.
 */
package app.presenter

import app.chat.ChatInteractor
import app.events.EventsView
import app.format.SocketMessageMapper
import app.rx.RxSchedulers
import rx.applySchedulers
import io.reactivex.observers.DisposableObserver
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventAuthorizationReplay
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent
import ru.telrazo.domain.utils.ChatException

/**
 * Presenter for chat screen
 */
class ChatPresenter(val interactor: ChatInteractor) : BasePresenter<EventsView>() {

	override fun onFirstViewAttach() {
		view.showReconnecting()
		view.showConnecting()
		// When already connected, the operator queue shows at once; otherwise it shows only after
		// the authorization reply arrives.
		if (interactor.isConnected()) {
			view.showOperatorQueue()
		} else {
			val authorization = RxSchedulers.applyObservable(interactor.authorize())
			val authObserver = ChatSubscriber<EventAuthorizationReplay>(
				{ view.showOperatorQueue() },
				ChatErrorHandler(this)
			)
			authorization.subscribe(authObserver)
			disposables.add(authObserver)
		}
		val connection = RxSchedulers.applyObservable(interactor.observeConnection())
		val connectionObserver = ChatSubscriber<Unit>(
			{ view.showConnected() },
			ChatErrorHandler(this)
		)
		connection.subscribe(connectionObserver)
		disposables.add(connectionObserver)
		val messages = RxSchedulers.applyObservable(interactor.observeMessages())
		// Each socket message in the list is mapped to a chat item before the whole list reaches
		// the view.
		val messagesObserver = ChatSubscriber<List<SocketMessage>>(
			{ list -> view.showMessages(list.map { SocketMessageMapper.toChatItem(it) }) },
			ChatErrorHandler(this)
		)
		messages.subscribe(messagesObserver)
		disposables.add(messagesObserver)
		val unknownMessages = RxSchedulers.applyObservable(interactor.observeUnknownMessages())
		val unknownMessagesObserver = ChatSubscriber<SocketUnknownMessage>(
			{ view.showUnknownMessage(it) },
			ChatErrorHandler(this)
		)
		unknownMessages.subscribe(unknownMessagesObserver)
		disposables.add(unknownMessagesObserver)
		val operatorEvents = RxSchedulers.applyObservable(interactor.observeOperatorEvents())
		val operatorEventsObserver = ChatSubscriber<EventReceiveOperator.Data>(
			{ view.showOperatorEvent(it) },
			ChatErrorHandler(this)
		)
		operatorEvents.subscribe(operatorEventsObserver)
		disposables.add(operatorEventsObserver)
		// Runs last, so every observer is already subscribed when the connection starts.
		interactor.connect()
	}

	/**
	 * Passes items on, but routes socket events that carry errors to the error handler.
	 */
	class ChatSubscriber<T : Any>(
		val onItem: (T) -> Unit,
		val onErrorHandler: (Throwable) -> Unit
	) : DisposableObserver<T>() {
		/**
		 * Disposes itself on completion, and the isDisposed checks then ignore any later items or
		 * errors.
		 */
		override fun onComplete() {
			if (isDisposed) return
			dispose()
		}

		override fun onNext(t: T) {
			if (isDisposed) return
			// An event with a non-empty errors map is not passed on. Its values, joined with ", ",
			// become the ChatException message, so values "x" and "y" give "x, y". A null or empty
			// map lets the item through.
			if (t is ReceiveEvent && t.errors?.isNotEmpty() == true) {
				onErrorHandler(ChatException(t.errors?.values?.toList()?.joinToString()))
				return
			}
			if (t is SocketUnknownMessage && t.errors?.isNotEmpty() == true) {
				onErrorHandler(ChatException(t.errors?.values?.toList()?.joinToString()))
				return
			}
			onItem(t)
		}

		override fun onError(e: Throwable) {
			if (isDisposed) return
			onErrorHandler(e)
		}
	}

	/** Asks the socket for the messages older than the oldest one shown. */
	fun requestMessagesRefresh() {
		// Successful results are ignored; only failures reach ChatFailureHandler.
		interactor.requestHistory()
			.applySchedulers()
			.subscribe({}, ChatFailureHandler(this))
			.also { disposables.add(it) }
	}

	/** The view state moxy looks up by the presenter's name (ChatPresenter$$ViewStateProvider). */
	class `$ViewStateProvider` : moxy.ViewStateProvider() {
		override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.events.SocketChannelNotifier()
	}
}
