package text

import android.text.Editable
import android.text.TextWatcher
import ta.b_2

class TextInputWatcher : TextWatcher {

    val subject = b_2<String>()

    override fun afterTextChanged(p: Editable?) {
        publish(p)
    }

    fun publish(p: Editable?) {
        // A null Editable is published as the string "null", since toString() is called on a
        // nullable value.
        subject.d(p.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
