// Stands in for the phone and its user (the start command): starts the backend stand-in and the keystore
// stand-in (stubs/server), points the app at the server (System property telrazo.server) before the
// Application is created, opens the launcher activity that the manifest declares under Robolectric and
// follows every activity the app starts, driven by an optional file of user steps, one a line (# comments):
//   tap <id or visible text>   type <id> <text>   back   wait <seconds>   location <lat> <lon>
//   open <uri>   follow <url>   restart   shot <name>   allow | deny (answer the last permission request)
//   touch <id> <x as a fraction of the view's width> [<x to drag to>] (a finger on a custom view, e.g. a slider's sector, a signature pad)
//   pull (a finger dragged down the screen in front: pull to refresh)
//   esim (from then on the phone has an enabled eSIM, as EsimActivity asks the EuiccManager)
// After each step it prints the screen in front and its visible views; at the end target/start/last.png.
//   mvn -q test -Dtest=StartApp -Dmaven.test.redirectTestOutputToFile=false [-Dsteps=FILE] [-Dtelrazo.data=FILE]
package ru.telrazo.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.telephony.euicc.EuiccManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN as DOWN
import android.view.MotionEvent.ACTION_MOVE as MOVE
import android.view.MotionEvent.ACTION_UP as UP
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.telrazo.stub.StubKeystore
import ru.telrazo.stub.StubServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "ru-w360dp-h640dp-xhdpi")  // a phone in Russian: its dates and numbers
class StartApp {
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?, val forResult: Boolean) {
        val activity: Activity get() = controller.get()
        var stopped = false
    }

    private val stack = mutableListOf<Screen>()  // the task: last = in front
    private lateinit var app: Application
    private var toasts = 0
    private var asked: ShadowActivity.PermissionsRequest? = null

    @Test fun start() {
        val server = StubServer().start()
        StubKeystore.install()
        System.setProperty("telrazo.server", server.url)
        try {
            app = RuntimeEnvironment.getApplication()  // created now (lazy), after the property is set
            println("application: ${app.javaClass.name}  stub server: ${server.url}")
            ShadowChoreographer.setPaused(true)  // frames run only as time passes, as on a phone
            launch()
            settle(2.0)
            show("start")
            val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
            for (line in steps.map(String::trim).filter { it.isNotEmpty() && !it.startsWith("#") }) {
                println("\n> $line")
                step(line)
                settle(1.0)
                show(line)
            }
        } finally {
            if (stack.isNotEmpty()) runCatching { println("screenshot: ${shot("last")}") }.onFailure { println("no screenshot: $it") }
            server.stop()
        }
    }

    private fun step(line: String) {
        val (cmd, arg) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (cmd) {
            "tap" -> tap(arg)
            "touch" -> arg.split(Regex("\\s+")).let { touch(find(it[0]), it[1].toFloat(), it.getOrNull(2)?.toFloat()) }
            "pull" -> front().let { v -> listOf(DOWN to 0.3f, MOVE to 0.8f, MOVE to 0.8f, UP to 0.8f).forEach { (action, y) -> finger(v, action, v.width / 2f, v.height * y) } }
            "type" -> arg.split(Regex("\\s+"), 2).let { words ->
                val field = find(words[0]) as? EditText ?: error("'${words[0]}' is no text field")
                field.requestFocus(); field.setText(words.getOrElse(1) { "" }); field.setSelection(field.text.length)
            }
            "back" -> frontDialog()?.onBackPressed() ?: top().onBackPressed()
            "wait" -> settle(arg.toDouble())
            "location" -> arg.split(Regex("\\s+")).map(String::toDouble).let { (lat, lon) -> location(lat, lon) }
            "open" -> start(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null, false)
            "follow" -> follow(arg)
            "restart" -> { closeFrom(0); launch() }
            "shot" -> println("screenshot: ${shot(arg)}")
            "allow", "deny" -> answer(cmd == "allow")
            "esim" -> shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)  // from now on a phone with an enabled eSIM
            else -> error("unknown step: $line")
        }
    }

    // --- the phone: activities, time, location, permissions ---

    private fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest declares no launcher activity")
        println("launcher: ${intent.component?.className}")
        start(intent, null, false)
    }

    private fun top(): Activity = stack.lastOrNull()?.activity ?: error("the app shows no activity")

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, caller: Activity?, forResult: Boolean) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return  // printed with the screen
            val what = if (intent.component?.packageName == app.packageName) "!! not in the manifest" else "sent outside the app"
            return println("$what: ${intent.toUri(0)}")
        }
        val name = info.targetActivity ?: info.name
        val singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val i = stack.indexOfLast { it.activity.javaClass.name == name }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeFrom(0)
        else if (i >= 0 && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) closeFrom(if (singleTask || singleTop) i + 1 else i)
        val below = stack.lastOrNull()
        if (below != null && below.activity.javaClass.name == name && (singleTask || singleTop)) {
            below.controller.newIntent(intent)  // the same instance gets onNewIntent
            if (below.stopped) { below.controller.restart().resume(); below.stopped = false }
            return
        }
        if (below?.stopped == false) below.controller.pause()
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(intent).setClassName(app, name)).setup()
        if (below?.stopped == false) { below.controller.stop(); below.stopped = true }
        stack += Screen(controller, intent, caller, forResult)
    }

    private fun closeFrom(index: Int) {
        while (stack.size > index) stack.removeAt(stack.lastIndex).controller.close()
    }

    private fun finish(s: Screen) {
        if (!stack.remove(s)) return
        s.controller.close()
        val next = stack.lastOrNull() ?: return println("(the app has no activity left)")
        if (!next.stopped) return
        next.controller.restart()
        if (s.forResult && next.activity === s.caller) shadowOf(next.activity).receiveResult(s.intent, shadowOf(s.activity).resultCode, shadowOf(s.activity).resultIntent)
        next.controller.resume()
        next.stopped = false
    }

    /** Starts the activities the app asked for and closes the ones that finished, as the system would. */
    private fun sync() {
        while (true) {
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            val forResult = stack.lastOrNull()?.let { s -> generateSequence { shadowOf(s.activity).nextStartedActivityForResult }.toList() }.orEmpty()
            val finished = stack.filter { it.activity.isFinishing }
            if (started.isEmpty() && finished.isEmpty()) return
            val caller = stack.lastOrNull()?.activity
            started.forEach { i -> start(i, caller, forResult.any { it.intent === i && it.requestCode >= 0 }) }
            finished.forEach(::finish)
        }
    }

    /** Runs timers and main-thread work for this long while real time passes for the HTTP replies. */
    private fun settle(seconds: Double) {
        repeat((seconds * 20).toInt().coerceAtLeast(1)) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            sync()
        }
    }

    private fun location(lat: Double, lon: Double) {
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        for (p in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            val fix = Location(p).apply {
                latitude = lat; longitude = lon; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            lm.setProviderEnabled(p, true)
            lm.setLastKnownLocation(p, fix)
            lm.simulateLocation(fix)
        }
    }

    private fun answer(allow: Boolean) {
        val request = shadowOf(top()).lastRequestedPermission ?: error("no permission was requested")
        val perms = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top().onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
    }

    // --- the screen ---

    private fun frontDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it) === stack.lastOrNull()?.activity }

    private fun owner(d: Dialog): Activity? {
        var c = d.context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c as? Activity
    }

    private fun front(): View = frontDialog()?.window?.decorView ?: top().window.decorView

    private fun visible(v: View): Sequence<View> = sequence {
        if (v.visibility != View.VISIBLE) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(visible(v.getChildAt(i)))
    }

    private fun idName(v: View) = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
    private fun label(v: View) = ((v as? TextView)?.text ?: v.contentDescription)?.toString()?.trim()

    // on-screen views first (a pager's neighbour pages hold views of the same names)
    private fun find(key: String): View = visible(front()).sortedBy { !it.getGlobalVisibleRect(android.graphics.Rect()) }.let { views ->
        views.firstOrNull { idName(it) == key } ?: views.firstOrNull { label(it) == key } ?: error("nothing in front shows '$key'")
    }

    private fun tap(key: String) {
        // a link inside a text (ClickableSpan) is tapped by its words (a line break in it as a space); a text that is one link, by its text
        for (t in visible(front()).filterIsInstance<TextView>()) {
            val text = t.text as? Spanned ?: continue
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).replace('\n', ' ').trim() == key && (label(t) != key || !t.hasOnClickListeners()) }
                ?.let { return it.onClick(t) }
        }
        var v: View? = find(key)
        while (v != null && !v.isClickable) {
            // a cell of a list or grid (AdapterView, e.g. a calendar's day) is tapped as its item
            val cell: View = v
            (cell.parent as? AdapterView<*>)?.let { list -> list.getPositionForView(cell).let { list.performItemClick(cell, it, list.getItemIdAtPosition(it)) }; return }
            v = cell.parent as? View
        }
        check(v != null) { "'$key' is not clickable" }
        if (v.isEnabled) v.performClick() else println("(tap ignored: '$key' is disabled)")
    }

    private fun touch(v: View, fraction: Float, to: Float?) = listOfNotNull(DOWN to fraction, to?.let { MOVE to it }, UP to (to ?: fraction))
        .forEach { (action, x) -> finger(v, action, v.width * x, v.height / 2f) }

    private fun finger(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        MotionEvent.obtain(t, t, action, x, y, 0).apply { v.dispatchTouchEvent(this); recycle() }
    }

    private fun follow(link: String) {
        val web = visible(front()).filterIsInstance<WebView>().firstOrNull() ?: error("no WebView in front")
        val client = shadowOf(web).webViewClient ?: WebViewClient()
        // a link relative to the page in the WebView (e.g. a link's href) as the page would resolve it
        val url = shadowOf(web).lastLoadedUrl?.let { java.net.URL(java.net.URL(it), link).toString() } ?: link
        val request = request(url)
        if (!client.shouldOverrideUrlLoading(web, request)) {
            web.loadUrl(url)
            client.onPageStarted(web, url, null)
            load(web, client, url)
            client.onPageFinished(web, url)
        }
    }

    /** What a WebView does and Robolectric's does not: each request (and redirect) passes the client's interception, then goes out. */
    private fun load(web: WebView, client: WebViewClient, url: String) {
        if (!url.startsWith("http") || client.shouldInterceptRequest(web, request(url)) != null) return
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.instanceFollowRedirects = false
        val next = c.getHeaderField("Location")
        (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes() }
        next?.let { load(web, client, java.net.URL(java.net.URL(url), it).toString()) }
    }

    private fun request(url: String) = run {
        object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
    }

    private fun topFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.lastOrNull { it.isVisible }?.let { listOf(it) + topFragments(it.childFragmentManager) }.orEmpty()

    private fun show(step: String) {
        val a = stack.lastOrNull()?.activity ?: return println("== after '$step': no activity")
        val fragments = (a as? FragmentActivity)?.let { topFragments(it.supportFragmentManager) }.orEmpty()
        val dialog = frontDialog()
        println("== after '$step': ${a.javaClass.name}" + fragments.joinToString("") { " > " + it.javaClass.simpleName } +
            (dialog?.let { " | dialog " + it.javaClass.simpleName } ?: ""))
        if (shadowOf(app).shownToasts.size > toasts) println("toast: '${ShadowToast.getTextOfLatestToast()}'")
        toasts = shadowOf(app).shownToasts.size
        shadowOf(a).lastRequestedPermission?.takeIf { it !== asked }?.let { asked = it; println("permission request: ${it.requestedPermissions.joinToString()}") }
        dump(front(), 1)
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = idName(v)
        val text = when (v) {
            is EditText -> "text='${v.text}' hint='${v.hint ?: ""}'"
            is TextView -> "'${v.text}'"
            else -> v.contentDescription?.let { "desc='$it'" }
        }
        val state = (if (!v.isEnabled) " [disabled]" else "") + (if (v is Checkable && v.isChecked) " [checked]" else "")
        if (text != null || id != null) println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " $it" } ?: "") + state)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    /** PNG of the activity with the dialog in front (if any) drawn over it, centred. */
    private fun shot(name: String): File {
        val root = top().window.decorView
        val w = root.width.takeIf { it > 0 } ?: 720
        val h = root.height.takeIf { it > 0 } ?: 1280
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        frontDialog()?.window?.decorView?.takeIf { it.width > 0 }?.let { d ->
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.save(); canvas.translate((w - d.width) / 2f, (h - d.height) / 2f); d.draw(canvas); canvas.restore()
        }
        return File("target/start/$name.png").apply { parentFile.mkdirs(); outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
