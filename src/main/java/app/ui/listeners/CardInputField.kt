package app.ui.listeners

import android.view.View

/** A field of the card form; [view] is the part its focus animations scale and fade. */
class CardInputField(val view: View)
