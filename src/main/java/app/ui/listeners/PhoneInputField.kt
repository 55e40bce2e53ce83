package app.ui.listeners

import android.view.View

/** A phone number field; [view] is the part its focus animation fades. */
class PhoneInputField(val view: View)
