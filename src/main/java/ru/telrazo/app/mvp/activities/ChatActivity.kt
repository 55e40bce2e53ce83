/*
 * Shows a live chat screen. The chat feature component injects this activity, and the moxy
 * presenter then drives it through the EventsView callbacks, which turn connection states into
 * shimmer visibility and message lists into adapter submissions. Each message is bound by one of
 * two layouts chosen from its type: own messages get text and time, and operator messages also get
 * a circular photo. Leaving by back, by a rating action or through an error dialog ends in
 * onRateAction, which disconnects the presenter's interactor and finishes. The intent action is a
 * marker set in onCreate and checked in onResume, so a resumed intent that skipped onCreate starts
 * a fresh instance and closes this one.
 */
package ru.telrazo.app.mvp.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.mvp.ChatViewBinder as ChatComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager as GlideRequests
import app.di5.AppComponentHolder
import app.ui.views.hide
import app.ui.views.show
import javax.inject.Provider
import app.launcher.ChatScrollListener
import app.launcher.ChatSendTouchListener
import app.chat.SocketMessageRecyclerItem as ChatMessage
import moxy.presenter.InjectPresenter
import app.presenter.ChatPresenter
import ratedialog.RateOperatorDialog
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityChatBinding
import ru.telrazo.app.databinding.ChatMessageMeBinding
import ru.telrazo.app.databinding.ChatMessageStrangerBinding
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import ru.telrazo.domain.utils.ChatException
import app.popup.thanks.PopupChatThanksDialog
import app.ui2.BaseActivity
import app.ui2.BaseListAdapter.BindingViewHolder
import app.ui2.createAdapterWithItemType
import app.ui2.createBindingAdapter
import app.ui2.showMessageDialog
import app.ui2.submitItems
import app.events.EventsView
import app.listeners.TextChangedWatcher
import javax.inject.Inject

