/*
 * Forwards every text change reported by the input mask listener, with all three values unchanged,
 * to one optional lambda. A null lambda makes it a no-op.
 */
package app.listeners

class ExtractedValueListener(
    val onValueExtracted: ((isAllRequired: Boolean, extractedValue: String, formattedValue: String) -> Unit)? = null,
): com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(isAllRequired: Boolean, extractedValue: String, formattedValue: String) =
        onValueExtracted?.invoke(isAllRequired, extractedValue, formattedValue) ?: Unit

}
