package app.util

import android.content.Context
import app.ui2.isNetworkAvailable as hasNetwork

/** True when the device has a connected (or connecting) network. */
fun isNetworkAvailable(context: Context): Boolean = context.hasNetwork()
