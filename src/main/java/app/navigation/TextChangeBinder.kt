package app.navigation

import androidx.appcompat.widget.AppCompatEditText
import app.ui2.BindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import text.TextInputWatcher

fun BindingFragment<*>.bindTextChanges(
    editText: AppCompatEditText,
    callback: (String) -> Unit
) {
    // One watcher per call; binding the same field twice gives two subscriptions.
    val watcher = TextInputWatcher()
    WeakReference(editText)
    editText.addTextChangedListener(watcher)
    // Delivered on the main thread
    val disposable = watcher.subject
        .debounce(250, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            TextCallbackAdapter(callback),
            RxTextWatcherErrorHandler(this)
        )
    // Tied to the fragment's disposables so the subscription ends with them.
    disposables.add(disposable)
}

/** The same binding called through an object, with the fragment passed first. */
object TextChangeBinder {
    // The layouts' EditTexts are AppCompatEditTexts once AppCompat's inflater made them.
    @JvmStatic
    fun bindTextChanges(fragment: BindingFragment<*>, editText: android.widget.EditText, callback: (String) -> Unit) =
        fragment.bindTextChanges(editText as AppCompatEditText, callback)
}
