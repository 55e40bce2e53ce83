/*
 * Turns text field edits into a stream, emitting the full current text after each change.
 */
package text

import android.text.Editable
import android.text.TextWatcher
import io.reactivex.subjects.PublishSubject

class TextInputWatcher : TextWatcher {

    val subject = PublishSubject.create<String>()

    override fun afterTextChanged(p: Editable?) {
        publish(p)
    }

    fun publish(p: Editable?) {
        // A null Editable is sent as the text "null", because Kotlin's nullable toString returns
        // that.
        subject.onNext(p.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
