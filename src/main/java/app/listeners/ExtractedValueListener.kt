package app.listeners

/**
 * Reorders the callback arguments so isAllRequired comes first in the lambda.
 */
class ExtractedValueListener(
    val onValueExtracted: ((isAllRequired: Boolean, extractedValue: String, formattedValue: String) -> Unit)? = null,
): r9.a_2.b_2 {
    override fun a(extractedValue: String, formattedValue: String, isAllRequired: Boolean) =
        onValueExtracted?.invoke(isAllRequired, extractedValue, formattedValue) ?: Unit

}
