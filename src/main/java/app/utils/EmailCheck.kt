package app.utils

/** Whether the text is one e-mail address (name@host.domain), as DecimalFormatter.isValidEmail. */
fun CharSequence?.isValidEmail(): Boolean = DecimalFormatter.isValidEmail(this)