class ChatActivity : BaseActivity<ActivityChatBinding>(ActivityChatBinding::inflate), EventsView,
    RateOperatorDialog.Listener, PopupChatThanksDialog.Listener {

    companion object {
        const val DUMMY_INDEX = 0
    }

    @Inject
    lateinit var presenterProvider: Provider<ChatPresenter>

    @InjectPresenter
    lateinit var chatPresenter: ChatPresenter

    var isFirstLoad: Boolean = true

    /**
     * The adapter picks a layout per view type through ChatViewHolderFactory, takes stable ids
     * from ChatItemIdSelector, and fills whichever of the two binding types the holder carries;
     * any other binding is left untouched.
     */
    val messagesAdapter = createAdapterWithItemType(
        viewHolderFactory = ChatViewHolderFactory,
        bind = { creator: BindingViewHolder<*>, message: ChatMessage, _: Int ->
            when (val binding = creator.binding) {
                is ChatMessageMeBinding -> {
                    // chat_receive_at inserts the message's time string into the label.
                    binding.time.text = binding.root.context.getString(R.string.chat_receive_at, message.time)
                    binding.message.text = message.text
                }
                is ChatMessageStrangerBinding -> {
                    // The operator photo is loaded by file name from the chat file storage,
                    // center-cropped and then circle-cropped into the avatar view.
                    val context = binding.root.context
                    (Glide.with(context) as GlideRequests).load("https://chat.example/fileStorage/files/thumb/${message.fileName}")
                        .centerCrop()
                        .apply(RequestOptions.circleCropTransform()).into(binding.photo)
                    binding.time.text = binding.root.context.getString(R.string.chat_receive_at, message.time)
                    binding.message.text = message.text
                }
            }
        },
        idSelector = ChatItemIdSelector,
    )

    /**
     * Opens the rating dialog with name and photo as fragment arguments under AGENT_NAME and
     * AGENT_PHOTO; both are null when data is null.
     */
    override fun showOperatorEvent(data: EventReceiveOperator.Data?) {
        val name = data?.name
        val photo = data?.photo
        RateOperatorDialog().apply {
            arguments = Bundle().apply {
                putString("AGENT_NAME", name)
                putString("AGENT_PHOTO", photo)
            }
            show(supportFragmentManager, null)
        }
    }

    override fun showOperatorQueue() {
        // The input is enabled once the user is queued for an operator.
        binding.etMessage.isEnabled = true
    }

    override fun showConnecting() {
        binding.shimmer.show()
    }

    override fun showConnected() {
        binding.shimmer.hide()
    }

    override fun showReconnecting() {
        // Reconnecting clears the list, and the next showOperators call refills it.
        messagesAdapter.submitItems(emptyList())
    }

    override fun showOperators(messages: List<ChatMessage>) {
        messagesAdapter.submitItems(messages)
        // Only the first non-empty list jumps to the bottom, so 12 messages scroll to position 11.
        // Later updates keep the user's scroll position, and an empty first list leaves
        // isFirstLoad true.
        if (isFirstLoad && messages.isNotEmpty()) {
            binding.rvChat.scrollToPosition(messagesAdapter.itemCount - 1)
            isFirstLoad = false
        }
    }

    override fun showUnknownMessage(message: SocketUnknownMessage) = Unit

    override fun onBackPressed() {
        // After the default back handling, the connection is closed and the activity finished.
        super.onBackPressed()
        onRateAction()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        (AppComponentHolder.get().features.chatFeature.component() as ChatComponent).inject(this)
        super.onCreate(savedInstanceState)

        val llm = LinearLayoutManager(this)

        binding.rvChat.layoutManager = llm
        binding.rvChat.adapter = messagesAdapter
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.rvChat.addOnScrollListener(ChatScrollListener(this, llm))
        binding.rvChat.scrollToPosition(messagesAdapter.itemCount - 1)
        binding.etMessage.setOnTouchListener(ChatSendTouchListener(this))

        // The input's end-side drawable switches to the disabled send icon when the text is empty
        // or null, and to the active one otherwise.
        TextChangedWatcher(onTextChange = { text: String? ->
            binding.etMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (TextUtils.isEmpty(text)) ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_chat_send_disabled
                ) else ContextCompat.getDrawable(applicationContext, R.drawable.ic_chat_send),
                null
            )
        }).also(binding.etMessage::addTextChangedListener)

        // Marks this intent as having passed through onCreate; onResume compares against the same
        // string.
        intent.action = "Already created"
        // Waiting for layout lets fullScroll measure the shimmer's content before it is pinned to
        // the bottom and its scrolling is turned off.
        binding.shimmer.doOnLayout {
            binding.shimmer.fullScroll(View.FOCUS_DOWN)
            binding.shimmer.setScrollingEnabled(false)
        }
    }

    override fun onError(error: Throwable) {
        // A ChatException shows its own message when that message is non-blank; a null or blank
        // message, or any other error, falls back to the connection error string.
        val errorMessage = when (error) {
            is ChatException -> error.message?.takeUnless { it.isBlank() } ?: getString(R.string.error_chat_connection)
            else -> getString(R.string.error_chat_connection)
        }

        // Given the fallback, this branch runs only if that string resource is itself blank.
        // Otherwise the dialog's dismissal goes back through ChatBackHandler.
        if (errorMessage.isNullOrBlank()) {
            onBackPressed()
        } else {
            showMessageDialog(errorMessage, supportFragmentManager, ChatBackHandler(this))
        }
    }

    override fun onResume() {
        // An intent that did not pass through onCreate reopens the screen from scratch
        if (intent.action != "Already created") {
            // Opens a new ChatActivity, then disconnects and finishes this one.
            startActivity(Intent(this, ChatActivity::class.java))
            onRateAction()
        } else {
            // The marker is kept, so later resumes of this same instance do not restart the
            // screen.
            intent.action = "Already created"
        }

        super.onResume()
    }

    override fun onRateAction() {
        // The interactor is disconnected before finish, so every exit through this method closes
        // the chat connection.
        chatPresenter.chatInteractor.disconnect()
        finish()
    }

    private object ChatItemIdSelector : (ChatMessage) -> Int {

        /**
         * Returns the type's id, so all items of the same type share one id.
         */
        override fun invoke(message: ChatMessage) = message.key.id
    }

    private class ChatBackHandler(
        private val receiver: ChatActivity,
    ) : () -> Unit {

        override fun invoke() {
            receiver.onBackPressed()
        }
    }

    private object ChatViewHolderFactory : (ViewGroup, Int) -> BindingViewHolder<*> {

        /**
         * The int argument indexes MessageType.entries, so it must be a valid ordinal; any other
         * value throws IndexOutOfBoundsException.
         */
        override fun invoke(parent: ViewGroup, position: Int) = when (ChatMessage.MessageType.entries[position]) {
            ChatMessage.MessageType.OWN_MESSAGE -> createBindingAdapter(parent, ChatMessageMeBinding::inflate)
            ChatMessage.MessageType.OPERATOR_MESSAGE -> createBindingAdapter(parent, ChatMessageStrangerBinding::inflate)
        }
    }

    /**
     * The binder moxy looks up by this class's name (ChatActivity$$PresentersBinder).
     */
    class `$PresentersBinder` : app.launcher.ChatPresenterBinder()
}

// The chat list item under the names this screen reads it by.

/** The sending time, "HH:mm". */
private val ChatMessage.time get() = hoursAndMinutes

/**
 * The message body shown in either layout.
 */
private val ChatMessage.text get() = message

/** The operator's photo file on the chat file storage. */
private val ChatMessage.fileName get() = operatorPhoto

/** The item's kind; its id is the list's view type (the index into MessageType.entries). */
private val ChatMessage.key get() = type

/**
 * Gives onRateAction access to the presenter's interactor.
 */
private val ChatPresenter.chatInteractor get() = interactor
