/*
 * Packs one of twelve small jobs into a Runnable: the int type picks the job in run(), and the
 * object field carries the value that job works on. Types 0 to 10 each have their own job, and
 * every other value falls through to deleting an array of files. Each job casts object to the
 * class it expects, so a mismatched pair fails only when run() executes, with a cast or null
 * error. The jobs range from menu invalidation and one-shot pending actions to emoji font loading,
 * animation result delivery and scan cancellation.
 */
package compat

import android.app.Activity
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n1_2

import animation.AnimationTask
import animation.ResultListener

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.journeyapps.barcodescanner.a_2
import com.journeyapps.barcodescanner.b_2

import files.FileUtils
import fonts.FontFileUtil
import fonts.TypefaceFactory
import logging.Logger
import metadata.MetadataReader
import tracing.Tracing
import transition.TransitionViews

import java.io.File

/** Runs one of several small tasks, chosen by the type, on the given object. */
class TaskRunnable : Runnable {
    /**
     * type is not checked at construction, so an out-of-range value quietly means file deletion.
     */
    @JvmField
    val type: Int
    /**
     * Must be an instance of the class that the selected job casts to, or run() throws at that
     * cast.
     */
    @JvmField
    val `object`: Any?

    constructor(type: Int, `object`: Any?) {
        this.type = type
        this.`object` = `object`
    }

    override fun run() {
        // For example, new TaskRunnable(42, files) runs run11, the same as type 11 or -1.
        when (type) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10()
            else -> run11()
        }
    }

    private fun run0() {
        // A null object passes this nullable cast and then throws at the !! below.
        val promotionsListBindingInflater = `object` as PromotionsListBindingInflater?
        promotionsListBindingInflater!!.invalidateOptionsMenu()
    }

    private fun run1() {
        val pendingAction: PromotionsListBindingInflater.PendingAction =
            `object` as PromotionsListBindingInflater.PendingAction
        // The runnable is cleared after it runs, so running this task again on the same
        // PendingAction does nothing.
        if (pendingAction.runnable != null) {
            pendingAction.runnable!!.run()
            pendingAction.runnable = null
        }
    }

    private fun run2() {
        // The chain is null-safe on L and b, so it collapses nothing when either is null; only a
        // null Toolbar throws, at the !!.
        val expandedMenuItem = (`object` as Toolbar?)!!.L?.b
        if (expandedMenuItem != null) {
            expandedMenuItem.collapseActionView()
        }
    }

    private fun run3() {
        val fadeThreshold = `object` as n1_2
        fadeThreshold.a()
    }

    private fun run4() {
        val loader = `object` as androidx.emoji2.text.g.b_2
        // If loader.h is already null under the lock on loader.d, the job returns early and no
        // fetch or typeface work happens.
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val fontInfo = loader.d()
            val resultCode: Int = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.d) {}
            }
            // Any nonzero code, such as 1 or 2, throws here. The catch below turns that into a
            // call to loader.h's a with the exception and still runs loader.b().
            if (resultCode != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. ($resultCode)"
                )
            }
            val metadataRepo: androidx.emoji2.text.h_2
            // The two trace sections nest, and each end sits in a finally, so begin and end stay
            // paired even when typeface creation, mapping or metadata parsing throws.
            try {
                Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.impl.createTypeface(loader.a, arrayOf(fontInfo), 0)
                val buffer = FontFileUtil.map(loader.a, fontInfo.uri)
                // A null typeface or a null mapped buffer counts as a failure and goes to the
                // catch like any other throwable.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Tracing.Section.begin("EmojiCompat.MetadataRepo.create")
                    metadataRepo = androidx.emoji2.text.h_2(typeface, MetadataReader.read(buffer))
                } finally {
                    Tracing.Section.end()
                }
            } finally {
                Tracing.Section.end()
            }
            // h is read again under the lock, and the ?. makes delivery a no-op if h is null by
            // then; loader.b() runs in either case.
            synchronized(loader.d) {
                loader.h?.b(metadataRepo)
            }
            loader.b()
        } catch (throwable: Throwable) {
            synchronized(loader.d) {
                loader.h?.a(throwable)
            }
            loader.b()
        }
    }

    private fun run5() {
        val transitioningViews = `object` as ArrayList<*>
        TransitionViews.setVisibility(4, transitioningViews)
    }

    private fun run6() {
        val task = `object` as AnimationTask
        val result = task.result
        // A null result does nothing. A non-null value goes to notifySuccess; otherwise the
        // exception goes to the failure listeners.
        if (result != null) {
            val value = result.value
            if (value != null) {
                task.notifySuccess(value)
            } else {
                val error = result.exception
                synchronized(task) {
                    // The copy is taken while holding task's monitor, so a listener that adds or
                    // removes failure listeners during onResult does not disturb this loop.
                    val listeners = ArrayList(task.failureListeners)
                    // With no listener, the error is only logged and never thrown.
                    if (listeners.isEmpty()) {
                        Logger.warn("Lottie encountered an error but no failure listener was added:", error)
                    } else {
                        for (listener in listeners) {
                            (listener as ResultListener).onResult(error)
                        }
                    }
                }
            }
        }
    }

    private fun run7() {
        val tracker: SideSheetBehavior.d_2 = `object` as SideSheetBehavior.d_2
        tracker.b = false
        val sideSheetBehavior: SideSheetBehavior<*> = tracker.`this$0`
        val viewDragHelper = sideSheetBehavior.i
        // A null drag helper skips straight to the h check. B is called only when the helper is
        // not settling and h equals 2.
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
            tracker.a(tracker.a)
        } else if (sideSheetBehavior.h == 2) {
            sideSheetBehavior.B(tracker.a)
        }
    }

    private fun run8() {
        val firebaseMessaging = `object` as FirebaseMessaging
        if (firebaseMessaging.e()) {
            firebaseMessaging.g()
        }
    }

    private fun run9() {
        val inner = `object` as a_2.c
        a_2.a(inner.`this$0`)
    }

    private fun run10() {
        val scanManager = `object` as b_2
        // The cancel result carries the scan action intent with TIMEOUT set to true, and it is set
        // on scanManager.a before scanManager.a() is called.
        val intent = Intent("com.google.zxing.client.android.SCAN")
        intent.putExtra("TIMEOUT", true)
        scanManager.a.setResult(Activity.RESULT_CANCELED, intent)
        scanManager.a()
    }

    private fun run11() {
        // A null array is a no-op. Otherwise each element, nulls included, is passed to
        // FileUtils.delete in array order.
        val files = `object` as Array<File?>?
        if (files != null) {
            for (file in files) {
                FileUtils.delete(file)
            }
        }
    }
}
