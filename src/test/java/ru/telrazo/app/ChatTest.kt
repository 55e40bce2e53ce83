package ru.telrazo.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import app.popup.thanks.PopupChatThanksDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.TestUi.idle
import ru.telrazo.app.TestUi.settle
import ratedialog.RateOperatorDialog
import ru.telrazo.app.mvp.activities.ChatActivity
import ru.telrazo.stub.Failure
import ru.telrazo.stub.StubServer

/** The support chat of a signed-in subscriber (79001234567) over the stub's chat host and WebSocket. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTest {
    private lateinit var server: StubServer
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        server.edit { auth.accessTokens["tok-$phone"] = phone }
        RuntimeEnvironment.getApplication().packageName
        // the DI graph (its chat socket) and the preferences outlive a test: no chat token kept, no socket open
        (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences().apply {
            putString("USER_PHONE", phone); putString("USER_AUTH_TOKEN", "tok-$phone"); putLong(0L, "CHAT_TOKEN_SAVE_TIMESTAMP")
        }
    }

    @After fun close() = (AppComponentHolder.get().appComponent as AppComponentImpl).appDelegateProvider.get().disconnect()

    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /** The texts of the list's rows, by the row's layout: "me" or "stranger". */
    private fun ChatActivity.rows(): List<Pair<String, String>> = findViewById<RecyclerView>(R.id.rvChat)!!.let { rv ->
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
            val kind = if (row.findViewById<View>(R.id.photo) != null) "stranger" else "me"
            kind to row.findViewById<TextView>(R.id.message)!!.text.toString()
        }
    }

    /** Types the text and taps the field's send icon (its end drawable), as a finger does. */
    private fun ChatActivity.send(text: String) {
        val field = findViewById<EditText>(R.id.etMessage)!!
        field.setText(text)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val t = SystemClock.uptimeMillis()
            MotionEvent.obtain(t, t, it, field.right - 1f, 1f, 0).apply { field.dispatchTouchEvent(this); recycle() }
        }
    }

    private inline fun <reified T : DialogFragment> ChatActivity.dialog(): T? =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    private fun open(): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java).setup().get().also { chat ->
        settle { chat.rows().size >= 3 }
    }

    @Test fun chatShowsTheHistoryAndTheOperatorAnswersASentMessage() {
        val screen = open()
        assertEquals(listOf("me" to "Здравствуйте, не работает интернет", "stranger" to "Анна: перезагрузите телефон, пожалуйста",
            "me" to "Помогло, спасибо!"), screen.rows())

        screen.send("   ")  // blank: nothing goes out
        screen.send("Привет")
        settle { screen.rows().size == 5 }
        assertEquals(listOf("me" to "Привет", "stranger" to "Анна: получили ваше сообщение «Привет», уже разбираемся."), screen.rows().takeLast(2))
        assertEquals(listOf("Привет"), server.edit { chat.histories.getValue(phone).drop(3).filter { it.agentId == 0L }.map { it.text } })
    }

    /** Back from the background, the same chat screen stays open, still connected. */
    @Test fun theChatStaysOpenWhenTheAppComesBack() {
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup()
        settle { chat.get().rows().size >= 3 }
        chat.pause().stop().restart().start().resume()
        assertFalse(chat.get().isFinishing)
    }

    /** A chat start that failed once (a network drop) shows its error, and the next opening of the chat connects. */
    @Test fun aFailedStartLeavesTheNextOpeningWorking() {
        server.edit { errors["chat-init/"] = Failure(500, "Сервер временно недоступен", times = 1) }
        val failed = Robolectric.buildActivity(ChatActivity::class.java).setup()
        settle { failed.get().dialog<DialogFragment>() != null }
        failed.pause().stop().destroy()
        val screen = open()
        settle { screen.findViewById<EditText>(R.id.etMessage)!!.isEnabled }
        assertTrue(screen.findViewById<EditText>(R.id.etMessage)!!.isEnabled)
    }

    /** After the operator's csi_request: 3 stars first ask for a text, then the rating and the text reach the stub and the thanks show. */
    @Test fun ratingUnderFourAsksForATextThenThanks() {
        server.edit { chat.csiAfter = 1 }
        val screen = open()
        screen.send("Привет")
        settle { screen.dialog<RateOperatorDialog>()?.view != null }
        val rate = screen.dialog<RateOperatorDialog>()!!.requireView()
        assertEquals("Анна", rate.findViewById<TextView>(R.id.textViewOperatorName)!!.text.toString())
        rate.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        rate.findViewById<View>(R.id.buttonOk)!!.performClick()
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.editTextReview)!!.visibility)
        assertTrue(server.edit { chat.ratings.isEmpty() })

        rate.findViewById<EditText>(R.id.editTextReview)!!.setText("Долго отвечали")
        rate.findViewById<View>(R.id.buttonOk)!!.performClick()
        settle { screen.dialog<PopupChatThanksDialog>() != null && server.edit { chat.ratings.isNotEmpty() } }
        assertEquals(listOf(3 to "Долго отвечали"), server.edit { chat.ratings.map { it.rate to it.text } })
        assertTrue(screen.dialog<PopupChatThanksDialog>() != null)
    }

    /** A frame with errors (here: the stub does not know the cached chat token) shows the joined error texts. */
    @Test fun aFrameWithErrorsShowsItsText() {
        (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences().apply {
            putString("CHAT_TOKEN", "chat-unknown"); putLong(System.currentTimeMillis(), "CHAT_TOKEN_SAVE_TIMESTAMP")
        }
        val screen = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val texts = { (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { it.texts() } }
        settle { texts().contains("Чат недоступен: неверный токен") }
        assertTrue(texts().contains("Чат недоступен: неверный токен"))
    }
}
