/*
 * Drives the SIM delivery flow and the eSIM and connection-request screens under Robolectric,
 * against the stub server taken from TestStub.fresh before each test. Each test checks both the UI
 * and what the stub recorded. Robolectric does not run the activities the app starts on its own.
 * nextIntent takes the queued intent from the shadow application, started builds that activity
 * from it, and pickFirst passes a picked row's result back to the caller through receiveResult.
 * contactFilled and detailsStep chain these into the contact, region and details steps, which the
 * order test and the blank-address test share. The eSIM tests and the connection-request test each
 * build their screen directly.
 */
package ru.telrazo.app.delivery

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.telephony.euicc.EuiccManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi
import ru.telrazo.app.activities.NorlaTorActivity
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment
import ru.telrazo.app.norlaTor.fragments.OrderCreatedFragment
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity
import ru.telrazo.app.ui.tutorial.esim.EsimActivity
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.stub.StubServer
import java.util.Calendar

/** SIM delivery from the contact data to the order number, the eSIM screen's description, the connection request. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SimDeliveryTest {
    /**
     * Set anew before each test. The tests read expected values from server.data and also read
     * back what the app sent to it: codes, orders and connection requests.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use asks Robolectric for the current application rather than keeping one
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { server = TestStub.fresh() }

    /**
     * Polls with peekNextStartedActivity, which leaves the intent queued, then takes it with
     * nextStartedActivity, which removes it. Each started screen can therefore be taken only once.
     */
    private fun nextIntent(): Intent { TestUi.settle { shadowOf(app).peekNextStartedActivity() != null }; return shadowOf(app).nextStartedActivity }

    /** The activity the app started, created from its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun started(intent: Intent = nextIntent()): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { repeat(10) { TestUi.idle() } }

    /**
     * Non-null lookup, so a missing id fails the test right here with a NullPointerException.
     */
    private fun <T : android.view.View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Clicks the last ClickableSpan, so in a text with several links the final one is tapped. The
     * text must be a Spanned or the cast fails.
     */
    private fun tapLink(text: TextView) = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).last().onClick(text) }

    /** Taps the first row of [activity]'s list once it shows one; the result it sets goes back to [caller]. */
    private fun pickFirst(caller: Activity, request: Intent, activity: Activity) {
        val list = activity.v<RecyclerView>(R.id.recycler)
        // Rows are bound only after the adapter has data, so the first view holder is awaited
        // before the tap.
        TestUi.settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric does not deliver a finished activity's result by itself. This feeds the
        // result intent that the row tap set to the caller with RESULT_OK, matched to the caller's
        // request through the same request intent.
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(activity).resultIntent)
    }

    /** The contact step with a name, surname and phone typed. */
    private fun contactFilled(): Activity = Robolectric.buildActivity(DeliveryContactActivity::class.java).setup().get().apply {
        v<EditText>(R.id.nameEdit).setText("Иван")
        v<EditText>(R.id.surnameEdit).setText("Петров")
        // A ten-digit phone with no prefix. The order test later finds the SMS code under this
        // same key in server.data.delivery.codes.
        v<EditText>(R.id.phoneEdit).setText("9005556677")
    }

    /** From the contact step: the first region picked, then the details step once it shows the region's terms. */
    private fun detailsStep(contact: Activity): Activity {
        // Opens the region picker. Its intent is taken once and used both to start the picker and,
        // in pickFirst, to route the result back.
        contact.v<TextView>(R.id.regionText).performClick()
        nextIntent().let { pickFirst(contact, it, started(it)) }
        contact.v<TextView>(R.id.next).performClick()
        val info = started()
        // The region's terms reach the details step after loading, so the step counts as ready
        // only once deliveryInfo has text.
        TestUi.settle { info.v<TextView>(R.id.deliveryInfo).text.isNotEmpty() }
        return info
    }

    @Test fun contactRegionAddressAndTheSmsCodePlaceTheOrder() {
        val contact = contactFilled()
        tapLink(contact.v(R.id.linkedText))
        val agreement = nextIntent()
        // The agreement link must open InfoActivity with the stub's agreement text as its content
        // extra. Comparing pairs checks the class and the text in one assertion.
        assertEquals(InfoActivity::class.java.name to server.data.delivery.agreement.get("text").asString, agreement.component!!.className to agreement.getStringExtra("content"))

        val info = detailsStep(contact)
        info.v<TextView>(R.id.addressText).performClick()
        // The same request intent starts the address screen and later routes its result back to
        // the details step.
        nextIntent().let { request ->
            val address = started(request)
            address.v<EditText>(R.id.addressEdit).setText("Тверская")
            // Types the street, then picks the first suggestion the address screen lists and
            // returns it to the details step.
            pickFirst(info, request, address)
        }
        info.v<TextView>(R.id.confirm).performClick()
        val code = started()
        // The code the stub generated for the typed phone. The !! requires the stub to hold it as
        // soon as confirm has opened the code screen.
        val sent = server.data.delivery.codes["9005556677"]!!
        // A code that differs from the one sent. No button is pressed, so the typed text alone
        // triggers the check.
        code.v<EditText>(R.id.codeEdit).setText("000000")
        val hint = code.v<TextView>(R.id.codeHint)
        TestUi.settle { hint.text.toString() == code.getString(R.string.delivery_code_invalid_code) }
        assertEquals(code.getString(R.string.delivery_code_invalid_code), hint.text.toString())

        // Typing the right code is enough to move on: the next started activity is the
        // completed-order screen.
        code.v<EditText>(R.id.codeEdit).setText(sent)
        val done = started()
        // single() also asserts that exactly one order reached the stub, so the wrong code placed
        // none.
        val order = server.data.delivery.orders.single()
        // The screen must show the completed-order string formatted with the stub's order id.
        assertEquals(done.getString(R.string.delivery_completed_order_completed, order.get("id").asInt), done.v<TextView>(R.id.orderComplete).text.toString())
        // the chosen suggestion's parts, as SuggestDataConverter read them (postal_code, street, house)
        assertEquals(listOf("101000", "Тверская", "7"), listOf("index", "street", "house").map { order.get(it).asString })
    }

    /** lists/regions/ read through RegionConverter: the rows name the regions with delivery by display_name; the pick carries ext_key and delivery_term_before. */
    @Test fun theRegionListShowsTheDeliveryRegionsAndThePickCarriesTheirKeyAndTerms() {
        val regions = Robolectric.buildActivity(DeliveryRegionActivity::class.java).setup().get()
        val list = regions.v<RecyclerView>(R.id.recycler)
        // Only attached children are read below, so the comparison relies on every delivery region
        // fitting on screen.
        TestUi.settle { list.childCount > 0 }
        // Regions whose delivery_availability is false must not be listed. The expected names are
        // filtered from the stub data in its order.
        val withDelivery = server.data.regions.filter { it.get("delivery_availability").asBoolean }
        assertEquals(withDelivery.map { it.get("display_name").asString },
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The result intent is awaited after the row tap rather than read at once.
        TestUi.settle { shadowOf(regions).resultIntent != null }
        val region = shadowOf(regions).resultIntent.getSerializableExtra("region") as Region
        // The first delivery region's ext_key and delivery_term_before must arrive as externalKey
        // and deliveryInfoAm of the serialized Region extra.
        assertEquals(withDelivery[0].let { it.get("ext_key").asInt to it.get("delivery_term_before").asString }, region.externalKey to region.deliveryInfoAm)
    }

    /** The details step's order button with no address (typed or picked) shows its error and asks for no SMS code. */
    @Test fun aBlankAddressShowsItsErrorAndSendsNothing() {
        val contact = contactFilled()
        val info = detailsStep(contact)
        info.v<TextView>(R.id.confirm).performClick()
        // Idles the looper so that any posted validation or request has run before checking that
        // nothing happened.
        repeat(30) { TestUi.idle() }
        assertEquals(info.getString(R.string.delivery_info_address_blank), ShadowToast.getTextOfLatestToast())
        // peek leaves the queue untouched. A null result means confirm started no screen.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        // An empty map means the stub generated no code for any phone, so no SMS step was
        // requested.
        assertEquals(emptyMap<String, String>(), server.data.delivery.codes.toMap())
    }

    /**
     * Runs with the EuiccManager shadow left as Robolectric provides it. The screen's link must
     * carry the stub's eSIM description as the content extra.
     */
    @Test fun theEsimScreensLinkOpensTheStubsDescription() {
        val esim = Robolectric.buildActivity(EsimActivity::class.java).setup().get()
        // Idles the looper so that work posted during setup has run before the link is tapped.
        repeat(10) { TestUi.idle() }
        tapLink(esim.v(R.id.linkText))
        val info = nextIntent()
        assertEquals(server.data.esimDescription.get("text").asString, info.getStringExtra("content"))
    }

    /** A phone with an enabled eSIM gets the support page: its link opens the stub's description, "На главный экран" closes it. */
    @Test fun theEsimSupportPageOpensTheDescriptionAndClosesToTheMainScreen() {
        // Enabled on the shadow EuiccManager before the activity is built, so the screen sees it
        // from creation.
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        val esim = Robolectric.buildActivity(EsimActivity::class.java).setup().get()
        repeat(10) { TestUi.idle() }
        tapLink(esim.v(R.id.linkText))
        assertEquals(server.data.esimDescription.get("text").asString, nextIntent().getStringExtra("content"))
        esim.v<android.view.View>(R.id.mainScreen).performClick()
        // Checks only that finish() was called, not which screen follows.
        assertTrue(esim.isFinishing)
    }

    @Test fun theConnectionRequestReachesTheStubAndShowsTheDeliveryDate() {
        // The form is the NorlaTorFragment inside the activity, filled through its view binding.
        val activity = Robolectric.buildActivity(NorlaTorActivity::class.java).setup().get()
        val form = TestUi.find<NorlaTorFragment>(activity)!!
        val city = form.binding.editTextCity
        // The city field is clicked only after it becomes enabled. The latest dialog is then the
        // city list, and its first item is picked.
        TestUi.settle { city.isEnabled }
        city.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        form.binding.editTextFio.setText("Иван Петров")
        form.binding.editTextStreet.setText("Тверская, 7")
        form.binding.editTextPhone.setText("9005556677")
        form.binding.editTextEmail.setText("ivan@example.ru")
        form.binding.editTextComment.setText("после обеда")
        form.binding.editTextDeliverDate.performClick()
        // Two days ahead. Calendar carries across month ends, so on the 30th of a 31-day month
        // this gives the 1st of the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged here
            // but incremented when the expected text is built.
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestUi.idle()  // the dialog's button reports the date through the main looper
        form.binding.checkBoxAgree.isChecked = true
        // With every field filled and the agreement ticked, the order button must be enabled.
        assertTrue(form.binding.buttonOrder.isEnabled)
        form.binding.editTextComment.setText("")  // the comment is needed, also when it is the last field changed
        assertFalse(form.binding.buttonOrder.isEnabled)
        form.binding.editTextComment.setText("после обеда")
        form.binding.buttonOrder.performClick()
        TestUi.settle { TestUi.find<OrderCreatedFragment>(activity) != null }
        // takeLast(10) ignores whatever prefix the app puts before the ten digits, so 9005556677
        // matches in either case.
        assertEquals("9005556677", server.data.delivery.connectionRequests.single().get("phone").asString.takeLast(10))
        // Zero-padded dd.MM.yyyy. For example, 5 March 2026 gives 05.03.2026, with the month taken
        // as MONTH + 1.
        val date = "%02d.%02d.%04d".format(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR))
        // The created-order screen must show the picked day inside the order_sim_created_date
        // string.
        assertEquals(activity.getString(R.string.order_sim_created_date, date), activity.v<TextView>(R.id.textViewDate).text.toString())
    }
}
