package app.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * Each TextWatcher phase forwards the current text as a String, or null when the framework passes
 * null; change ranges are dropped.
 */
class TextChangedWatcher(
    val onBeforeChange: ((newText: String?) -> Unit)? = null,
    val onTextChange: ((newText: String?) -> Unit)? = null,
    val onAfterChange: ((newText: String?) -> Unit)? = null,
): TextWatcher {

    override fun afterTextChanged(s: Editable?) = onAfterChange?.invoke(s?.toString()) ?: Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = onBeforeChange?.invoke(s?.toString()) ?: Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChange?.invoke(s?.toString()) ?: Unit

    /** Two after-change callbacks, run in this order on every change. */
    constructor(
        afterTextChanged: (newText: String?) -> Unit,
        doAfterTextChanged: (newText: String?) -> Unit,
    ) : this(onAfterChange = { afterTextChanged(it); doAfterTextChanged(it) })
    /** Text-change callback only, with null text passed on as an empty string. */
    constructor(onTextChanged: (newText: String) -> Unit) : this(null, { onTextChanged(it ?: "") }, null)
}
